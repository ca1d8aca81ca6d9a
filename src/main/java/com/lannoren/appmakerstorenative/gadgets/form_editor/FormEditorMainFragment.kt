/*
 * Builds a form screen at run time from stored form-element records, with one view per record
 * chosen by its element type, and sends the visible answers to a server. The lifecycle drives it.
 * onViewCreated wires the buttons and loads the header data, and onViewStateRestored builds the
 * form views, then applies values from the Bundle and then from a persisted draft record. onPause
 * writes the current answers back into that draft. Conditional logic runs again after every
 * restore, so dependent fields show or hide to match. Image, signature and location fields call
 * back into the fragment, which remembers the requesting form and routes the activity result or
 * location fix back to it.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor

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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.BaseForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.CustomerProjectForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.DateSelectForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.ImageBaseForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.ImageSelectForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.InputForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.LoadForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.LocationSelectForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.MultiselectForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.SelectForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.ShiftForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.SignatureForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.StopWatchForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.SupplierForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.TimeRegistration
import com.lannoren.appmakerstorenative.gadgets.status.model.Status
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

import io.reactivex.functions.Consumer

import java.util.Calendar

class FormEditorMainFragment : BaseRealmGadgetFragment(), View.OnClickListener {

    /**
     * Holds the static user token, or the fallback string when there is none. Together with
     * gadgetId it scopes the keep-after-submit records, so it must be set before restoreItemValues
     * or clearSavedData run.
     */
    private var mToken: String? = null
    private var mTitle: String? = null

    /**
     * Receives its condition map in initGadgetData; validateFormItems then sets isShow on each
     * form, and the fragment reads that flag for visibility and sending.
     */
    private val mConditionalLogicManager = ConditionalLogicManager()
    /**
     * Forms in the order of their records' position; cleared and refilled by generateFormViews,
     * and its order is the order of the container's child views.
     */
    private val mFormItems = mutableListOf<BaseForm>()
    /**
     * Only assigned at the end of generateFormViews, so it always wraps the form list of the
     * latest build.
     */
    private var videoAnswersController: ShowVideoAndWrongAnswerController? = null
    /**
     * Draft of unsent answers for this user and gadget; chosen or created in
     * initFormEditorInstance and overwritten with current values on every onPause.
     */
    private var resumedFormEditorInstance: FormEditorInstanceStateItem? = null

    // HANDLERS
    private var mSignatureForm: SignatureForm? = null
    /**
     * The form that last asked for a picture; both IMAGE and LOAD forms set it, so a camera or
     * gallery result goes to whichever asked most recently.
     */
    private var imageForm: ImageBaseForm? = null
    /**
     * Created in onViewCreated; both permission results and activity results are forwarded to it
     * so it can finish a pick it started.
     */
    private var mChooseImageHelper: ChooseImageHelper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gadget_formeditor_main, container, false)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mChooseImageHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init view's
        if (UserToken.isAuthorized()) {
            // The copy-to-user checkbox stays hidden unless the user is authorized; sendData
            // checks the same condition before adding the flag.
            requireView().findViewById<ThemedCheckBox>(R.id.chbSendCopy).visibility = View.VISIBLE
        }
        requireView().findViewById<ThemedButton>(R.id.btnReset).setOnClickListener(this)
        requireView().findViewById<ThemedButton>(R.id.btnSend).setOnClickListener(this)
        requireView().findViewById<ThemedButton>(R.id.btnCancel).setOnClickListener(this)

        mChooseImageHelper = ChooseImageHelper(this)

        // init data in each other
        initRootSubgadgets()
        setDefaultTitle()
        // initToken runs here, before onViewStateRestored builds the forms, so restoreItemValues
        // already has the token when it queries keep records.
        initToken()
        // Also fills the conditional logic map, which must exist before the first
        // initItemsConditionalLogic call during form generation.
        initGadgetData()
        initStatus()
    }

    /**
     * Shows the status label only when the application has a status component; tapping it opens
     * that component's dialog, otherwise the label is removed from layout.
     */
    private fun initStatus() {
        if (AMSApplication.app.statusComponent != null) {
            val tvStatus = requireView().findViewById<TextView>(R.id.tvStatus)
            tvStatus?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    openDialogChangeStatus()
                }
            })
            subscribeToStatusComponent()
        } else {
            requireView().findViewById<TextView>(R.id.tvStatus).visibility = View.GONE
        }
    }

    private fun subscribeToStatusComponent() {
        val component = AMSApplication.app.statusComponent!!
        // Each emitted Status recolors and retitles the label; the subscription is handed to
        // addDisposable with the fragment's other subscriptions.
        addDisposable(component.behaviorSubject.subscribe(object : Consumer<Status> {
            override fun accept(status: Status?) {
                setBackgroundStatus(status!!.color)
                setCurrentStatus(status.title)
            }
        }))
    }

    private fun setCurrentStatus(text: String) {
        val tvStatus = requireView().findViewById<TextView>(R.id.tvStatus)
        tvStatus?.text = text
    }

    private fun setBackgroundStatus(colorHex: String) {
        val tvStatus = requireView().findViewById<TextView>(R.id.tvStatus)
        // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws on text it
        // cannot parse; SRC mode replaces the drawable's own colors with the status color.
        tvStatus?.background?.setColorFilter(Color.parseColor(colorHex), PorterDuff.Mode.SRC)
    }

    private fun openDialogChangeStatus() {
        // Returns quietly when the label cannot be found, so no dialog opens.
        val context = requireView().findViewById<TextView>(R.id.tvStatus)?.context ?: return
        AMSApplication.app.statusComponent?.showDialog(context)
    }

    /**
     * Order matters: views must exist before any value is restored, Bundle values go in first, and
     * the draft is applied last, so its value wins where both carry the same key.
     * initFormEditorInstance must precede restore because it sets resumedFormEditorInstance.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        generateFormViews()
        restoreFormsSavedInstanceState(savedInstanceState)
        initFormEditorInstance()
        restore(resumedFormEditorInstance!!.fieldItemList)
    }

    /**
     * Results come sorted by creation time in ascending order, so last() is the newest draft; with
     * none found, a fresh empty one is created and stored.
     */
    private fun initFormEditorInstance() {
        val itemStateList = getFormEditorInstanceStateItem()

        if (itemStateList.isNotEmpty()) {
            resumedFormEditorInstance = itemStateList.last()
        } else {
            createFormEditorInstanceStateItem()
        }
    }

    private fun getFormEditorInstanceStateItem(): List<FormEditorInstanceStateItem> {
        // Filters by the current user's email and this gadget; copyFromRealm returns detached
        // objects, which save later writes back with insertOrUpdate inside a transaction.
        val itemStateList = realm.where(FormEditorInstanceStateItem::class.java).equalTo("ownerEmail", RealmUser.getUser()?.email)
            .equalTo("gadgetId", gadgetId).sort("create").findAll()
        return realm.copyFromRealm(itemStateList)
    }

    private fun createFormEditorInstanceStateItem() {
        // The new item is assigned to resumedFormEditorInstance inside also, before the insert, so
        // the field is set even though the item starts with no field values.
        val createItemState = FormEditorInstanceStateItem().also {
            it.create = System.currentTimeMillis()
            it.appUid = "YOUR_APP_UID"
            it.gadgetId = gadgetId
            it.ownerEmail = RealmUser.getUser()?.email
            resumedFormEditorInstance = it
        }
        realm.executeTransaction { it.insertOrUpdate(createItemState) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only forms with a non-empty valueToSave are written, each under its elementType plus id
        // key.
        saveFormsInstanceState(outState)
    }

    private fun initToken() {
        // Used whenever no static token exists, so keep records made without a token share this
        // one value.
        mToken = UserToken.getStaticToken() ?: "YOUR_APP_UID"
    }

    private fun initGadgetData() {
        // Without a gadget record, the header, title and conditional logic map all stay unset.
        val pRealmGadget = realmGadget ?: return
        // init header description
        pRealmGadget.formEditorInfo?.apply {
            requireView().findViewById<TextView>(R.id.tvTitle)?.setTextOrHide(title)
            // The description is loaded into the WebView only when present; the title view hides
            // itself when the title is empty via setTextOrHide.
            description?.let { requireView().findViewById<WebView>(R.id.webViewDescription).loadData(it) }
        }
        // init title
        mTitle = pRealmGadget.title
        // init header icon
        val photoUrl = pRealmGadget.formEditorPhoto?.original
        // Glide is only started when the fragment is attached to an activity, since the activity
        // is both the Glide context and the transformation's context.
        activity?.let {
            Glide.with(it)
                .asBitmap()
                .load(photoUrl)
                .transform(LogoTransformation(it))
                .into(requireView().findViewById<ImageView>(R.id.ivPicture))
        }
        // init conditional logic map
        mConditionalLogicManager.setConditionalLogicMap(
            pRealmGadget.conditionalLogicContainer
                ?.conditionalLogicFormEditorArrayList
                ?.associateBy ({ it.id }, { realm.copyFromRealm(it) })
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnReset -> showResetFormAlert()
            R.id.btnSend -> sendData()
            R.id.btnCancel -> activity?.onBackPressed()
        }
    }

    /**
     * Confirming rebuilds the forms, which drops typed values but refills keep-after-submit ones;
     * the draft is not cleared here, and the next onPause overwrites it with the rebuilt values.
     */
    private fun showResetFormAlert() {
        AlertDialog.Builder(activity!!)
            .setTitle(mTitle)
            .setMessage(R.string.form_editor_reset_message)
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(android.R.string.ok) { dialog, which -> generateFormViews() }
            .show()
    }

    // FORMS
    private fun getFormEditorItems(): List<RealmFormEditorItem> {
        // Sorting by position gives the order in which forms are built and added to the container.
        val formEditorItems = realm.where(RealmFormEditorItem::class.java).equalTo("gadgetId", gadgetId).sort("position").findAll()
        return realm.copyFromRealm(formEditorItems)
    }

    /**
     * Old forms are destroyed before the list is cleared. Each record becomes one form by its
     * elementType, and unknown types yield null and are skipped. For example, records typed
     * "select", "foo" and "input" give two forms. After building, views are attached, kept values
     * are refilled, logic is evaluated and the video controller is recreated.
     */
    private fun generateFormViews() {
        destroyFormsInternally()
        val pActivity = activity ?: return
        mFormItems.clear()
        getFormEditorItems().forEach { item ->
            when (item.elementType) {
                // input and textarea share InputForm with the predefined flag false; only the
                // predefined type passes true.
                INPUT -> InputForm(item, pActivity, false)
                TEXTAREA -> InputForm(item, pActivity, false)
                PREDEFINED -> InputForm(item, pActivity, true)
                // Select and multiselect forms get initItemsConditionalLogic as a callback, so
                // changing a choice re-evaluates which fields are shown.
                SELECT -> SelectForm(item, pActivity, ::initItemsConditionalLogic)
                MULTISELECT -> MultiselectForm(item, pActivity, ::initItemsConditionalLogic)
                // The form stores itself as the image target before the chooser opens, so the
                // later result can find it.
                IMAGE -> ImageSelectForm(item, pActivity) {
                    imageForm = it
                    mChooseImageHelper?.selectImage()
                }
                DATESELECT -> DateSelectForm(item, pActivity)
                SUPPLIER -> SupplierForm(item, pActivity)
                CUSTOMER -> CustomerProjectForm(item, pActivity)
                // The first callback records the form as the signature target, and the second
                // opens SignatureActivity, whose result returns through onActivityResult.
                SIGNATURE -> SignatureForm(item, pActivity, { mSignatureForm = it }, { startSignatureActivity() })
                // You can add here another forms
                LOAD -> LoadForm(item, pActivity) {
                    imageForm = it
                    mChooseImageHelper?.selectImage()
                }
                TIME_REGISTRATION -> TimeRegistration(item, pActivity)
                SHIFT -> ShiftForm(item, pActivity)
                STOP_WATCH -> StopWatchForm(item, pActivity)
                // Location forms receive setCurrentLocation, which resolves the device position
                // and address for them.
                LOCATION -> LocationSelectForm(item, pActivity, ::setCurrentLocation)
                else -> null
            }?.let {
                mFormItems.add(it)
                // createView gets the container, but addViewsToContainer then clears the container
                // and re-adds each rootView in list order.
                it.createView(requireView().findViewById(R.id.llGadget))
            }
        }
        addViewsToContainer()
        restoreItemValues()
        initItemsConditionalLogic()
        videoAnswersController = ShowVideoAndWrongAnswerController(mFormItems)
    }

    private fun startSignatureActivity() {
        val intent = Intent(context, SignatureActivity::class.java)
        // Uses REQUEST_CODE_SIGNATURE so onActivityResult can tell this result apart from image
        // picks.
        startActivityForResult(intent, REQUEST_CODE_SIGNATURE)
    }

    private fun addViewsToContainer() {
        "addViewsToContainer".log("FORM_BLINKING")
        // Clearing first stops a rebuild from leaving the previous forms' views alongside the new
        // ones.
        requireView().findViewById<LinearLayout>(R.id.llGadget).removeAllViews()
        mFormItems.forEach {
            requireView().findViewById<LinearLayout>(R.id.llGadget).addView(it.rootView)
        }
    }

    /**
     * Skips everything when there is no Bundle; a missing or empty saved value leaves that form
     * untouched, and logic is re-evaluated after any restores.
     */
    private fun restoreFormsSavedInstanceState(saveInstanceState: Bundle?) {
        if (saveInstanceState != null) {
            mFormItems.forEach {
                saveInstanceState.getString(getSaveInstanceKey(it)).let { value ->
                    if (!value.isNullOrEmpty()) it.restoreValue(value)
                }
            }
            initItemsConditionalLogic()
        }
    }

    private fun saveFormsInstanceState(outState: Bundle) {
        mFormItems.forEach {
            val valueToSave = it.valueToSave
            if (!valueToSave.isNullOrEmpty()) {
                outState.putString(getSaveInstanceKey(it), valueToSave)
            }
        }
    }

    private fun getSaveInstanceKey(baseForm: BaseForm): String {
        // Key is the element type followed directly by the id, for example type "select" with id
        // 42 gives "select42"; both the Bundle and the draft's FieldItems use it.
        return "${baseForm.item.elementType}${baseForm.item.id}"
    }

    // region Items keep
    private fun restoreItemValues() {
        "restoreItemValues".log("FORM_BLINKING")
        // Loads keep records for this gadget and token into a fieldId-to-value map; a later record
        // with the same fieldId overwrites an earlier one. Only forms flagged keep-after-submit
        // with a non-empty stored value are refilled.
        val keeps = realm.where(FormEditorItemKeep::class.java)
            .equalTo("gadgetId", gadgetId)
            .equalTo("token", mToken)
            .findAll()
        val hashMap = mutableMapOf<Long?, String?>()
        keeps.forEach {
            hashMap[it.fieldId] = it.value
        }
        mFormItems.filter { it.item.isKeepAfterSubmit }.forEach { baseForm ->
            hashMap[baseForm.item.id]?.let { value -> if (value.isNotEmpty()) baseForm.restoreValue(value) }
        }
    }

    /**
     * Keys are compared ignoring case; if several items match one form, each is applied in list
     * order, so the last one wins.
     */
    private fun restore(listFieldItem: List<FieldItem>) {
        mFormItems.forEach { baseForm ->
            listFieldItem.forEach {
                if (getSaveInstanceKey(baseForm).equals(it.key, true)) baseForm.restoreValue(it.value)
            }
        }
        initItemsConditionalLogic()
    }
    // endregion

    override fun onPause() {
        // Saving on every pause lets the draft survive leaving the screen or the process ending.
        save()
        super.onPause()
    }

    /**
     * The whole field list replaces the previous one, so fields emptied since the last save vanish
     * from the draft.
     */
    private fun save() {
        val listFieldItem = listFieldItem
        if (resumedFormEditorInstance != null) {
            resumedFormEditorInstance?.fieldItemList = listFieldItem
            realm.executeTransaction { it.insertOrUpdate(resumedFormEditorInstance!!) }
        }
    }

    /**
     * Builds the draft contents from non-empty values. A select holding "-1" is left out, and so
     * is a date equal to today's date as built by currentDate; every other type is kept as is,
     * with its predefined flag.
     */
    private val listFieldItem: List<FieldItem>
        get() {
            val listFieldItem = mutableListOf<FieldItem>()
            mFormItems.forEach {
                val valueToSave = it.valueToSave
                if (!valueToSave.isNullOrEmpty()) {
                    when {
                        (it.item.elementType == SELECT) -> {
                            if (!valueToSave.equals("-1", true)) {
                                listFieldItem.add(FieldItem(getSaveInstanceKey(it), valueToSave, it.isPredefined))
                            }
                        }
                        (it.item.elementType == DATESELECT) -> {
                            if (!valueToSave.equals(currentDate, true)) {
                                listFieldItem.add(FieldItem(getSaveInstanceKey(it), valueToSave, it.isPredefined))
                            }
                        }
                        else -> listFieldItem.add(FieldItem(getSaveInstanceKey(it), valueToSave, it.isPredefined))
                    }
                }
            }
            return listFieldItem
        }

    private val currentDate: String
        get() {
            val c = Calendar.getInstance()
            // Calendar months start at zero, hence the +1; parts are not zero-padded, so month
            // index 4 and day 9 give "YYYY-5-9", and only a date value in that exact form matches.
            return c[Calendar.YEAR].toString() + "-"+ (c[Calendar.MONTH] + 1).toString() + "-"+ c[Calendar.DAY_OF_MONTH].toString()
        }

    // region Conditional logic
    private fun initItemsConditionalLogic() {
        "initItemsConditionalLogic".log("FORM_BLINKING")
        // validateFormItems sets each form's isShow, and checkFormsVisibility then turns that flag
        // into VISIBLE or GONE.
        mConditionalLogicManager.validateFormItems(mFormItems)
        checkFormsVisibility()
    }

    private fun checkFormsVisibility() {
        mFormItems.forEach {
            it.rootView.visibility = if (it.isShow) View.VISIBLE else View.GONE
        }
    }
    // endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored; a GPS settings result carries no case here, so
        // returning from settings changes nothing directly.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // image picked from the camera or the gallery
                ChooseImageHelper.REQUEST_CAMERA, ChooseImageHelper.REQUEST_GALLERY -> {
                    // The helper turns the camera or gallery result into a file path; with no
                    // path, or no image target yet, nothing is loaded.
                    val resultPath = mChooseImageHelper?.onActivityResult(requestCode, data)
                    if (resultPath != null) imageForm?.loadImage(resultPath)
                }

                REQUEST_CODE_SIGNATURE -> {
                    // SignatureActivity hands back the saved image path in the "result_path"
                    // extra.
                    val resultPath = data?.getStringExtra("result_path")
                    if (resultPath != null) {
                        mSignatureForm?.loadImage(resultPath)
                    }
                }
            }
        }
    }

    // region Send data
    private fun sendData() {
        // Without a connection the method does nothing and shows no message.
        if (CheckInternetConnection.isConnected(activity)) {
            // Counts mandatory forms that fail validation across all forms, shown or hidden; any
            // such form blocks sending and shows the error alert instead.
            if (mFormItems.count { it.item.isMandatory && !it.isValid } == 0) {
                val hashMap = mutableMapOf<String, String>()
                mFormItems.filter { it.isShow }.forEach {
                    // Only shown forms contribute, each naming its fields from its id, e.g. id 42
                    // gives "field[42]".
                    it.fillRequestField("field[${it.item.id}]", hashMap)
                }
                // set up flag send copy to user
                if (UserToken.isAuthorized() && requireView().findViewById<ThemedCheckBox>(R.id.chbSendCopy).isChecked) {
                    // Stored as the text "true", since every request field is a string.
                    hashMap["send_copy_to_user"] = true.toString()
                }
                KeyboardUtil.hide(requireView())
                sendRequest(hashMap)
            } else {
                showErrorAlert()
            }
        }
    }

    private fun showErrorAlert() {
        AlertDialog.Builder(activity!!)
            .setMessage(R.string.please_fix_errors_and_try_again)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Earlier keep records for this gadget and token are deleted first, so fields no longer
     * flagged do not linger; each remaining flagged form is then written in its own transaction.
     */
    private fun saveKeepAfterSubmit() {
        // clear saved data
        clearSavedData()
        // save keep after submit items
        mFormItems.filter { it.item.isKeepAfterSubmit }.forEach {
            val keep = FormEditorItemKeep(gadgetId, mToken, it.item.id, it.item.elementType, it.valueToSave)
            realm.executeTransaction { realm -> realm.insertOrUpdate(keep) }
        }
    }

    private fun clearSavedData() {
        realm.executeTransaction {
            it.where(FormEditorItemKeep::class.java)
                .equalTo("gadgetId", gadgetId)
                .equalTo("token", mToken)
                .findAll()
                .deleteAllFromRealm()
        }
    }
    // endregion

    // LOCATION
    private fun setCurrentLocation(form: LocationSelectForm, callback: LocationChecker.LocationCheckerCallback){
        // Nothing starts unless checkConnectionAndGps passes, and that check may itself show the
        // GPS dialog.
        if (checkConnectionAndGps()) {
            startProgress()
            LocationChecker(activity!!).let { locationChecker ->
                locationChecker.setCallback(object : LocationChecker.LocationCheckerCallback {
                    override fun onError() {
                        // Errors are passed to the form's callback first, then the progress
                        // indicator stops and connectivity and GPS are checked again to prompt the
                        // user.
                        callback.onError()
                        stopProgress(false)
                        checkConnectionAndGps()
                    }

                    override fun onAddressReceived(address: Address?) {
                        stopProgress(false)
                        // An address is only accepted with a known current location; otherwise the
                        // checks run again instead of filling the form.
                        val validLocation = locationChecker.currentLocation
                        if (validLocation != null) {
                            callback.onAddressReceived(address)
                            // save current address
                            val addressString = LocationChecker.getAddressAsString(address)
                            val selectedLat = validLocation.latitude.toString()
                            val selectedLon = validLocation.longitude.toString()
                            // The form receives the formatted address with latitude and longitude
                            // as strings, under the fixed label "Current location".
                            form.setCurrentLocation(FormEditorLocation("Current location", addressString, selectedLat, selectedLon))
                        } else {
                            checkConnectionAndGps()
                        }
                    }

                    override fun onLocationChanged(location: Location) {
                        callback.onLocationChanged(location)
                    }
                })
                // Requests an address lookup without showing GPS UI, so onAddressReceived is the
                // normal way a result arrives.
                locationChecker.connect(showGps = false, getAddress = true)
            }
        }
    }

    private fun checkConnectionAndGps(): Boolean {
        // Returns true only when the fragment is attached, a connection exists and the GPS
        // provider is on. With GPS off it offers the location settings screen and returns false;
        // offline it returns false with no dialog.
        if (isAdded && CheckInternetConnection.isConnected(activity)) {
            val manager = activity!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return true
            } else {
                // SHOW DIALOG
                AlertDialog.Builder(activity!!)
                    .setTitle(R.string.setting)
                    .setMessage(R.string.now_gps_off_enable_it)
                    .setPositiveButton(android.R.string.ok
                    ) { dialog, which ->
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivityForResult(intent, REQUEST_CODE_GPS_SETTINGS)
                    }
                    .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }.show()
            }
        }
        return false
    }

    private fun destroyFormsInternally() {
        "destroyFormsInternally".log("FORM_BLINKING")
        // Lets each form release its own resources before the list is cleared or the view is torn
        // down.
        mFormItems.forEach { it.destroy() }
    }

    private fun sendRequest(fields: Map<String, String>) {
        startProgress()
        // The listener is built with the current activity; on failure, only progress is stopped
        // here.
        spiceManager.execute(FormEditorSendRequest(gadgetId, fields), object : BaseErrorRequestListener<Void>(activity) {
            override fun onRequestFinished(success: Boolean) {
                super.onRequestFinished(success)
                stopProgress(false)
                if (success) {
                    // Kept values are saved before the rebuild so the new forms refill them, then
                    // the success alert is shown.
                    saveKeepAfterSubmit()
                    generateFormViews()
                    showSuccessAlert()
                }
            }
        })
    }

    private fun showSuccessAlert() {
        AlertDialog.Builder(activity!!)
            .setMessage(R.string.data_sent_successfully)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun onDestroyView() {
        // Forms are destroyed while their views still exist, before the base class tears the view
        // down.
        destroyFormsInternally()
        super.onDestroyView()
    }

    companion object {
        const val NOTHING_SELECTED: Long = -1

        /**
         * Request codes keep signature and GPS settings results apart from the image helper's own
         * codes in onActivityResult.
         */
        const val REQUEST_CODE_GPS_SETTINGS = 1122
        const val REQUEST_CODE_SIGNATURE = 1155

        /**
         * These strings are matched against RealmFormEditorItem.elementType in generateFormViews,
         * and SELECT and DATESELECT also pick the skip rules in listFieldItem.
         */
        const val INPUT = "input"
        const val TEXTAREA = "textarea"
        const val PREDEFINED = "predefined"
        const val SELECT = "select"
        const val MULTISELECT = "multiselect"
        const val IMAGE = "image"
        const val DATESELECT = "dateselect"
        const val CUSTOMER = "logistic_customer"
        const val SUPPLIER = "logistic_supplier"
        const val SIGNATURE = "signature"
        // You can add here another forms
        const val LOAD = "load"
        const val TIME_REGISTRATION = "timeregistration"
        const val SHIFT = "shift"
        const val STOP_WATCH = "stopwatch"
        const val LOCATION = "location"
    }
}
