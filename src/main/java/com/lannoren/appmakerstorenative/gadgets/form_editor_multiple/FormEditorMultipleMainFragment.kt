/*
 * Builds a data-entry form for one gadget from its stored element definitions and keeps several
 * drafts of it per user in Realm. onViewCreated loads the token, header and conditional-logic
 * rules. onViewStateRestored then creates one BaseForm per definition, reapplies values from the
 * saved Bundle, picks or creates the newest draft and applies its stored values. onPause writes
 * the current values back into that draft. Sending posts the visible fields, and on success it
 * stores keep-after-submit values and starts a fresh draft that picks them up. Options-menu
 * entries open dialogs to add, choose or delete drafts.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor_multiple

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.lannoren.appmakerstorenative.AMSApplication
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.SignatureActivity
import com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener
import com.lannoren.appmakerstorenative.data.network.request.FormEditorSendRequest
import com.lannoren.appmakerstorenative.data.realm.FormEditorLocation
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment
import com.lannoren.appmakerstorenative.gadgets.form_editor.ConditionalLogicManager
import com.lannoren.appmakerstorenative.gadgets.form_editor.FieldItem
import com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorInstanceStateItem
import com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorItemKeep
import com.lannoren.appmakerstorenative.gadgets.form_editor.ShowVideoAndWrongAnswerController
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.BaseForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.CustomerProjectForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.DateSelectForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.ImageBaseForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.ImageSelectForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.InputForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.LoadControlForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.LoadForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.LocationSelectForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.MultiselectForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.SelectForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.ShiftForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.SignatureForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.StopWatchForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.SupplierForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.TimeRegistration
import com.lannoren.appmakerstorenative.glide_transformations.LogoTransformation
import com.lannoren.appmakerstorenative.managers.LocationChecker
import com.lannoren.appmakerstorenative.utils.CheckInternetConnection
import com.lannoren.appmakerstorenative.utils.ChooseImageHelper
import com.lannoren.appmakerstorenative.utils.KeyboardUtil
import com.lannoren.appmakerstorenative.utils.loadData
import com.lannoren.appmakerstorenative.utils.log
import com.lannoren.appmakerstorenative.utils.setTextOrHide
import com.lannoren.appmakerstorenative.view.ThemedButton
import com.lannoren.appmakerstorenative.view.ThemedCheckBox
import com.bumptech.glide.Glide

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.jetbrains.anko.runOnUiThread

/**
 * Also listens for clicks on the reset, send and cancel buttons registered in onViewCreated. Most
 * state lives in the two form lists and the current draft, which generateFormViews and the Realm
 * methods rebuild or replace.
 */
class FormEditorMultipleMainFragment : BaseRealmGadgetFragment(), View.OnClickListener {

    /**
     * Receives its rule map in initGadgetData. It is asked to validate mFormItems whenever values
     * change, after which checkFormsVisibility applies each form's isShow.
     */
    private val mConditionalLogicManager = ConditionalLogicManager()
    /**
     * Forms in display order, including the LoadControlForm entries inserted by generateFormViews.
     * It is cleared and refilled on every rebuild and drives saving, restoring, validation and
     * sending.
     */
    private val mFormItems = ArrayList<BaseForm>()
    /**
     * Every LoadForm of the current build. This same list object is passed to each LoadControlForm
     * created in the build.
     */
    private val mLoadFormItems = ArrayList<LoadForm>()
    private var mTitle: String? = null
    /**
     * Created in onViewCreated. Permission results and camera or gallery results are routed
     * through it, and the file name it returns goes to imageForm.
     */
    internal var mChooseImageHelper: ChooseImageHelper? = null
    /**
     * The image or load form that last asked for a picture. Both LoadForm and ImageSelectForm
     * callbacks set it just before starting selection, so the result in onActivityResult reaches
     * the form that asked.
     */
    internal var imageForm: ImageBaseForm? = null
    /**
     * Set by the first callback a SignatureForm receives. onActivityResult loads the path returned
     * by SignatureActivity into it.
     */
    internal var mSignatureForm: SignatureForm? = null
    /**
     * Either the static user token or the fixed fallback string. FormEditorItemKeep records are
     * stored and queried per gadget id and this token, so it must be set before restoreItemValues
     * runs.
     */
    internal var mToken: String? = null
    private var videoAnswersController: ShowVideoAndWrongAnswerController? = null
    /**
     * The draft being edited. It is null until initFormEditorInstance or
     * createFormEditorInstanceStateItem runs. onViewStateRestored, createNewForm and the send
     * success path dereference it with !!, so one of those must have run first.
     */
    internal var resumedFormEditorInstance: FormEditorInstanceStateItem? = null

