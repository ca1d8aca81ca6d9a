/*
 * Shows a read-only supplier name and lets the user pick one of that supplier's active logistic
 * trucks from a dialog list. init wires the picker only when the supplier has a non-empty company
 * name and at least one truck whose status reads "active" in any case. The dialog, restoreValue,
 * isValid and fillRequestField each filter the same truck list again. A picked truck is stored as
 * its position in that filtered list, so the filter and its order must match everywhere. The
 * button text serves as both the saved value and the "nothing chosen" marker that validation
 * checks.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor.generator

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem
import com.lannoren.appmakerstorenative.data.realm.FormEditorSelectOption
import com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorSpinnerAdapter
import com.lannoren.appmakerstorenative.utils.log
import com.lannoren.appmakerstorenative.utils.setTextOrHide
import com.rengwuxian.materialedittext.MaterialEditText

import org.jetbrains.anko.dip

@SuppressLint("ViewConstructor")
class SupplierForm(item: RealmFormEditorItem, context: Context): BaseForm(item, context) {

    /**
     * -1 means no truck is chosen; otherwise this is a position in the filtered active-truck list,
     * not a truck id.
     */
    private var selectedItemTrucksId: Long = -1
    private var tvError: TextView? = null

    private var btnSpinnerTrucks: Button? = null
    private var etInput: MaterialEditText? = null

    override fun init(rootView: View) {

        tvError = rootView.findViewById(R.id.tvErrorTrucks)

        etInput = rootView.findViewById(R.id.edit_text_input)
        rootView.findViewById<TextView>(R.id.tvHelpSupplier)?.let {
            setTextOrHide(it, item.titleHelp)
        }

        // The truck button is only bound inside this branch, so with no company name
        // btnSpinnerTrucks stays null and the other methods fall back on their null handling.
        item.objectValue?.supplier?.companyName?.let {
            if (it.isNotEmpty()) {
                etInput?.setText(it)

                btnSpinnerTrucks = rootView.findViewById(R.id.btnSpinnerTrucks)
                val truckContainer =  rootView.findViewById<LinearLayout>(R.id.truck_container)

                val activeTrucks = item.objectValue!!.supplier!!.logisticTrucks.filter { d ->
                    d.truck.status.toString().equals("active", ignoreCase = true)
                }

                // With no active trucks the whole picker is hidden and no click listener is set.
                if(activeTrucks.isNullOrEmpty())
                    truckContainer?.visibility = View.GONE
                else
                    btnSpinnerTrucks?.setOnClickListener {
                        showSpinnerTrucks()
                    }
            }
        }

        // The supplier name is for display only; TYPE_NULL also keeps the soft keyboard from
        // opening.
        etInput?.isEnabled = false
        etInput?.inputType = InputType.TYPE_NULL
    }

    private fun showSpinnerTrucks() {
        val dialog = AlertDialog.Builder(context).create()
        dialog.setView(getViewTrucks { selectedTruck ->
            tvError?.visibility = View.GONE
            // A null selection resets to -1 and restores the placeholder text that isValid checks
            // for.
            selectedItemTrucksId = selectedTruck?.id ?: -1
            btnSpinnerTrucks?.text = selectedTruck?.title ?: context.getString(R.string.spinner_choose)
            dialog.dismiss()
        })
        dialog.show()
    }

    private fun getViewTrucks(onSelectedUnit: ((FormEditorSelectOption?) -> Unit)): View {
        val dialogViewContainer = LinearLayout(context)
        dialogViewContainer.orientation = LinearLayout.VERTICAL
        val padding = context.dip(8)
        dialogViewContainer.setPadding(padding, padding, padding, padding)

        val dialogView = ListView(context)
        dialogView.adapter = FormEditorSpinnerAdapter(context, getListTracks())
        dialogViewContainer.addView(dialogView)

        // The callback runs before onAnswered, so listeners see the updated id and button text.
        dialogView.setOnItemClickListener { parent, _, position, _ ->
            val selectedItem = parent.adapter.getItem(position) as FormEditorSelectOption?
            onSelectedUnit.invoke(selectedItem)
            onAnswered?.invoke()
        }
        return dialogViewContainer
    }

    private fun getListTracks(): ArrayList<FormEditorSelectOption> {
        val tracks = ArrayList<FormEditorSelectOption>()
        this.item.objectValue?.supplier?.let {  supplier ->
            val activeTrucks = supplier.logisticTrucks.filter { d ->
                d.truck.status.toString().equals("active", ignoreCase = true)
            }
            // Option ids are positions: trucks [A inactive, B active, C active] give B id 0 and C
            // id 1.
            activeTrucks.forEachIndexed { index, truck ->
                tracks.add(FormEditorSelectOption(index, truck.truck.regNumber))
            }
        }
        return tracks
    }

    override fun restoreValue(value: String) {
        btnSpinnerTrucks?.text = value
        // Recovers the position by matching the stored registration number; the first match wins,
        // and an unknown value leaves -1 while the button still shows it.
        selectedItemTrucksId = getListTracks().firstOrNull { it.title == value }?.id ?: -1
        onAnswered?.invoke()
    }

    override fun isValid(): Boolean {
        val spinnerTracksText = btnSpinnerTrucks?.text ?: context.getString(R.string.spinner_choose)
        // Invalid only when trucks exist and the button still shows the placeholder; with zero
        // active trucks the field always passes.
        val valid = !(getListTracks().size > 0 && spinnerTracksText == context.getString(R.string.spinner_choose))
        if (valid) tvError?.visibility = View.GONE else {
            tvError?.visibility = View.VISIBLE
            tvError?.setText(R.string.formvalidations_truck)
        }
        log("FORM: ${item.title} ... VALID: $valid")
        // A hidden form (isShow false) passes even when invalid, though the error label is still
        // updated.
        return !(!valid && isShow)
    }

    override fun getValueToSave(): String {
            Log.e("SupplierForm", "getValueToSave")
            // A null button turns this into the text "null" through the nullable toString.
            return btnSpinnerTrucks?.text.toString()
    }

    override fun fillRequestField(fieldString: String, fields: MutableMap<String, String>) {
        // The supplier entry is always written, as "null" when there is no supplier.
        fields["$fieldString[supplier]"] = item.objectValue?.supplier?.id.toString()
        if (selectedItemTrucksId != -1L) {
            // The selected id is an index into the list of active trucks shown in the dialog
            val activeTrucks = item.objectValue!!.supplier!!.logisticTrucks.filter { d ->
                d.truck.status.toString().equals("active", ignoreCase = true)
            }
            // Position 1 from the example maps back to C, so C's id is sent.
            val truck = activeTrucks[selectedItemTrucksId.toInt()].truck
            fields["$fieldString[truck]"] = truck.id.toInt().toString()
            Log.e("SupplierForm", "truck id = ${truck.id.toInt()}")
        }
    }

    override fun getLayoutResId() = R.layout.fragment_gadget_formeditor_supplier
}
