/*
 * Fills a confirmation alert for switching to the saved form identified by the selected date
 * string. On OK, the dialog closes and the fragment shows progress. After a 500 ms delay it saves
 * the current form, looks up the chosen form, rebuilds and restores it if found, then hides
 * progress and scrolls to the top. The fragment is reached through three outer links: the dialog
 * closure, the chooser closure, then the fragment.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor_multiple

import android.content.DialogInterface
import android.os.Handler

import com.lannoren.appmakerstorenative.R

import org.jetbrains.anko.AlertBuilder

internal class FormEditorMultipleMainFragmentOpenDialogChooserClosure1x1x1(private val outer: FormEditorMultipleMainFragmentOpenDialogChooserClosure1x1, private val selected: String) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.setMessage("Сhange the form to another one that was created: $selected?")
        alert.positiveButton(outer.context.getString(R.string.ok), { dialog ->
            run {
                dialog.dismiss()

                // Progress is shown before the delayed block, and the delayed block always hides
                // it again, whether or not the selected form is found.
                outer.outer.outer.showProgress()
                // Handler() binds to the calling thread's looper, so the save and rebuild run on
                // that same thread 500 ms later.
                Handler().postDelayed({
                    // Saving runs before the lookup so the edits on the form being left are stored
                    // before its views are replaced.
                    outer.outer.outer.save()

                    val item = outer.outer.outer.getFormEditorInstanceStateItemByDate(selected)

                    // If no saved form matches the date, the current form stays on screen, but the
                    // progress is still hidden and the view still scrolls to the top.
                    if (item != null) {
                        outer.outer.outer.resumedFormEditorInstance = item
                        // Views are generated for the new instance first, and then its stored
                        // field values are restored into them.
                        outer.outer.outer.generateFormViews()
                        outer.outer.outer.restore(outer.outer.outer.resumedFormEditorInstance!!.fieldItemList)
                    }


                    outer.outer.outer.hideProgress()
                    outer.outer.outer.scrollToTop()
                }, 500)
            }
        })
        alert.negativeButton(outer.context.getString(R.string.cancel), FormEditorMultipleMainFragmentOpenDialogChooserClosure1x1x1x2)
    }
}