    /**
     * Inflates without attaching, since the fragment framework adds the returned view to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_gadget_formeditor_main, container, false)
    }

    /**
     * Safe-call because the helper exists only after onViewCreated.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mChooseImageHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The order matters for the lifecycle that follows. onViewStateRestored runs after this method
     * and builds the forms. It needs the token for keep-after-submit lookups and the
     * conditional-logic map set here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The copy checkbox stays hidden for anonymous users. sendData checks the same condition
        // before reading it.
        if (UserToken.isAuthorized()) {
            requireView().findViewById<ThemedCheckBox>(R.id.chbSendCopy).visibility = View.VISIBLE
        }
        requireView().findViewById<ThemedButton>(R.id.btnReset).setOnClickListener(this)
        requireView().findViewById<ThemedButton>(R.id.btnSend).setOnClickListener(this)
        requireView().findViewById<ThemedButton>(R.id.btnCancel).setOnClickListener(this)
        mChooseImageHelper = ChooseImageHelper(this)
        initRootSubgadgets()
        setDefaultTitle()
        initToken()
        initGadgetData()
        initStatus()
    }


    /**
     * The status label is used only when the application exposes a status component. Without one
     * it is removed from layout.
     */
    private fun initStatus() {
        if (AMSApplication.app.statusComponent != null) {
            requireView().findViewById<TextView>(R.id.tvStatus)?.setOnClickListener {
                openDialogChangeStatus()
            }
            subscribeToStatusComponent()
        } else {
            requireView().findViewById<TextView>(R.id.tvStatus).visibility = View.GONE
        }
    }

    /**
     * Every emission from the behavior subject recolours and retitles the label. The subscription
     * is handed to addDisposable rather than kept here.
     */
    private fun subscribeToStatusComponent() {
        val disposable = AMSApplication.app.statusComponent!!.behaviorSubject.subscribe { response ->
            setBackgroundStatus(response.color)
            setCurrentStatus(response.title)
        }
        addDisposable(disposable)
    }

