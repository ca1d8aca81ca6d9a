/*
 * Shows one goods item: onCreateView loads the item through getContentGadgetItem and fills the
 * title, the image, the HTML description and an optional link button, and also sets the action bar
 * title. It stores the item's original photo URL in mUrlImage. The options menu reads that field
 * later: the share item is added only when the URL is non-empty, and choosing it shares the URL as
 * text. The share entry therefore depends on onCreateView having run and found an item.
 */
package com.lannoren.appmakerstorenative.gadgets.goods

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.lannoren.appmakerstorenative.data.gadget_item.RealmGoodsItem
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment
import com.lannoren.appmakerstorenative.glide_transformations.LogoTransformation
import com.lannoren.appmakerstorenative.utils.IntentUtils
import com.lannoren.appmakerstorenative.utils.ShareUtils
import com.lannoren.appmakerstorenative.view.ActionBarUtils
import com.lannoren.appmakerstorenative.view.CustomWebView
import com.bumptech.glide.Glide
import com.fridker.apps.appWingsSupremes.R

class GoodsContentFragment : BaseRealmGadgetFragment() {
    /**
     * Original photo URL of the shown item. It is written only in onCreateView and stays null when
     * there is no item or no photo, which keeps the share item out of the menu.
     */
    private var mUrlImage: String? = null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val contentView = inflater.inflate(R.layout.fragment_gadget_goods_content, container, false)
        val tvTitle = contentView.findViewById<TextView>(R.id.textViewNameGoodsContent)
        val ivPicture = contentView.findViewById<ImageView>(R.id.imageViewGoodsContent)
        val htmlTextView = contentView.findViewById<CustomWebView>(R.id.htmlTextViewGoodsContent)
        // With no goods item the fragment returns no view, and mUrlImage is never set.
        val item = getContentGadgetItem(RealmGoodsItem::class.java) ?: return null
        val photo = item.photo
        mUrlImage = photo?.original
        tvTitle.text = item.name
        ActionBarUtils.setTitle(activity, item.name)
        // A local copy lets Kotlin smart-cast the activity to non-null for Glide. Without an
        // attached activity the image is simply not loaded.
        val activity = activity
        if (activity != null) {
            Glide.with(activity).asBitmap()
                    .load(mUrlImage)
                    .transform(LogoTransformation(activity))
                    .into(ivPicture)
        }
        val description = item.description
        htmlTextView.loadData(description)

        var link = item.link
        if (!TextUtils.isEmpty(link)) {
            // Links without a scheme are opened as http
            if (!link.startsWith("http")) {
                if (!link.startsWith("https")) {
                    link = "http://$link"
                }
            }

            // The button stays in its layout default visibility unless the item has a non-empty
            // link.
            val btnGo = contentView.findViewById<View>(R.id.btnGo)
            btnGo.visibility = View.VISIBLE
            btnGo.setOnClickListener { IntentUtils.openLink(this@GoodsContentFragment.activity, link) }
        }
        return contentView
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (!TextUtils.isEmpty(mUrlImage)) {
            inflater.inflate(R.menu.share_action, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_item_share) {
            ShareUtils.shareText(activity, mUrlImage)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun newInstance(): GoodsContentFragment {
            val args = Bundle()

            val fragment = GoodsContentFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
