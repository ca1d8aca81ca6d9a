/*
 * Shows one QR code gadget item. onViewCreated fetches the item and closes the activity when there
 * is none. It sets the title, loads the QR image after layout, passes item.type to one action
 * helper and loads the description. Each helper fills tvQrCodeContent, and all but actionText use
 * enableActionBtn to show btnAction with a label and click handler. mItemId is the only state kept
 * past onViewCreated; the share menu reads it to build a link.
 */
package com.lannoren.appmakerstorenative.gadgets.qrcode

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmQrcodeItem
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment
import com.lannoren.appmakerstorenative.utils.IntentUtils
import com.lannoren.appmakerstorenative.utils.ShareUtils
import com.lannoren.appmakerstorenative.view.ActionBarUtils
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.fragment_gadget_qrcode_content.*

class QrcodeContentFragment : BaseRealmGadgetFragment() {

    // Stays 0 until onViewCreated copies the item id, so a share before that would send 0.
    private var mItemId:Long = 0

    companion object {
        /**
         * Fragment marker placed between the base share link and the item id.
         */
        const val QRCODE = "#qrcode-"

        /**
         * These values are matched against item.type. An unmatched type calls no helper, so the
         * text and button stay as the layout defines them.
         */
        const val TEXT = "text"
        const val URL = "url"
        const val EMAIL = "email"
        const val SMS = "sms"
        const val PHONE = "phone"

        fun newInstance(): QrcodeContentFragment {
            val args = Bundle()
            val fragment = QrcodeContentFragment()
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gadget_qrcode_content, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needed for onCreateOptionsMenu to be called, which adds the share action.
        setHasOptionsMenu(true)

        val data = getContentGadgetItem(RealmQrcodeItem::class.java)

        if(data == null){
            activity?.finish()
            return
        }
        // A detached copy, so the closures below can read its fields without using the live Realm
        // object.
        val item = realm.copyFromRealm(data)
        mItemId = item.id

        ActionBarUtils.setTitle(activity, item.name)

        // Load the QR code image once the view has been laid out
        ivQrCode.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                // Global layout fires on every layout pass, so removing the listener first makes
                // the image load only once.
                ivQrCode.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val image = item.image?.original

                // The activity can be null if the fragment was detached before layout; in that
                // case no load is started.
                activity?.let {
                    Glide.with(it)
                        .load(image)
                        .error(R.drawable.ic_no_image)
                        .into(ivQrCode)
                }

            }
        })

        when(item.type){
            URL -> {
                actionUrl(item.link)
            }
            TEXT -> {
                actionText(item.text)
            }
            EMAIL -> {
                actionEmail(item.email)
            }
            PHONE -> {
                actionPhone(item.phone)
            }
            SMS -> {
                actionSms(item.smsPhone, item.smsText)
            }
        }

        webViewDescription.loadData(item.description)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.share_action, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_share -> {
                // For an id of 42, this adds "#qrcode-42" to the fixed base link.
                val text = "https://apps.example/appm/APP_ID" + QRCODE + mItemId
                ShareUtils.shareText(activity, text)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun actionUrl(link: String){
        tvQrCodeContent.text = link
        // Turns web, email, phone and map text into clickable spans.
        Linkify.addLinks(tvQrCodeContent, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS or Linkify.MAP_ADDRESSES)
        tvQrCodeContent.linksClickable
        enableActionBtn(getString(R.string.go_site)){
            IntentUtils.openLink(activity, link)
        }
    }

    private fun actionEmail(email: String){
        tvQrCodeContent.text = email
        Linkify.addLinks(tvQrCodeContent, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS or Linkify.MAP_ADDRESSES)

        // One lambda serves both the text tap and the action button, so both start the same email
        // intent.
        val function = {IntentUtils.sendEmail(activity, email)}

        tvQrCodeContent.setOnClickListener(ActionEmailClickListener(function))
        enableActionBtn(getString(R.string.send_mail), function)
    }

    private class ActionEmailClickListener(val function: () -> Unit) : View.OnClickListener{
        override fun onClick(v: View) {
            function()
        }
    }

    private fun actionText(text: String){
        tvQrCodeContent.text = text
    }

    private fun actionPhone(phone: String){
        tvQrCodeContent.text = phone
        enableActionBtn(getString(R.string.call)){
            IntentUtils.callPhone(activity, phone)
        }
    }
    private fun actionSms(smsPhone: String, smsText: String){
        // Only the message text is shown; the phone number is used only in the intent.
        tvQrCodeContent.text = smsText
        enableActionBtn(getString(R.string.send_sms)){
            IntentUtils.sendSms(activity, smsPhone, smsText)
        }
    }

    // Makes the action button visible, sets its label and gives it a listener that runs the given
    // lambda. Each helper calls this at most once.
    private fun enableActionBtn(text: String, unit: () -> Unit){
        btnAction?.visibility = View.VISIBLE
        btnAction.text = text
        btnAction.setOnClickListener(EnableActionBtnClickListener(unit))
    }

    // Adapts a Kotlin lambda to View.OnClickListener and ignores the clicked view.
    private class EnableActionBtnClickListener(val function: () -> Unit) : View.OnClickListener{
        override fun onClick(v: View) {
            function()
        }
    }
}