    private fun setCurrentStatus(status: String) {
        requireView().findViewById<TextView>(R.id.tvStatus)?.apply {
            text = status
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse. SRC mode
     * replaces the background drawable's colour outright instead of tinting it.
     */
    private fun setBackgroundStatus(color: String) {
        requireView().findViewById<TextView>(R.id.tvStatus)?.apply {
            background?.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC)
        }
    }

    /**
     * The dialog is shown with the status view's context. If the view has no context nothing
     * opens.
     */
    private fun openDialogChangeStatus() {
        requireView().findViewById<TextView>(R.id.tvStatus)
            ?.context?.let { context ->
                AMSApplication.app.statusComponent?.showDialog(context)
            }
    }

    /**
     * Matches every form against every saved FieldItem by key (element type plus id), ignoring
     * case. Forms with no saved item keep their current value. Conditional logic is re-run
     * afterwards, because restored select values can change which forms are visible.
     */
    internal fun restore(saved: List<FieldItem>){
        mFormItems.forEach { formItem ->
            saved.forEach { saveFormItem ->
                if (getSaveInstanceKey(formItem).equals(saveFormItem.key,true)) {
                    formItem.restoreValue(saveFormItem.value)
                }
            }
        }
        initItemsConditionalLogic()
    }

    /**
     * The draft's creation timestamp serves as its identity here. Every stored draft with the same
     * create value is removed in one transaction.
     */
    internal fun deleteFormEditorInstanceStateItem() {
        realm.executeTransaction { realm ->
            realm.where(FormEditorInstanceStateItem::class.java)
                .equalTo("create", resumedFormEditorInstance?.create)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    /**
     * Snapshots the current field values into the draft and upserts it. This does nothing when no
     * draft is set. It is called from onPause, so leaving the screen persists the work.
     */
    internal fun save() {
        val saveList = getListFieldItem()
        if (resumedFormEditorInstance != null) {
            resumedFormEditorInstance?.fieldItemList = saveList
            realm.executeTransaction { realm ->
                realm.insertOrUpdate(resumedFormEditorInstance!!)
            }
        }
    }

    /**
     * Drafts of the signed-in user's email for this gadget, sorted oldest first, so the last
     * element is the newest. copyFromRealm returns unmanaged copies, which callers can modify
     * outside a transaction and must upsert to persist.
     */
    internal fun getFormEditorInstanceStateItem(): List<FormEditorInstanceStateItem> {
        val items = realm.where(FormEditorInstanceStateItem::class.java)
            .equalTo("ownerEmail", RealmUser.getUser()?.email)
            .equalTo("gadgetId", gadgetId)
            .sort("create")
            .findAll()
        return realm.copyFromRealm(items)
    }

    /**
     * Produces one label per draft, in the same oldest-first order. Each label has the form
     * "hours:minutes:seconds, day full-month-name year" in the device locale, and the chooser
     * shows these labels.
     */
    internal fun getListDatesCreateFormEditorInstance(): List<String> {
        val simpleDateFormat = SimpleDateFormat("HH:mm:ss, dd MMMM yyyy", Locale.getDefault())
        val listItems = getFormEditorInstanceStateItem()
        val list = mutableListOf<String>()
        for (item in listItems) {
            list.add(simpleDateFormat.format(Date(item.create)))
        }
        return list
    }

    /**
     * The reverse of getListDatesCreateFormEditorInstance: it reformats each draft's timestamp
     * with the same pattern and compares ignoring case. It returns the first match in creation
     * order, or null when no label matches.
     */
    internal fun getFormEditorInstanceStateItemByDate(date: String): FormEditorInstanceStateItem? {
        val simpleDateFormat = SimpleDateFormat("HH:mm:ss, dd MMMM yyyy", Locale.getDefault())
        val list = getFormEditorInstanceStateItem()
        for (item in list) {
            val data = simpleDateFormat.format(Date(item.create))
            if (date.equals(data,true)) {
                return item
            }
        }
        return null
    }

    /**
     * Collects only values that differ from a form's untouched state. Empty values are skipped, as
     * is a select whose value is "-1" and a date select still showing today's date in
     * getCurrentDate's format. Every other non-empty value is stored under getSaveInstanceKey
     * together with the form's predefined flag.
     */
    private fun getListFieldItem(): MutableList<FieldItem> {
        val list = mutableListOf<FieldItem>()
        for (form in mFormItems) {
            val value = form.valueToSave
            if (!value.isNullOrEmpty()) {
                // These literals equal the SELECT and DATESELECT constants in the companion
                // object.
                if (form.item.elementType == "select"){
                    if (!value.equals("-1",true)){
                        list.add(FieldItem(key = getSaveInstanceKey(form), value = value, predefined = form.isPredefined))
                    }
                } else if (form.item.elementType == "dateselect") {
                    if (!value.equals(getCurrentDate(),true)) {
                        list.add(FieldItem(key = getSaveInstanceKey(form), value = value, predefined = form.isPredefined))
                    }
                } else{
                    list.add(FieldItem(key = getSaveInstanceKey(form), value = value, predefined = form.isPredefined))
                }
            }
        }
        return list
    }

    /**
     * Builds year-month-day with no zero padding, adding 1 because Calendar.MONTH counts from 0.
     * For example, a day in March yields month "3", and a single-digit day stays one digit.
     */
    private fun getCurrentDate(): String{
        val calendar: Calendar = Calendar.getInstance()
        return calendar.get(Calendar.YEAR).toString() + "-" + (calendar.get(Calendar.MONTH) + 1).toString() + "-" + calendar.get(
            Calendar.DATE)
    }

    /**
     * Resumes the newest draft, the last after the ascending sort. When none exist it creates one,
     * so resumedFormEditorInstance is non-null when this returns.
     */
    private fun initFormEditorInstance(){
        val list = getFormEditorInstanceStateItem()
        if (list.isNotEmpty()) {
            resumedFormEditorInstance = list[list.size-1]
        } else {
            createFormEditorInstanceStateItem()
        }
    }

    /**
     * The new draft is stamped with the current time in milliseconds, this gadget and the user's
     * email. It is assigned to resumedFormEditorInstance before the transaction closure runs.
     */
    private fun createFormEditorInstanceStateItem() {
        val newInstance = FormEditorInstanceStateItem().apply {
            create = System.currentTimeMillis()
            appUid = "YOUR_APP_UID"
            gadgetId = getGadgetId()
            ownerEmail = RealmUser.getUser()?.email
        }
        resumedFormEditorInstance = newInstance
        realm.executeTransaction(FormEditorMultipleMainFragmentCreateFormEditorInstanceStateItemClosure(newInstance))
    }

    /**
     * Rebuilding the views reapplies keep-after-submit values through restoreItemValues. Those
     * values are then stored in the new draft, so it starts out containing them.
     */
    internal fun createNewForm() {
        createFormEditorInstanceStateItem()
        generateFormViews()
        resumedFormEditorInstance?.fieldItemList = getListFieldItem()
        realm.executeTransaction { realm ->
            realm.insertOrUpdate(resumedFormEditorInstance!!)
        }
    }

    /**
     * Forms must exist before any value can be applied, so views are generated first. Bundle
     * values are applied next and draft values last, so a draft value wins over a Bundle value for
     * the same key. The !! relies on initFormEditorInstance always leaving a draft set.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        generateFormViews()
        restoreFormsSavedInstanceState(savedInstanceState)
        initFormEditorInstance()
        restore(resumedFormEditorInstance!!.fieldItemList)
    }

    /**
     * Only non-empty values go into the Bundle, keyed the same way as draft FieldItems.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveFormsInstanceState(outState)
    }

    private fun initToken() {
        mToken = UserToken.getStaticToken() ?: "YOUR_APP_UID"
    }

    /**
     * Fills the header from the gadget: title, an HTML description in the WebView, and the picture
     * loaded through Glide with LogoTransformation. The conditional-logic map is keyed by rule id
     * and holds unmanaged copies. A missing container passes null to the manager.
     */
    private fun initGadgetData() {
        realmGadget?.let { gadget ->
            gadget.formEditorInfo?.let { info ->
                requireView().findViewById<TextView>(R.id.tvTitle)?.setTextOrHide(info.title)
                info.description?.let { requireView().findViewById<WebView>(R.id.webViewDescription).loadData(it) }
            }
            mTitle = gadget.title
            val picture = gadget.formEditorPhoto
            val url = picture?.original
            activity?.let { activity ->
                Glide.with(activity)
                    .asBitmap()
                    .load(url)
                    .transform(LogoTransformation(activity))
                    .into(requireView().findViewById<ImageView>(R.id.ivPicture))
            }
            val mConditionalLogicContainer = gadget.conditionalLogicContainer
            mConditionalLogicManager.setConditionalLogicMap(mConditionalLogicContainer?.conditionalLogicFormEditorArrayList?.map {
                it.id to realm.copyFromRealm(it)
            }?.toMap())
        }
    }

    /**
     * Cancel defers to the activity's back handling.
     */
    override fun onClick(view: View) {
        when(view.id) {
            R.id.btnReset -> showResetFormAlert()
            R.id.btnSend -> sendData()
            R.id.btnCancel -> activity?.onBackPressed()
        }
    }

    /**
     * After confirmation the forms are rebuilt from their definitions. Typed values are discarded
     * except keep-after-submit values, which restoreItemValues reapplies. The stored draft changes
     * only at the next save.
     */
    private fun showResetFormAlert() {
        AlertDialog.Builder(activity!!)
            .setTitle(mTitle)
            .setMessage(R.string.form_editor_reset_message)
            .setNegativeButton(android.R.string.cancel, FormEditorMultipleMainFragmentShowResetFormAlertClosure)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                generateFormViews()
            }
            .show()
    }

    /**
     * Queried afresh on every access. It returns this gadget's element definitions as unmanaged
     * copies ordered by their position field.
     */
    private val formEditorItems: List<RealmFormEditorItem>
        get() {
            val items = realm.where(RealmFormEditorItem::class.java)
                .equalTo("gadgetId", gadgetId)
                .sort("position")
                .findAll()
            return realm.copyFromRealm(items)
        }

    /**
     * Old forms are destroyed before both lists are cleared, so their resources are released even
     * when the same types are rebuilt. Definitions whose elementType matches no branch produce no
     * form and are skipped.
     */
    internal fun generateFormViews() {
        destroyFormsInternally()
        activity?.let { activity ->
            mFormItems.clear()
            mLoadFormItems.clear()
            for (item in formEditorItems) {
                var form: BaseForm? = null
                when (item.elementType) {
                    // Inputs and text areas share InputForm with false as the third argument. The
                    // PREDEFINED branch below uses the same class with true.
                    INPUT, TEXTAREA -> {
                        form = InputForm(item, activity, false)
                    }
                    SELECT -> {
                        // The callback re-runs conditional logic, so changing a selection
                        // immediately shows or hides dependent forms. MULTISELECT uses the same
                        // pattern.
                        form = SelectForm(item, activity) {
                            initItemsConditionalLogic()
                        }
                    }
                    LOCATION -> {
                        // The form's request is forwarded with its own callback to
                        // setCurrentLocation, which checks connectivity and GPS first.
                        form = LocationSelectForm(item, activity) { form, locationCheckerCallback ->
                            setCurrentLocation(form, locationCheckerCallback)
                        }
                    }
                    MULTISELECT -> {
                        form = MultiselectForm(item, activity) {
                            initItemsConditionalLogic()
                        }
                    }
                    LOAD -> {
                        // Remembers which load form asked before starting image selection. Unlike
                        // every other form, it is also recorded in mLoadFormItems.
                        form = LoadForm(item, activity) { form ->
                            imageForm = form
                            mChooseImageHelper?.selectImage()
                        }
                        mLoadFormItems.add(form)
                    }
                    PREDEFINED -> {
                        form = InputForm(item, activity, true)
                    }
                    SIGNATURE -> {
                        // The first callback registers the form as the target for the signature
                        // result. The second opens SignatureActivity.
                        form = SignatureForm(item, activity, {
                            mSignatureForm = it
                        }) {
                            startSignatureActivity()
                        }
                    }
                    IMAGE -> {
                        form = ImageSelectForm(item, activity) {
                            imageForm = it
                            mChooseImageHelper?.selectImage()
                        }
                    }
                    TIME_REGISTRATION -> {
                        form = TimeRegistration(item, activity)
                    }
                    DATESELECT -> {
                        form = DateSelectForm(item, activity)
                    }
                    SUPPLIER -> {
                        form = SupplierForm(item, activity)
                    }
                    CUSTOMER -> {
                        form = CustomerProjectForm(item, activity)
                    }
                    SHIFT -> {
                        form = ShiftForm(item, activity)
                    }
                    STOP_WATCH -> {
                        form = StopWatchForm(item, activity)
                    }
                }
                if (form != null) {
                    // Closes a run of consecutive load forms with one LoadControlForm. For
                    // example, the types load, load, input, load give Load, Load, Control, Input,
                    // Load, and the trailing check below then adds a final Control.
                    if (mFormItems.size > 0) {
                        if (mFormItems[mFormItems.size-1] is LoadForm && form !is LoadForm) {
                            Log.e("getFormEditorItems", "add LoadControlForm1")
                            val controlForm = LoadControlForm(RealmFormEditorItem(), activity, mLoadFormItems)
                            mFormItems.add(controlForm)
                            controlForm.createView(requireView().findViewById(R.id.llGadget))
                        }
                    }
                    mFormItems.add(form)
                    form.createView(requireView().findViewById(R.id.llGadget))
                }
            }
            // A run of load forms at the very end gets its control form here, since no following
            // form triggered the check above.
            if (mFormItems.size > 0) {
                if (mFormItems[mFormItems.size-1] is LoadForm) {
                    Log.e("getFormEditorItems", "add LoadControlForm2")
                    val controlForm = LoadControlForm(RealmFormEditorItem(), activity, mLoadFormItems)
                    mFormItems.add(controlForm)
                    controlForm.createView(requireView().findViewById(R.id.llGadget))
                }
            }
            // Values are applied only after the container holds every view. Conditional logic runs
            // after that, so visibility reflects the restored values. The video controller is
            // built over the final list, control forms included.
            addViewsToContainer()
            restoreItemValues()
            initItemsConditionalLogic()
            // Video and answers settings
            videoAnswersController = ShowVideoAndWrongAnswerController(mFormItems)
        }
    }

    /**
     * SignatureActivity returns the image path in the "result_path" extra, which onActivityResult
     * reads.
     */
    private fun startSignatureActivity() {
        startActivityForResult(Intent(context, SignatureActivity::class.java), REQUEST_CODE_SIGNATURE)
    }

    /**
     * Clears the container and re-adds each form's root view in mFormItems order. Hidden forms are
     * still added, and checkFormsVisibility only toggles their visibility.
     */
    private fun addViewsToContainer() {
        "addViewsToContainer".log("FORM_BLINKING")
        requireView().findViewById<LinearLayout>(R.id.llGadget).removeAllViews()
        for (form in mFormItems) {
            requireView().findViewById<LinearLayout>(R.id.llGadget).addView(form.rootView)
        }
    }

    /**
     * The Bundle is null on first creation, in which case nothing is restored and conditional
     * logic is not re-run here.
     */
    private fun restoreFormsSavedInstanceState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            for (form in mFormItems) {
                val saved = savedInstanceState.getString(getSaveInstanceKey(form))
                if (!saved.isNullOrEmpty()) {
                    form.restoreValue(saved)
                }
            }
            initItemsConditionalLogic()
        }
    }

