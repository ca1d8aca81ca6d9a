/*
 * newInstance puts the URL into the arguments bundle, so it survives fragment recreation.
 * onCreateDialog wraps an ImageView that Glide fills from that URL in an alert dialog whose OK
 * button only dismisses it.
 */
package com.lannoren.appmakerstorenative.gadgets.poi

import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide

/** Shows a QR code picture (its URL in "url_arg") in a dialog. */
class QrcodeDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val image = ImageView(requireActivity())
        // Glide.with(this) ties the load to the fragment's lifecycle. A missing argument passes a
        // null model, which leaves the image empty.
        Glide.with(this).load(arguments?.getString(URL_ARG)).into(image)
        return AlertDialog.Builder(requireActivity())
                .setView(image)
                .setPositiveButton(android.R.string.ok, null)
                .create()
    }

    companion object {
        private const val URL_ARG = "url_arg"

        fun newInstance(url: String?): DialogFragment = QrcodeDialogFragment().apply {
            arguments = Bundle().apply { putString(URL_ARG, url) }
        }
    }
}
