/*
 * A dialog that asks the server to send a password reset for an e-mail address. The Continue
 * button runs validateAndSend, which checks that the field is filled and holds an e-mail, then
 * sends ForgotPasswordRequest with the trimmed address. The button stays disabled until the
 * request finishes. On success the dialog shows a toast and closes itself; failures are left to
 * BaseErrorRequestListener.
 */
package com.lannoren.appmakerstorenative.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lannoren.appmakerstorenative.BaseDialogFragment
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener
import com.lannoren.appmakerstorenative.data.network.request.ForgotPasswordRequest
import com.lannoren.appmakerstorenative.utils.KeyboardUtil
import com.lannoren.appmakerstorenative.utils.METMassValidator
import com.lannoren.appmakerstorenative.utils.Toaster
import com.lannoren.appmakerstorenative.view.ThemedButton
import com.lannoren.appmakerstorenative.view.ThemedEditText

/** Asks the server to send a password reset link to the account's e-mail address. */
class RestorePasswordByEmailFragment : BaseDialogFragment(), View.OnClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // dialog is null when the fragment is not shown as a dialog, and then no title is set.
        dialog?.setTitle(getString(R.string.password_reset))
        return inflater.inflate(R.layout.fragment_login_restore_by_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ThemedButton>(R.id.btnCancel).setOnClickListener(this)
        view.findViewById<ThemedButton>(R.id.btnContinue).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnCancel -> dismiss()
            R.id.btnContinue -> validateAndSend()
        }
    }

    /**
     * Both validators check the same field, so an empty field and a badly formed address are each
     * rejected.
     */
    private fun validateAndSend() {
        val etEmail = requireView().findViewById<ThemedEditText>(R.id.etEmail)
        val validator = METMassValidator()
        validator.add(etEmail, METMassValidator.EmptyValidator(getString(R.string.formvalidations_empty)))
        validator.add(etEmail, METMassValidator.EmailValidator(getString(R.string.formvalidations_not_email)))
        // If validation fails, nothing is sent and the button stays enabled.
        if (!validator.validate()) return
        KeyboardUtil.hide(etEmail)
        // Disabled to block a second request while this one is running.
        requireView().findViewById<ThemedButton>(R.id.btnContinue).isEnabled = false
        spiceManager.execute(ForgotPasswordRequest(TYPE_EMAIL, etEmail.text.toString().trim()),
                object : BaseErrorRequestListener<Void>(activity) {
                    override fun onRequestFinished(success: Boolean) {
                        super.onRequestFinished(success)
                        // Re-enables the button after success or failure, but only if the dialog
                        // is still attached, since its view may already be gone.
                        if (isAdded) requireView().findViewById<ThemedButton>(R.id.btnContinue).isEnabled = true
                    }

                    override fun onRequestSuccess(result: Void?) {
                        super.onRequestSuccess(result)
                        // The toast and dismiss run only while the fragment is still added.
                        if (isAdded) {
                            Toaster.showLong(activity, R.string.restore_password_email_sent)
                            dismiss()
                        }
                    }
                })
    }

    companion object {
        /**
         * The request type sent with ForgotPasswordRequest for a reset by e-mail.
         */
        private const val TYPE_EMAIL = 0

        fun newInstance(): RestorePasswordByEmailFragment {
            return RestorePasswordByEmailFragment()
        }
    }
}
