/*
 * Shows a dialog where the user changes their password by entering the current password, a new one
 * and a confirmation. The dialog first runs the field rules built in onViewCreated, then checks
 * that the new password and the confirmation match, and only then sends the current and new values
 * through the spice manager. A successful request shows a toast and closes the dialog. A 403
 * response shows an invalid-password toast, and any other failure is passed to the base error
 * listener.
 */
package com.lannoren.appmakerstorenative.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lannoren.appmakerstorenative.BaseDialogFragment
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest
import com.lannoren.appmakerstorenative.utils.METMassValidator
import com.lannoren.appmakerstorenative.utils.Toaster
import com.lannoren.appmakerstorenative.view.ThemedButton
import com.lannoren.appmakerstorenative.view.ThemedEditText
import com.google.gson.JsonObject

class LoginChangePassword : BaseDialogFragment(), View.OnClickListener {
    /**
     * Set only in onViewCreated; while it is null, the safe call in onChangePressed yields null,
     * which is not true, so no request is sent.
     */
    private var mValidator: METMassValidator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The safe call skips the title when the fragment has no dialog.
        dialog?.setTitle(getString(R.string.change_password))
        return inflater.inflate(R.layout.fragment_login_change_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val validator = METMassValidator()
        // One empty-field rule instance is shared by all three fields; the current password gets
        // no minimum length, only the non-empty check.
        val emptyValidator = METMassValidator.EmptyValidator(
            getString(R.string.formvalidations_empty)
        )
        val lengthValidator =
            METMassValidator.LengthValidator(
                getString(R.string.formvalidations_length_min, 6),
                6
            )
        validator.add(requireView().findViewById(R.id.etCurrentPassword), emptyValidator)
        validator.add(requireView().findViewById(R.id.etNewPassword), emptyValidator)
        // The new password and its confirmation each get two rules, so both must be non-empty and
        // at least 6 characters long.
        validator.add(requireView().findViewById(R.id.etNewPassword), lengthValidator)
        validator.add(requireView().findViewById(R.id.etConfirmNewPassword), emptyValidator)
        validator.add(requireView().findViewById(R.id.etConfirmNewPassword), lengthValidator)
        mValidator = validator
        // Both buttons send their clicks to this fragment's onClick, which tells them apart by
        // view id.
        requireView().findViewById<ThemedButton>(R.id.btnCancel).setOnClickListener(this)
        requireView().findViewById<ThemedButton>(R.id.btnChangePassword).setOnClickListener(this)
    }

    /**
     * Clicks from any other view id fall through and do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            com.fridker.apps.appWingsSupremes.R.id.btnChangePassword -> onChangePressed()
            com.fridker.apps.appWingsSupremes.R.id.btnCancel -> dismiss()
        }
    }

    private fun onChangePressed() {
        if (mValidator?.validate() == true) {
            // The texts are compared only after every field rule passes; a mismatch puts the same
            // error on both fields and sends nothing.
            if (requireView().findViewById<ThemedEditText>(R.id.etNewPassword).text.toString() == requireView().findViewById<ThemedEditText>(R.id.etConfirmNewPassword).text.toString()) {
                changePassword()
            } else {
                requireView().findViewById<ThemedEditText>(R.id.etNewPassword).error = getString(
                    R.string.passwords_do_not_match
                )
                requireView().findViewById<ThemedEditText>(R.id.etConfirmNewPassword).error =
                    getString(R.string.passwords_do_not_match)
            }
        }
    }

    private fun changePassword() {
        // The request body is built as {"password": {"current": ..., "new": ...}}; the
        // confirmation is not sent because it already equals the new value.
        getSpiceManager().execute(object : BaseRetrofitRequest<Void>() {
            override fun loadDataFromNetwork(): Void? {
                val json = JsonObject()
                val password = JsonObject()
                password.addProperty("current", requireView().findViewById<ThemedEditText>(R.id.etCurrentPassword).text.toString())
                password.addProperty("new", requireView().findViewById<ThemedEditText>(R.id.etNewPassword).text.toString())
                json.add("password", password)
                // If getService() returns null, the safe call makes this return null instead of
                // making a call.
                return getService()?.changePassword(json)
            }
        }, object : BaseErrorRequestListener<Void>(activity) {
            override fun onRequestSuccess(aVoid: Void?) {
                Toaster.showShort(activity, R.string.the_password_is_changed)
                dismiss()
            }

            override fun onRequestFailure(statusCode: Int, errorResponse: ErrorResponse) {
                // A 403 is shown as a wrong current password; the dialog stays open so the user
                // can retry.
                if (statusCode == CODE_RESPONSE_FORBIDDEN) {
                    Toaster.showShort(view, R.string.authentication_password_invalid)
                } else {
                    super.onRequestFailure(statusCode, errorResponse)
                }
            }
        })
    }

    companion object {
        const val CODE_RESPONSE_FORBIDDEN = 403
        /**
         * The arguments bundle is empty, so the fragment reads all of its input from its own
         * fields.
         */
        fun newInstance(): LoginChangePassword {

            val args = Bundle()

            val fragment = LoginChangePassword()
            fragment.arguments = args
            return fragment
        }
    }
}
