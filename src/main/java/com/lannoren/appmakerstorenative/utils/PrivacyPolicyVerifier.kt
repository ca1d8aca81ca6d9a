/*
 * Shows a dialog that cannot be cancelled until the user accepts the privacy policy. Acceptance is
 * kept as a flag in its own SharedPreferences file. verify returns the dialog shown, or null when
 * the app has no policy text or the policy was already accepted.
 */
package com.lannoren.appmakerstorenative.utils

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus
import com.lannoren.appmakerstorenative.fragments.privacy_policy.PrivacyPolicyFragment

/** Asks once for the acceptance of the app's privacy policy, when the app has one. */
object PrivacyPolicyVerifier {

    private const val PREFS = "privacy_policy"
    private const val KEY_ACCEPTED = "accepted"

    fun verify(activity: FragmentActivity): AlertDialog? {
        val text = RealmAppStatus.getInstance()?.privacyPolicyText
        val prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // Blank text counts as no policy, and a missing app status gives null text, so no dialog
        // appears.
        if (text.isNullOrBlank() || prefs.getBoolean(KEY_ACCEPTED, false)) return null
        return AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_policy)
                .setMessage(R.string.privacy_policy_verify_message)
                .setCancelable(false)
                .setNeutralButton(R.string.read) { _: DialogInterface, _: Int ->
                    PrivacyPolicyFragment.showStartDialog(activity)
                }
                .setPositiveButton(R.string.accept) { _: DialogInterface, _: Int ->
                    prefs.edit().putBoolean(KEY_ACCEPTED, true).apply()
                }
                .show()
    }
}
