package com.lannoren.appmakerstorenative.gadgets.information

import android.app.Activity
import android.view.View

import com.lannoren.appmakerstorenative.ThemedActivity
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem
import com.lannoren.appmakerstorenative.utils.IntentUtils

/** Opens the picture full screen (the zoom viewer of the app's shell). */
class PhotoClickListener(private val activity: Activity, private val url: String?, private val title: String?) : View.OnClickListener {
    override fun onClick(v: View) {
        if (url == null) return
        val args = android.os.Bundle().apply {
            putString("arg_image_url", url)
            putString("arg_title", title)
        }
        activity.startActivity(ThemedActivity.getStartIntent(activity, "com.lannoren.appmakerstorenative.fragments.ZoomImageViewerFragment", args))
    }
}

/** Writes to, calls or opens a contact of an item, as its type says. */
class ContactClickListener(private val itemType: String?, private val value: String?, private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        when (itemType) {
            "email" -> IntentUtils.sendEmail(activity, value)
            "phone" -> IntentUtils.callPhone(activity, value)
            else -> IntentUtils.openLink(activity, value)
        }
    }
}

/** The rating bar of an item with ratings: opens its ratings. */
class RatingClickListener(private val listener: InformationFragmentAdapter.OnItemClickListener?, private val item: RealmInformationItem) : View.OnClickListener {
    override fun onClick(v: View) {
        listener?.onRatingClick(item)
    }
}

/** "Rate it" of an item without ratings: opens its ratings, where it is rated. */
class RatingBarClickListener(private val listener: InformationFragmentAdapter.OnItemClickListener?, private val item: RealmInformationItem) : View.OnClickListener {
    override fun onClick(v: View) {
        listener?.onRatingClick(item)
    }
}

/** "Open on map". */
class MapClickListener(private val listener: InformationFragmentAdapter.OnItemClickListener?) : View.OnClickListener {
    override fun onClick(v: View) {
        listener?.onShowMapClick()
    }
}
