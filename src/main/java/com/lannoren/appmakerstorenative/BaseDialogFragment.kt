package com.lannoren.appmakerstorenative

import android.view.View

import androidx.fragment.app.DialogFragment

import com.lannoren.appmakerstorenative.data.network.AppSpiceManager
import com.lannoren.appmakerstorenative.utils.Toaster

/**
 * Base of the app's dialogs: the request manager started while the dialog is visible and the
 * progress view of its layout (R.id.progressBar).
 */
open class BaseDialogFragment : DialogFragment() {

    val spiceManager = AppSpiceManager()

    override fun onStart() {
        super.onStart()
        spiceManager.start(activity)
    }

    override fun onStop() {
        spiceManager.shouldStop()
        super.onStop()
    }

    open fun startProgress() {
        view?.findViewById<View>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    open fun stopProgress() {
        view?.findViewById<View>(R.id.progressBar)?.visibility = View.GONE
    }

    fun showError(throwable: Throwable) {
        val context = activity ?: return
        Toaster.showError(context, throwable.localizedMessage ?: getString(R.string.error_request_error))
    }
}
