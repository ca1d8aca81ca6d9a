/*
 * Builds Android intents for links, email, phone calls, SMS and text sharing to fixed app
 * packages, and launches most of them from the given activity. Launching goes through startIntent,
 * which shows an error toast when no app handles the intent; the email helpers catch that failure
 * themselves with an email-specific message. Phone numbers get a leading plus before they go into
 * tel: and smsto: URIs.
 */
package com.lannoren.appmakerstorenative.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.lannoren.appmakerstorenative.R

object IntentUtils {

    fun openLink(activity: Activity?, url: String?) {
        if (url != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startIntent(activity, intent)
        }
    }

    fun sendEmail(activity: Activity?, email: String?) {
        if (email != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.type = "message/rfc822"
            intent.data = Uri.parse("mailto:$email")
            try {
                activity?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Only reached when activity is non-null, because a null activity skips
                // startActivity, so the !! here cannot throw.
                Toaster.showShort(activity!!, R.string.no_installed_email_client)
            }

        }
    }

    fun sendEmailMultiple(activity: Activity?, emails: Array<String>, text: String? = null) {
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.type = "message/rfc822"
        if (text != null) {
            intent.putExtra(Intent.EXTRA_TEXT, text)
        }
        // Recipients go in as a String array, the form EXTRA_EMAIL expects.
        intent.putExtra(Intent.EXTRA_EMAIL, emails)
        try {
            activity?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toaster.showShort(activity!!, R.string.no_installed_email_client)
        }
    }

    fun callPhone(activity: Activity?, phone: String?) {
        if (phone != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("tel:" + getPhoneWithPlus(phone))
            startIntent(activity, intent)
        }
    }

    /**
     * Example: "123" becomes "+123", "+123" is returned unchanged, and null stays null.
     */
    private fun getPhoneWithPlus(phone: String?): String? {
        return if (phone != null && !phone.startsWith("+")) {
            "+$phone"
        } else {
            phone
        }
    }

    fun sendSms(activity: Activity?, phone: String?, smsText: String?) {
        if (phone != null && smsText != null) {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + getPhoneWithPlus(phone)))
            intent.putExtra("sms_body", smsText)
            startIntent(activity, intent)
        }
    }

    fun sendSmsMultiple(activity: Activity?, phones: Array<String>, smsText: String?) {
        if (smsText != null) {
            // Each number is prefixed and joined by semicolons, so ["1", "+2"] gives
            // "smsto:+1;+2"; an empty array gives just "smsto:".
            val phonesStr = phones.map { phone -> getPhoneWithPlus(phone) }.joinToString(";")
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phonesStr))
            intent.putExtra("sms_body", smsText)
            startIntent(activity, intent)
        }
    }

    fun sendWhatsApp(activity: Activity?, message: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, message)
        intent.type = "text/plain"
        // Restricting the intent to one package means it fails when that app is absent, and
        // startIntent then shows the error toast.
        intent.setPackage("com.whatsapp")
        startIntent(activity, intent)
    }

    fun sendToFacebook(activity: Activity?, message: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, message)
        intent.type = "text/plain"
        intent.setPackage("com.facebook.orca")
        startIntent(activity, intent)
    }

    fun startIntent(activity: Activity?, intent: Intent) {
        try {
            activity?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toaster.showError(activity!!, R.string.error_activity_not_found)
        }
    }

    /**
     * Only builds the intent for the caller to start; videoId is put into the URL without
     * encoding.
     */
    fun youtubeIntent(videoId: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=$videoId"))
    }
}
