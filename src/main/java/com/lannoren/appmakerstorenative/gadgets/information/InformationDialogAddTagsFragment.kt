/*
 * Shows an alert with one text field preloaded from the tags argument. OK cleans up the typed list
 * and passes it to the target fragment's onActivityResult under REQUEST_CODE with RESULT_OK;
 * cancel only closes the dialog. The caller must set a target fragment, or OK delivers nothing.
 */
package com.lannoren.appmakerstorenative.gadgets.information

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.lannoren.appmakerstorenative.R

/** Edits an article's tags as one comma-separated line; returns them to the target fragment. */
class InformationDialogAddTagsFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val etTags = EditText(activity)
        // Giving the field an id lets the framework save and restore the typed text when the
        // dialog is recreated.
        etTags.id = R.id.etTags
        etTags.setHint(R.string.tags_hint)
        etTags.setText(arguments?.getString(TAGS_ARG))
        return AlertDialog.Builder(activity!!)
                .setTitle(R.string.tags_title)
                .setView(etTags)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok) { _, _ ->
                    val tags = etTags.text.split(",").map { it.trim() }.filter { it.isNotEmpty() }.joinToString(", ")
                    // tags is the text split at commas, trimmed, stripped of empty parts and
                    // rejoined with ", ": " a,, b ," becomes "a, b".
                    targetFragment?.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, Intent().putExtra(TAGS_ARG, tags))
                }
                .create()
    }

    companion object {
        /**
         * The target compares this code in its onActivityResult to tell this result apart.
         */
        const val REQUEST_CODE = 21
        /**
         * Key of the tags in both the arguments and the result Intent.
         */
        const val TAGS_ARG = "tags_arg"

        fun newInstance(tags: String?): InformationDialogAddTagsFragment {
            return InformationDialogAddTagsFragment().apply {
                arguments = Bundle().apply { putString(TAGS_ARG, tags) }
            }
        }
    }
}
