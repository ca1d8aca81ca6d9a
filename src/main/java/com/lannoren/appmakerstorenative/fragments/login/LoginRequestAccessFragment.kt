/*
 * A dialog for requesting registration: it loads a captcha image as soon as its view exists, and
 * on Continue it checks the email and captcha fields and sends the email, the typed answer and the
 * key of the last loaded captcha. mCurrentCaptcha links the two paths: each successful refresh
 * replaces it, and sending is refused while it is null. Continue is disabled while a send is in
 * flight and re-enabled when it finishes. On success the dialog closes and shows a long toast.
 */
package com.lannoren.appmakerstorenative.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import com.lannoren.appmakerstorenative.BaseDialogFragment
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.entity.Captcha
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.entity.RequestAccessModel
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener
import com.lannoren.appmakerstorenative.data.network.ErrorRequestListener
import com.lannoren.appmakerstorenative.data.network.request.CaptchaRequest
import com.lannoren.appmakerstorenative.data.network.request.RequestAccessToAppRequest
import com.lannoren.appmakerstorenative.utils.Glider
import com.lannoren.appmakerstorenative.utils.KeyboardUtil
import com.lannoren.appmakerstorenative.utils.METMassValidator
import com.lannoren.appmakerstorenative.utils.Toaster
import com.lannoren.appmakerstorenative.view.ThemedButton
import com.lannoren.appmakerstorenative.view.ThemedEditText

class LoginRequestAccessFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * Last captcha returned by CaptchaRequest, and null until the first success. A failed refresh
     * leaves the previous value in place.
     */
    private var mCurrentCaptcha: Captcha? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                     savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login_request_access, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        dialog?.setTitle(getString(R.string.request_registration))
        requireView().findViewById<ThemedButton>(R.id.btnCancel).setOnClickListener(this)
        requireView().findViewById<ThemedButton>(R.id.btnContinue).setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.btnUpdateCaptcha).setOnClickListener(this)
        // The first captcha is requested right after the buttons are wired, so the image starts
        // loading as the dialog opens.
        updateCaptchaImage()
    }

    private fun updateCaptchaImage() {
        // The failure and no-network callbacks are empty. The image keeps its previous content and
        // mCurrentCaptcha is left unchanged, so if the first load fails, sending stays blocked
        // until a refresh succeeds.
        spiceManager.execute(CaptchaRequest(activity), object : ErrorRequestListener<Captcha?> {
            override fun onRequestFailure(statusCode: Int, errorResponse: ErrorResponse) {}
            override fun onRequestSuccess(captcha: Captcha?) {
                // The response can arrive after the dialog is gone. Without isAdded, requireView()
                // would throw.
                if (isAdded) {
                    mCurrentCaptcha = captcha
                    Glider.showWithPlaceholder(activity, captcha?.captchaUrl,
                            requireView().findViewById(R.id.ivCaptcha),
                        android.R.drawable.progress_indeterminate_horizontal)
                }
            }

            override fun onNoNetwork() {}
        })
    }

    private fun requestRegistration() {
        // Disabled before the request starts, so a second tap cannot send a duplicate. It is
        // re-enabled only in onRequestFinished.
        setButtonsEnabled(false)
        KeyboardUtil.hide(requireView().findViewById(R.id.etCaptcha))
        val userMail = requireView().findViewById<ThemedEditText>(R.id.etEmail).text.toString()
        val captcha = requireView().findViewById<ThemedEditText>(R.id.etCaptcha).text.toString()
        // The safe call only matters for the type system, because validateAndSend calls this
        // method only when mCurrentCaptcha is non-null.
        val requestAccessModel = RequestAccessModel(userMail, captcha, mCurrentCaptcha?.captchaKey)
        spiceManager.execute(RequestAccessToAppRequest(requestAccessModel),
                object : BaseErrorRequestListener<ErrorResponse?>(activity) {
                    // Re-enables Continue whatever the success flag is, so the user can retry
                    // after an error.
                    override fun onRequestFinished(success: Boolean) {
                        super.onRequestFinished(success)
                        setButtonsEnabled(true)
                    }

                    override fun onRequestSuccess(errorResponse: ErrorResponse?) {
                        super.onRequestSuccess(errorResponse)
                        // Dismissing and toasting need an attached fragment, so both are skipped
                        // if the dialog closed first.
                        if (isAdded) {
                            dismiss()
                            Toaster.showLong(activity, R.string.permissions_request_success)
                        }
                    }
                })
    }

    /**
     * Only Continue is toggled. Cancel and the captcha refresh button stay usable during a send.
     */
    private fun setButtonsEnabled(enable: Boolean) {
        requireView().findViewById<ThemedButton>(R.id.btnContinue).isEnabled = enable
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnCancel -> {
                val dialog = dialog
                dialog?.dismiss()
            }
            R.id.btnContinue -> validateAndSend()
            R.id.btnUpdateCaptcha -> updateCaptchaImage()
        }
    }

    /**
     * The email field gets two rules, one for empty and one for email format.
     */
    private fun validateAndSend() {
        val validator = METMassValidator()
        validator.add(requireView().findViewById(R.id.etEmail),
                METMassValidator.EmptyValidator(getString(R.string.formvalidations_empty)))
        validator.add(requireView().findViewById(R.id.etCaptcha),
                METMassValidator.EmptyValidator(getString(R.string.formvalidations_empty)))
        validator.add(requireView().findViewById(R.id.etEmail),
                METMassValidator.EmailValidator(getString(R.string.formvalidations_not_email)))
        // validate() is evaluated first, so the fields are always checked. With no captcha loaded,
        // nothing is sent and no message is given.
        if (validator.validate() && mCurrentCaptcha != null) requestRegistration()
    }
}
