/*
 * Shows a tappable category picker view in the activity in place of the standard action bar title.
 * The constructor finds the picker and attaches the click listener, and setActionBarTitle then
 * fills in its title and subtitle.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.main

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity

import com.lannoren.appmakerstorenative.R

class ActionBarController(
    private val activity: AppCompatActivity,
    private val gadgetName: String?,
    listener: View.OnClickListener
) {

    /**
     * These stay null when the activity has no picker view, so later title updates change nothing.
     */
    private var tvCategoryTitle: TextView? = null
    private var tvCategorySubtitle: TextView? = null

    init {
        val actionBar: ActionBar? = activity.supportActionBar
        actionBar?.setDisplayShowCustomEnabled(false)
        val vCategoryPicker: View? = activity.findViewById(R.id.llCategoryPicker)
        if (vCategoryPicker != null) {
            vCategoryPicker.visibility = View.VISIBLE
            tvCategoryTitle = vCategoryPicker.findViewById(R.id.tvTitle)
            tvCategorySubtitle = vCategoryPicker.findViewById(R.id.tvSubtitle)
            vCategoryPicker.setOnClickListener(listener)
        }
    }

    fun setActionBarTitle(
        categoryName: String?,
        subCategoryName: String?
    ) {
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        // Only a null category falls back to gadgetName; an empty string stays empty, which hides
        // the title.
        setTextOrHide(tvCategoryTitle, categoryName ?: gadgetName)
        setTextOrHide(tvCategorySubtitle, subCategoryName)
    }

    private fun setTextOrHide(textView: TextView?, text: String?) {
        textView?.let {
            // Both null and empty text hide the view instead of showing a blank line.
            if (TextUtils.isEmpty(text)) {
                textView.visibility = View.GONE
            } else {
                textView.text = text
                textView.visibility = View.VISIBLE
            }
        }
    }

}