    private fun saveFormsInstanceState(outState: Bundle) {
        for (form in mFormItems) {
            val valueToSave = form.valueToSave
            if (!valueToSave.isNullOrEmpty()) {
                outState.putString(getSaveInstanceKey(form), valueToSave)
            }
        }
    }

    /**
     * Concatenates the element type and the definition id. For example, "select" and id 12 give
     * "select12". Both Bundle entries and draft FieldItems use this key.
     */
    private fun getSaveInstanceKey(form: BaseForm): String {
        return form.item.elementType + form.item.id
    }

    /**
     * Builds a fieldId-to-value map from the keep records of this gadget and token. If several
     * records share a fieldId, toMap keeps the last. Only forms flagged keep-after-submit that
     * have a non-empty stored value are updated.
     */
    private fun restoreItemValues() {
        "restoreItemValues".log("FORM_BLINKING")
        realm.where(FormEditorItemKeep::class.java)
            .equalTo("gadgetId", getGadgetId())
            .equalTo("token", mToken)
            .findAll().let { keepItems ->
                keepItems.map {
                    it.fieldId to it.value
                }.toMap().let { fieldValueMap ->
                    for (form in mFormItems.filter { it.item.isKeepAfterSubmit }) {
                        fieldValueMap[form.item.id].let {
                            if (!it.isNullOrEmpty()) {
                                form.restoreValue(it)
                            }
                        }
                    }
                }

            }
    }

