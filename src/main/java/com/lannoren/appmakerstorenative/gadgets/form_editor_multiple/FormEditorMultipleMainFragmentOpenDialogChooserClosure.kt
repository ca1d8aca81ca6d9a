/*
 * Builds the form-chooser step: given a context, it hands the fragment's list of saved form dates
 * to createSelectFeature under a "Select form" style title. It also passes a follow-up closure
 * that keeps this closure and the context, so later steps can reach the fragment through the outer
 * chain.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor_multiple

import android.content.Context

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.views.createSelectFeature

internal class FormEditorMultipleMainFragmentOpenDialogChooserClosure(val outer: FormEditorMultipleMainFragment) : (Context) -> Unit {
    override fun invoke(context: Context) {
        // The title uses the fragment's context with !!, so this throws if the fragment has no
        // context when invoked.
        outer.createSelectFeature(
            outer.getListDatesCreateFormEditorInstance(),
            "${outer.context!!.getString(R.string.common_select)} form",
            false,
            FormEditorMultipleMainFragmentOpenDialogChooserClosure1x1(this, context)
        )
    }
}
