/*
 * Shows a dialog where the user types notification template text and then either returns it
 * directly to the calling fragment or first saves it through NotificatorViewModel. show() puts the
 * gadget id into the arguments and sets the target fragment. onCreate reads that id and builds the
 * view model with it, and its createTemplateLiveData drives the progress state and the saved
 * result. Both paths end in submitResult, which sends the template to the target fragment's
 * onActivityResult and closes the dialog.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lannoren.appmakerstorenative.BaseDialogFragment
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.base.ViewModelResult
import com.lannoren.appmakerstorenative.base.ViewModelStatus
import com.lannoren.appmakerstorenative.gadgets.notificator.model.NotificatorTemplate
import com.lannoren.appmakerstorenative.utils.KeyboardUtil
import com.lannoren.appmakerstorenative.utils.METMassValidator
import kotlinx.android.synthetic.main.fragment_gadget_notificator_template_dialog.view.*

class NotificatorTemplateDialogFragment : BaseDialogFragment() {

    companion object {
        const val ARG_TEMPLATE = "arg_template"
        const val REQUEST_CODE = 1

        /**
         * The fragment passed here receives the result with REQUEST_CODE and an intent that
         * carries the template under ARG_TEMPLATE.
         */
        fun show(fragment: Fragment, fm: FragmentManager, gadgetId: Long) {
            val dialog = NotificatorTemplateDialogFragment()

            val bundle = Bundle()
            bundle.putLong("gadget_id", gadgetId)
            dialog.arguments = bundle
            dialog.setTargetFragment(fragment, REQUEST_CODE)

            dialog.show(fm, "")
        }
    }

    private lateinit var mViewModel: NotificatorViewModel

    private var mGadgetId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // extractArgs must run before initViewModel because the factory needs mGadgetId; a dialog
        // created without show() has no arguments, so the !! throws.
        extractArgs()
        initViewModel()
    }

    private fun extractArgs() {
        mGadgetId = arguments!!.getLong("gadget_id")
    }

    private fun initViewModel() {
        mViewModel = ViewModelProviders.of(this, NotificatorViewModel.Factory(requireActivity().application, mGadgetId)).get(
            NotificatorViewModel::class.java)

        // The observer is tied to this fragment's lifecycle, and null values are ignored.
        mViewModel.createTemplateLiveData.observe(this, Observer { viewModelResult ->
            viewModelResult?.let { processResults(it) }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gadget_notificator_template_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        KeyboardUtil.show(requireView().etText)

        requireView().etText.addValidator(
            METMassValidator.EmptyValidator(getString(R.string.formvalidations_empty))
        )

        requireView().btnSubmit.setOnClickListener {
            // The EmptyValidator blocks blank text; this path returns a new template without
            // saving it.
            if (requireView().etText.validate()) {
                submitResult(NotificatorTemplate.create(requireView().etText.text.toString()))
            }
        }

        requireView().btnSave.setOnClickListener {
            if (requireView().etText.validate()) {
                // The dialog closes only after a SUCCESS result reaches processResults.
                mViewModel.createTemplate(requireView().etText.text.toString())
            }
        }

        requireView().btnCancel.setOnClickListener {
            KeyboardUtil.hide(requireView().etText)
            dismiss()
        }
    }

    private fun processResults(viewModelResult: ViewModelResult<NotificatorTemplate>) {
        when (viewModelResult.status) {
            ViewModelStatus.SUCCESS -> {
                stopProgress()
                // This assumes every SUCCESS result carries a non-null template.
                submitResult(viewModelResult.result!!)
            }
            ViewModelStatus.PROGRESS ->
                startProgress()
            ViewModelStatus.FAIL ->
                showError(viewModelResult.throwable ?: return)

            ViewModelStatus.EMPTY_DATA -> {
                stopProgress()
            }
        }
    }

    override fun startProgress() {
        super.startProgress()
        // Only btnSubmit is disabled while progress runs; btnSave stays enabled.
        requireView().btnSubmit.isEnabled = false
    }

    override fun stopProgress() {
        super.stopProgress()
        requireView().btnSubmit.isEnabled = true
    }

    private fun submitResult(template: NotificatorTemplate) {
        KeyboardUtil.hide(requireView().etText)
        val intent = Intent()
        intent.putExtra(ARG_TEMPLATE, template)
        // If there is no target fragment, the result is dropped but the dialog is still dismissed.
        targetFragment?.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, intent)
        dismiss()
    }
}
