/*
 * Lets the user pick a customer, then one of that customer's logistic projects, from dialog lists
 * built from item.objectValue.customers. Both choices are kept as list positions; picking a
 * customer clears the project and shows the project container only when that customer has
 * projects. The positions are saved as a JSON string, restored from it, and turned into real
 * customer and project ids for the request map. isValid checks the button labels rather than the
 * positions, so the labels are part of the form state. The views stay null until init runs, and
 * the ?. calls skip any updates made before that.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor.generator

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmCustomerItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem
import com.lannoren.appmakerstorenative.data.realm.FormEditorSelectOption
import com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorSpinnerAdapter
import com.lannoren.appmakerstorenative.utils.log

import org.jetbrains.anko.dip
import org.json.JSONObject

class CustomerProjectForm(item: RealmFormEditorItem, context: Context) : BaseForm(item, context) {

    private var tvError: TextView? = null
    private var btnSpinnerCustomer: Button? = null
    private var btnSpinnerProject: Button? = null
    private var projectContainer: View? = null

    // Positions in the customer / project lists, -1 when nothing is selected
    private var selectedItemCustomerId: Long = -1
    private var selectedItemProjectId: Long = -1

    override fun init(rootView: View) {
        tvError = rootView.findViewById(R.id.tvError)

        btnSpinnerCustomer = rootView.findViewById(R.id.btnSpinnerCustomer)
        btnSpinnerProject = rootView.findViewById(R.id.btnSpinnerProject)
        projectContainer = rootView.findViewById(R.id.projectContainer)

        btnSpinnerCustomer?.setOnClickListener {
            showSpinnerCustomer()
        }
        btnSpinnerProject?.setOnClickListener {
            // The project dialog opens only after a customer is chosen, so getListProjects never
            // has to index customers with -1.
            if (selectedItemCustomerId != -1L) {
                showSpinnerProject()
            }
        }
    }

    private fun showSpinnerCustomer() {
        // The dialog is created before its content so the selection lambda can capture it and
        // dismiss it after a pick.
        var dialog: AlertDialog = AlertDialog.Builder(context).create()
        var view: View = getViewCustomer {
            // The option id is the customer's position in customers (see getListCustomers), so
            // this stores an index and not a database id.
            selectedItemCustomerId = it?.id ?: -1

            val customerTitle = it?.title ?: context.getString(R.string.spinner_choose)
            btnSpinnerCustomer?.text = customerTitle

            dialog.dismiss()
        }
        dialog.setView(view)
        dialog.show()
    }

    private fun showSpinnerProject() {
        var dialog: AlertDialog = AlertDialog.Builder(context).create()
        var view: View = getViewProject {
            selectedItemProjectId = it?.id ?: -1

            val projectTitle = it?.title ?: context.getString(R.string.spinner_choose)
            btnSpinnerProject?.text = projectTitle

            dialog.dismiss()
        }
        dialog.setView(view)
        dialog.show()
    }

    private fun getListCustomers(): List<FormEditorSelectOption> {
        var list = ArrayList<FormEditorSelectOption>()
        // Each option gets its list index as id, e.g. the third customer gets id 2. Every other
        // method uses that id as an index into customers.
        for ((index, customer) in item.objectValue.customers.withIndex()) {
            list.add(FormEditorSelectOption(index, customer.companyName))
        }
        return list
    }

    private fun getListProjects(): List<FormEditorSelectOption> {
        var list = ArrayList<FormEditorSelectOption>()
        if (selectedItemCustomerId != -1L) {
            // The stored position is used directly as an index, e.g. id 2 reads customers[2] and
            // lists its logisticProjects in order, with each project's index as its id.
            var customer = item.objectValue.customers[selectedItemCustomerId.toInt()]
            for ((index, project) in customer!!.logisticProjects.withIndex()) {
                list.add(FormEditorSelectOption(index, project.project.name))
            }
        }
        return list
    }

    private fun getViewCustomer(onSelectedUnit: (FormEditorSelectOption?) -> Unit): View {
        val pickerContainer: LinearLayout = LinearLayout(context)
        pickerContainer.orientation = LinearLayout.VERTICAL
        val padding = context.dip(8)
        pickerContainer.setPadding(padding, padding, padding, padding)

        val searchListView = ListView(context)

        val adapter = FormEditorSpinnerAdapter(context, getListCustomers())
        searchListView.adapter = adapter

        pickerContainer.addView(searchListView)

        // onSelectedUnit runs first, which stores the customer, relabels the button and dismisses
        // the dialog. onAnswered runs next, and then the project state is reset.
        searchListView.setOnItemClickListener { parent, view, position, id ->
            val selectedUnit = parent.adapter.getItem(position) as FormEditorSelectOption?
            onSelectedUnit(selectedUnit)
            onAnswered?.invoke()

            // position matches the option id because getListCustomers adds exactly one option per
            // customer, in order.
            val customer: RealmCustomerItem? = item.objectValue.customers?.get(position)
            val listProjectsSize: Int? = customer?.logisticProjects?.size

            // A new customer invalidates the previously chosen project
            selectedItemProjectId = -1L
            btnSpinnerProject?.text = context.getString(R.string.spinner_choose)
            tvError?.visibility = View.GONE

            // For example, a customer with 0 projects, or a null customer, hides the project
            // container; 3 projects shows it.
            setProjectContainerVisibility(listProjectsSize)
        }

        return pickerContainer
    }

    private fun setProjectContainerVisibility(listProjectsSize: Int?) {
        if (listProjectsSize != null && listProjectsSize > 0) {
            projectContainer?.visibility = View.VISIBLE
        } else {
            projectContainer?.visibility = View.GONE
        }
    }

    /**
     * The project list is rebuilt each time the dialog opens, so it always follows the current
     * customer choice.
     */
    private fun getViewProject(onSelectedUnit: (FormEditorSelectOption?) -> Unit): View {
        val pickerContainer: LinearLayout = LinearLayout(context)
        pickerContainer.orientation = LinearLayout.VERTICAL
        val padding = context.dip(8)
        pickerContainer.setPadding(padding, padding, padding, padding)

        val searchListView = ListView(context)

        val adapter = FormEditorSpinnerAdapter(context, getListProjects())
        searchListView.adapter = adapter

        pickerContainer.addView(searchListView)

        searchListView.setOnItemClickListener { parent, view, position, id ->
            val selectedUnit = parent.adapter.getItem(position) as FormEditorSelectOption?
            onSelectedUnit(selectedUnit)
            onAnswered?.invoke()
        }

        return pickerContainer
    }

    override fun restoreValue(value: String) {
        Log.e("restoreValue", value)

        // Expects the shape written by getValueToSave, e.g. {"customer":"2","project":"-1"}. A
        // missing key or a non-numeric value throws.
        val answer = JSONObject(value)
        Log.e("restoreValue", "" + answer)

        selectedItemCustomerId = answer.getString("customer")!!.toLong()
        // With no customer saved, the method returns before it reads "project", so the button
        // labels and container visibility stay as they are.
        if (selectedItemCustomerId == -1L) {
            return
        }

        Log.e("restoreValue", "selectedItemCustomerId = " + selectedItemCustomerId)
        val customer = item.objectValue.customers!![selectedItemCustomerId.toInt()]
        if (customer != null) {
            val customerTitle = customer.companyName

            btnSpinnerCustomer?.text = customerTitle

            // The project is read only once the customer at the saved position has been found.
            selectedItemProjectId = answer.getString("project")!!.toLong()
            if (selectedItemProjectId != -1L) {
                Log.e("restoreValue", "selectedItemProjectId = " + selectedItemProjectId)
                val project = item.objectValue.customers!![selectedItemCustomerId.toInt()]!!.logisticProjects!![selectedItemProjectId.toInt()]?.project
                if (project != null) {
                    val projectTitle = project.name

                    btnSpinnerProject?.text = projectTitle
                }
            }

            // Visibility is set even when no project was saved, so a customer that has projects
            // still shows the project picker.
            val listProjectsSize = customer?.logisticProjects?.size
            setProjectContainerVisibility(listProjectsSize)
        }
    }

    override fun getValueToSave(): String? {
        val answer = JSONObject()
        // Positions are stored as strings, e.g. 2 becomes "2", and restoreValue reads them back
        // with getString and toLong.
        answer.put("customer", selectedItemCustomerId.toString())
        answer.put("project", selectedItemProjectId.toString())

        Log.e("getValueToSave", "" + answer)
        return "" + answer
    }

    /**
     * Turns the stored positions into entity ids under keys such as "f[customer]" and "f[project]"
     * for fieldString "f". Nothing is added without a customer, and the project key is added only
     * when a project is chosen.
     */
    override fun fillRequestField(fieldString: String, fields: MutableMap<String, String?>) {
        if (selectedItemCustomerId != -1L) {
            val customer = item.objectValue.customers[selectedItemCustomerId.toInt()]
            // If the lookup gives null, the safe call makes toString produce the text "null".
            fields.put(fieldString + "[customer]", customer?.id.toString())
            Log.e("CustomerProjectForm", "customer id = " + customer?.id)

            if (selectedItemProjectId != -1L) {
                val project = customer!!.logisticProjects[selectedItemProjectId.toInt()]?.project
                fields.put(fieldString + "[project]", project?.id.toString())
                Log.e("CustomerProjectForm", "project id = " + project?.id)
            }
        }
    }

    override fun isValid(): Boolean {
        // Validation compares the button labels with the placeholder text, so a label still
        // showing the placeholder means nothing is chosen.
        val selectedCustomer = btnSpinnerCustomer?.text ?: context.getString(R.string.spinner_choose)
        val selectedProject = btnSpinnerProject?.text ?: context.getString(R.string.spinner_choose)

        // The customer check fails when there are no customers or none has been picked.
        val isCustomerListAvailable = getListCustomers().isNotEmpty() &&
                selectedCustomer != context.getString(R.string.spinner_choose)
        // The project check passes when the chosen customer has no projects (the list is also
        // empty with no customer chosen) or when a project label is shown.
        val isProjectListAvailable = getListProjects().isEmpty() ||
                selectedProject != context.getString(R.string.spinner_choose)

        val isValid: Boolean
        // The customer error is checked first, so only one message shows at a time.
        if (!isCustomerListAvailable) {
            isValid = false
            tvError?.setText(R.string.form_validations_customer)
            tvError?.visibility = View.VISIBLE
        } else if (!isProjectListAvailable) {
            isValid = false
            tvError?.setText(R.string.form_validations_project)
            tvError?.visibility = View.VISIBLE
        } else {
            isValid = true
            tvError?.visibility = View.GONE
        }

        log("FORM: " + item.title + " ... VALID: " + isValid)

        // When the field is hidden it always passes, but the error text above has already been
        // updated.
        if (isShow){
            return !(!isValid)
        } else {
            return true
        }
    }

    /**
     * This layout must provide tvError, btnSpinnerCustomer, btnSpinnerProject and projectContainer
     * for init to find.
     */
    override fun getLayoutResId(): Int {
        return R.layout.fragment_gadget_formeditor_customer_projects
    }
}
