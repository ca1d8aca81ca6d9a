/*
 * Shows a message and lets the user send it by SMS, email, Facebook Messenger or WhatsApp, logging
 * each send through NotificatorLogViewModel. show() puts the gadget id, the text and an optional
 * link into arguments and starts ThemedActivity, which hosts this fragment by class name. onCreate
 * reads the gadget id and builds the view model. onViewCreated then builds mText, adding a
 * referral link when a Realm EndUserField keyed "referral_link" exists. SMS and email need
 * READ_CONTACTS, then open a multi-contact picker. onActivityResult logs the chosen names and
 * passes one phone number or email per contact to IntentUtils.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.ThemedActivity
import com.lannoren.appmakerstorenative.data.realm.EndUserField
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment
import com.lannoren.appmakerstorenative.utils.IntentUtils
import com.lannoren.appmakerstorenative.utils.PermissionUtils
import com.lannoren.appmakerstorenative.view.ActionBarUtils
import com.lannoren.appmakerstorenative.view.ThemedButton
import com.wafflecopter.multicontactpicker.ContactResult
import com.wafflecopter.multicontactpicker.MultiContactPicker

class NotificatorSendTemplateFragment : BaseRealmGadgetFragment() {
    /**
     * Read from the "gadget_id" argument in onCreate, staying 0 when there are no arguments, and
     * passed to the view model factory.
     */
    private var mGadgetId = 0L
    /**
     * Built once in onViewCreated and used by every send path, so the shared and logged text
     * always includes any appended referral link.
     */
    private var mText: String = ""

    private lateinit var mViewModel: NotificatorLogViewModel

    companion object {
        const val ARG_TEXT = "arg_text"
        const val ARG_LINK = "ARG_LINK"

        /**
         * Each code is used both for the permission request and for the picker result, so both
         * callbacks route to the same channel.
         */
        const val CONTACT_PICKER_SMS_REQUEST = 1
        const val CONTACT_PICKER_EMAIL_REQUEST = 2

        /**
         * When link is null, ARG_LINK is left out and onViewCreated falls back to the current
         * user's refLink.
         */
        fun show(context: Context, text: String, gadgetId: Long, link: String? = null) {
            val args = Bundle().apply {
                putLong("gadget_id", gadgetId)
                putString(ARG_TEXT, text)
                link?.let { putString(ARG_LINK, it) }
            }
            context.startActivity(
                ThemedActivity.getStartIntent(
                    context,
                    NotificatorSendTemplateFragment::class.java.name,
                    args
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written by show().
        mGadgetId = arguments?.getLong("gadget_id") ?: 0
        initViewModel()
    }

    private fun initViewModel() {
        // The factory ties the view model to mGadgetId, so this must run after the id is read in
        // onCreate.
        mViewModel = ViewModelProviders.of(
            this, NotificatorLogViewModel.Factory(
                requireActivity().application, mGadgetId
            )
        )[NotificatorLogViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gadget_notificator_send, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActionBarUtils.setTitle(activity, getString(R.string.send))
        // Only whether this field exists matters: its value is never read, and it acts as a switch
        // for appending the link.
        val endUserField = getRealm().where(EndUserField::class.java).equalTo("key", "referral_link").findFirst()
        var text = arguments?.getString(ARG_TEXT) ?: ""
        var link = arguments?.getString(ARG_LINK)
        // An empty link also falls back, so show(ctx, "Hi", 5, "") uses the user's refLink when
        // there is one.
        if (link.isNullOrEmpty()) {
            link = RealmUser.getUser()?.refLink
        }
        // A link of only spaces passes the check above but is not appended here. Example: text
        // "Hi" and link "abc" give "Hi", a newline, the localized referral label, a space and
        // "abc".
        if (endUserField != null && !link.isNullOrBlank()) {
            text += "\n${getString(R.string.referral_link_profile)} $link"
        }
        mText = text
        requireView().findViewById<TextView>(R.id.tvText).text = mText

        // All four buttons share one listener that dispatches on the view id.
        requireView().findViewById<ThemedButton>(R.id.btnSendSms).setOnClickListener(mSendListener)
        requireView().findViewById<ThemedButton>(R.id.btnSendEmail).setOnClickListener(mSendListener)
        requireView().findViewById<ThemedButton>(R.id.btnSendFacebook).setOnClickListener(mSendListener)
        requireView().findViewById<ThemedButton>(R.id.btnSendWhatsapp).setOnClickListener(mSendListener)
    }

    private val mSendListener = View.OnClickListener {
        when (it.id) {
            R.id.btnSendSms -> {
                // With the permission granted, the picker opens at once. Otherwise the permission
                // request carries the picker's request code, so onRequestPermissionsResult knows
                // which picker to open.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_CONTACTS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // SMS uses filter value 2 and email uses 1. These same values are repeated in
                    // onRequestPermissionsResult and must stay in sync.
                    showContactPicker(
                        2,
                        CONTACT_PICKER_SMS_REQUEST
                    )
                } else {
                    requestPermissions(
                        arrayOf(Manifest.permission.READ_CONTACTS),
                        CONTACT_PICKER_SMS_REQUEST
                    )
                }
            }
            R.id.btnSendEmail -> {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_CONTACTS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    showContactPicker(
                        1,
                        CONTACT_PICKER_EMAIL_REQUEST
                    )
                } else {
                    requestPermissions(
                        arrayOf(Manifest.permission.READ_CONTACTS),
                        CONTACT_PICKER_EMAIL_REQUEST
                    )
                }
            }
            R.id.btnSendFacebook -> {
                sendToFacebook()
            }
            R.id.btnSendWhatsapp -> {
                sendToWhatsApp()
            }
        }
    }

    private fun sendToWhatsApp() {
        IntentUtils.sendWhatsApp(
            activity!!,
            mText
        )
        // The recipient is null because no contacts are chosen on this path, and the log is
        // written right after the share intent is started.
        mViewModel.createLog(null, "whatsapp")
    }

    private fun sendToFacebook() {
        IntentUtils.sendToFacebook(
            activity!!,
            mText
        )
        mViewModel.createLog(null, "facebook_messenger")
    }

    /**
     * Picked contacts come back to this fragment's onActivityResult under requestCode.
     */
    private fun showContactPicker(type: Int, requestCode: Int) {
        MultiContactPicker.Builder(this)
            .filter(type)
            .showPickerForResult(requestCode)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If the grant check fails, nothing further happens and no picker opens.
        if (PermissionUtils.allPermissionsGranted(grantResults, 1)) {
            if (requestCode == CONTACT_PICKER_SMS_REQUEST) {
                showContactPicker(
                    2,
                    CONTACT_PICKER_SMS_REQUEST
                )
            } else if (requestCode == CONTACT_PICKER_EMAIL_REQUEST) {
                showContactPicker(
                    1,
                    CONTACT_PICKER_EMAIL_REQUEST
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or null data writes no log and sends nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                CONTACT_PICKER_SMS_REQUEST -> {
                    processSmsResult(data)
                }
                CONTACT_PICKER_EMAIL_REQUEST -> {
                    processEmailResult(data)
                }
            }
        }
    }

    private fun processSmsResult(data: Intent) {
        val results: MutableList<ContactResult> = MultiContactPicker.obtainResult(data)
        // The log stores the display names joined with ", ", for example "Ann, Bob" for two picked
        // contacts.
        mViewModel.createLog(
            results.map {
                it.displayName
            }.joinToString(),
            "sms"
        )
        IntentUtils.sendSmsMultiple(
            activity!!,
            results.map {
                // Only the first phone number of each picked contact is used.
                it.phoneNumbers.first()
            }.toTypedArray(),
            mText
        )
    }

    private fun processEmailResult(data: Intent) {
        val results: MutableList<ContactResult> = MultiContactPicker.obtainResult(data)
        mViewModel.createLog(
            results.map {
                it.displayName
            }.joinToString(),
            "email"
        )
        IntentUtils.sendEmailMultiple(
            activity!!,
            results.map {
                // Only the first email address of each picked contact is used.
                it.emails.first()
            }.toTypedArray(),
            mText
        )
    }
}