    /**
     * Must run after any value change that conditional rules may depend on. Otherwise stale forms
     * stay visible or hidden.
     */
    private fun initItemsConditionalLogic() {
        "initItemsConditionalLogic".log("FORM_BLINKING")
        mConditionalLogicManager.validateFormItems(items = mFormItems)
        checkFormsVisibility()
    }

    /**
     * Uses GONE so hidden forms take no space in the vertical container.
     */
    private fun checkFormsVisibility() {
        for (form in mFormItems) {
            form.rootView.visibility = if (form.isShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * Cancelled results are ignored. The GPS settings result has no handling here: the next
     * location request checks GPS again itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_SIGNATURE -> {
                    data?.getStringExtra("result_path")?.let { fileName ->
                        mSignatureForm?.loadImage(fileName)
                    }
                }
                REQUEST_CODE_GPS_SETTINGS -> {
                }
                ChooseImageHelper.REQUEST_CAMERA, ChooseImageHelper.REQUEST_GALLERY -> {
                    val fileName = mChooseImageHelper?.onActivityResult(requestCode, data)
                    fileName?.let {
                        imageForm?.loadImage(it)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when offline. Sending is blocked while any mandatory form reports invalid. Only
     * visible forms contribute fields, each named like "field[12]", and send_copy_to_user is added
     * when an authorized user ticked the checkbox.
     */
    private fun sendData() {
        if (CheckInternetConnection.isConnected(activity)) {
            val invalidFormCount = mFormItems.count { it.item.isMandatory && !it.isValid }
            if (invalidFormCount == 0) {
                val fields = mutableMapOf<String, String?>()
                mFormItems.filter { it.isShow }.forEach { form ->
                    form.fillRequestField("field[${form.item.id}]", fields)
                }
                if (UserToken.isAuthorized()) {
                    if (requireView().findViewById<ThemedCheckBox>(R.id.chbSendCopy).isChecked) {
                        fields["send_copy_to_user"] = "true"
                    }
                }
                KeyboardUtil.hide(requireView())
                sendRequest(fields = fields)
            } else {
                showErrorAlert()
            }
        }
    }

    /**
     * The user fixes the inputs and presses send again. No field is highlighted by this method.
     */
    private fun showErrorAlert() {
        AlertDialog.Builder(activity!!)
            .setMessage(R.string.please_fix_errors_and_try_again)
            .setPositiveButton(android.R.string.ok, FormEditorMultipleMainFragmentShowErrorAlertClosure)
            .show()
    }

    /**
     * Replaces all keep records for this gadget and token with the current values of the flagged
     * forms. Each record is written in its own transaction.
     */
    private fun saveKeepAfterSubmit() {
        clearSavedData()
        mFormItems.filter { it.item.isKeepAfterSubmit }.forEach { item ->
            FormEditorItemKeep(gadgetId, mToken, item.item.id, item.item.elementType, item.valueToSave).let {
                realm.executeTransaction(FormEditorMultipleMainFragmentSaveKeepAfterSubmitClosure2x1(it))
            }
        }
    }

    private fun clearSavedData() {
        realm.executeTransaction { realm ->
            realm.where(FormEditorItemKeep::class.java)
                .equalTo("gadgetId", gadgetId)
                .equalTo("token", mToken)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    /**
     * Continues only when online with GPS enabled. On error or a missing fix it stops the progress
     * indicator and calls checkConnectionAndGps again, which may show the GPS dialog. On success
     * the form receives a FormEditorLocation built from the address text and the checker's
     * coordinates, converted to strings.
     */
    private fun setCurrentLocation(form: LocationSelectForm, callback: LocationChecker.LocationCheckerCallback) {
        if (checkConnectionAndGps()) {
            startProgress()
            val checker = LocationChecker(activity!!)
            checker.setCallback(object : LocationChecker.LocationCheckerCallback {
                override fun onLocationChanged(location: Location) {
                    callback.onLocationChanged(location)
                }

                override fun onError() {
                    callback.onError()
                    stopProgress(false)
                    checkConnectionAndGps()
                }

                override fun onAddressReceived(address: Address?) {
                    stopProgress(false)
                    val location = checker.currentLocation
                    if (location != null) {
                        callback.onAddressReceived(address)
                        form.setCurrentLocation(FormEditorLocation(
                            title = "Current location",
                            address = LocationChecker.getAddressAsString(address),
                            latitude = location.latitude.toString(),
                            longitude = location.longitude.toString()
                        ))
                    } else {
                        checkConnectionAndGps()
                    }
                }
            })
            checker.connect(false, true)
        }
    }

    /**
     * Returns true only while the fragment is added, the device is online and the GPS provider is
     * enabled. When online with GPS off, it offers to open the system location settings. When
     * offline it returns false without any dialog.
     */
    private fun checkConnectionAndGps(): Boolean {
        if (isAdded && CheckInternetConnection.isConnected(activity)) {
            val locationManager = activity!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (gpsEnable) {
                return true
            }
            AlertDialog.Builder(activity!!)
                .setTitle(R.string.setting)
                .setMessage(R.string.now_gps_off_enable_it)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivityForResult(intent, REQUEST_CODE_GPS_SETTINGS)
                }
                .setNegativeButton(android.R.string.cancel, FormEditorMultipleMainFragmentCheckConnectionAndGpsClosure2)
                .show()
        }
        return false
    }

    /**
     * Forms are destroyed but the lists are not cleared. Callers either clear them next or are
     * tearing the view down.
     */
    private fun destroyFormsInternally() {
        "destroyFormsInternally".log("FORM_BLINKING")
        for (form in mFormItems) {
            form.destroy()
        }
    }

    internal fun scrollToTop() {
        requireView().findViewById<ScrollView>(R.id.scrollView).fullScroll(ScrollView.FOCUS_UP)
    }

    /**
     * On success the order matters. The old draft is deleted while its timestamp is still current.
     * Keep values are stored before createNewForm rebuilds the forms, which reads them. The menu
     * is then invalidated so the chooser entry reflects the new draft count. On failure only the
     * progress indicator is stopped.
     */
    private fun sendRequest(fields: Map<String, String?>) {
        startProgress()
        spiceManager.execute(FormEditorSendRequest(gadgetId, fields), object : BaseErrorRequestListener<Void?>(activity) {
            override fun onRequestFinished(isSuccess: Boolean) {
                super.onRequestFinished(isSuccess)
                stopProgress(false)
                if (isSuccess) {
                    deleteFormEditorInstanceStateItem()
                    saveKeepAfterSubmit()
                    createNewForm()
                    scrollToTop()
                    restore(resumedFormEditorInstance!!.fieldItemList)
                    requireActivity().invalidateOptionsMenu()
                    showSuccessAlert()
                }
            }
        })
    }

    private fun showSuccessAlert() {
        AlertDialog.Builder(activity!!)
            .setMessage(R.string.data_sent_successfully)
            .setPositiveButton(android.R.string.ok, FormEditorMultipleMainFragmentShowSuccessAlertClosure)
            .show()
    }

    /**
     * Forms are destroyed while their views still exist, before the base class tears the view
     * down.
     */
    override fun onDestroyView() {
        destroyFormsInternally()
        super.onDestroyView()
    }

    /**
     * Persisting the draft here means switching apps or screens never loses entered values.
     */
    override fun onPause() {
        save()
        super.onPause()
    }

    /**
     * Adding is always offered. Choosing between drafts is offered only when more than one draft
     * exists.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.multi_choice_form_menu, menu)
        val itemAdd = menu.findItem(R.id.menu_item_add)
        val itemChoice = menu.findItem(R.id.menu_item_choice)
        val list = getFormEditorInstanceStateItem()
        if (list.isNotEmpty() && list.size > 1) {
            itemAdd.isVisible = true
            itemChoice.isVisible = true
        } else {
            itemAdd.isVisible = true
            itemChoice.isVisible = false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.menu_item_choice -> {
                openDialogChooser()
                true
            }
            R.id.menu_item_add -> {
                openDialogCreateNewForm()
                true
            }
            R.id.menu_item_remove -> {
                openDialogDeleteForm()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * The dialog closure receives this fragment and runs on the UI thread.
     */
    private fun openDialogDeleteForm(){
        context?.runOnUiThread(FormEditorMultipleMainFragmentOpenDialogDeleteFormClosure(this))
    }

    /**
     * FLAG_NOT_TOUCHABLE blocks all touches on the window until hideProgress clears it, so each
     * call must be paired with hideProgress.
     */
    internal fun showProgress() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    internal fun hideProgress() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.INVISIBLE
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }


    private fun openDialogChooser(){
        context?.runOnUiThread(FormEditorMultipleMainFragmentOpenDialogChooserClosure(this))
    }

    private fun openDialogCreateNewForm(){
        context?.runOnUiThread(FormEditorMultipleMainFragmentOpenDialogCreateNewFormClosure(this))
    }

    /**
     * These strings must equal the elementType values stored in the form definitions. A definition
     * with any other type gets no form.
     */
    companion object{

        // Form element types
        const val INPUT = "input"
        const val TEXTAREA = "textarea"
        const val SUPPLIER = "logistic_supplier"
        const val CUSTOMER = "logistic_customer"
        const val LOAD = "load"
        const val TIME_REGISTRATION = "timeregistration"
        const val MULTISELECT = "multiselect"
        const val IMAGE = "image"
        const val SHIFT = "shift"
        const val SELECT = "select"
        const val SIGNATURE = "signature"
        const val DATESELECT = "dateselect"
        const val PREDEFINED = "predefined"
        const val LOCATION = "location"
        const val STOP_WATCH = "stopwatch"

        /**
         * These codes share one when-block with ChooseImageHelper.REQUEST_CAMERA and
         * REQUEST_GALLERY in onActivityResult, so they must not equal either of them.
         */
        const val REQUEST_CODE_SIGNATURE = 1155
        const val REQUEST_CODE_GPS_SETTINGS = 1122

        const val NOTHING_SELECTED: Long = -1

    }
}
