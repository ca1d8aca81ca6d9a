/*
 * Lets the user create, edit or delete one delivery address and hands the outcome back to the
 * calling screen through the hosting activity's result. A caller starts it with
 * startInActivityForResult, and the arguments decide edit mode and whether gadget settings choose
 * the obligatory and custom fields. Fields can be filled from a place picker or from the device
 * position, which LocationChecker turns into an address. A save or removal either returns at once
 * for a signed-out user or goes through a network request whose listener calls setResult, which
 * attaches custom field values, sets the result code and finishes the activity.
 */
package com.lannoren.appmakerstorenative.fragments

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.ThemedActivity
import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener
import com.lannoren.appmakerstorenative.data.network.request.CreateDeliveryLocationRequest
import com.lannoren.appmakerstorenative.data.network.request.RemoveDeliveryLocationRequest
import com.lannoren.appmakerstorenative.data.network.request.UpdateDeliveryLocationRequest
import com.lannoren.appmakerstorenative.data.realm.DeliveryCustomField
import com.lannoren.appmakerstorenative.data.realm.GadgetSettings
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment
import com.lannoren.appmakerstorenative.managers.LocationChecker
import com.lannoren.appmakerstorenative.utils.KeyboardUtil
import com.lannoren.appmakerstorenative.utils.ListUtils
import com.lannoren.appmakerstorenative.utils.METMassValidator
import com.lannoren.appmakerstorenative.utils.Toaster
import com.lannoren.appmakerstorenative.view.ActionBarUtils
import com.lannoren.appmakerstorenative.view.ThemedEditText
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.location.places.Place
import com.google.android.gms.location.places.ui.PlaceAutocomplete
import com.rengwuxian.materialedittext.MaterialEditText
import kotlinx.android.synthetic.main.fragment_new_delivery_address.*

class DeliveryLocationFragment : BaseRealmGadgetFragment(), View.OnClickListener {
    // Created in onCreate and reused for every position lookup; each lookup installs a new
    // callback.
    private lateinit var mLocationChecker: LocationChecker
    // Single empty-text rule shared by every obligatory field; initData creates it before any
    // field is marked obligatory.
    private var mEmptyValidator: METMassValidator.EmptyValidator? = null

    // Holds each obligatory field with its rule; saveDeliveryLocation stops when validation fails.
    private var mMassValidator: METMassValidator? = null

    // Location passed in by the caller; non-null means edit mode, and a removal returns this same
    // object.
    private var mDeliveryLocation: DeliveryLocation? = null
    private var mIsEditMode: Boolean = false
    // When true, obligatory and custom fields come from gadget settings; otherwise all eight
    // standard fields are obligatory.
    private var mIsOpenedFromCart: Boolean = false

    // Set just before a save or removal and given to the activity's setResult, so the caller can
    // tell an update, a creation and a removal apart.
    private var mResultCode = 0
    // Detached copies of the gadget's custom field definitions; setResult writes the typed values
    // into them and attaches the list to the returned location.
    private var mCustomFields: List<DeliveryCustomField>? = ArrayList()
    // Maps each custom field id to its generated edit text so setResult can read back what was
    // typed.
    private val mCustomEditTextsMap = HashMap<Long, MaterialEditText>()

    companion object {
        val TAG = "TakeAwayCartFragment"

        // Result codes the calling fragment receives under REQUEST_CODE.
        val RESULT_CODE_UPDATE = 3

        val RESULT_CODE_CREATE = 4

        val RESULT_CODE_REMOVE = 5

        val REQUEST_CODE = 45

        // Request codes for results coming back to this fragment from the location settings screen
        // and from the place picker.
        private val REQUEST_CODE_GPS_SETTINGS = 1

        private val REQUEST_CODE_AUTOCOMPLETE = 23


        val ARG_DELIVERY_LOCATION = "delivery_location_arg"
        val ARG_IS_OPENED_FROM_CART = "is_opened_from_cart"

        // Field keys that gadget settings may list as obligatory; makeFieldObligatory maps each
        // one to its edit text.
        val OBLIGATORY_FIELD_TITLE = "title"

        val OBLIGATORY_FIELD_COUNTRY = "country"

        val OBLIGATORY_FIELD_CITY = "city"

        val OBLIGATORY_FIELD_ADDRESS = "address"

        val OBLIGATORY_FIELD_ZIPCODE = "zipcode"

        val OBLIGATORY_FIELD_PHONE = "phone"

        val OBLIGATORY_FIELD_COMPANY_NUMBER = "company_number"

        val OBLIGATORY_FIELD_REGION = "region"


        // Packs the gadget id, the location (null to create a new one) and the cart flag into
        // arguments, then starts a themed activity hosting this fragment for a result, so the
        // answer arrives in fragmentContext's onActivityResult. fragmentContext must be attached,
        // since its activity is dereferenced with !!.
        fun startInActivityForResult(fragmentContext: Fragment, gadgetId: Long,
                                     deliveryLocation: DeliveryLocation?, isOpenedFromCart: Boolean) {
            val args = Bundle().apply {
                putLong("gadget_id", gadgetId)
                putParcelable(ARG_DELIVERY_LOCATION, deliveryLocation)
                putBoolean(ARG_IS_OPENED_FROM_CART, isOpenedFromCart)
            }
            val intent = ThemedActivity.getStartIntent(fragmentContext.activity!!,
                    DeliveryLocationFragment::class.java.name, args)
            fragmentContext.startActivityForResult(intent, REQUEST_CODE)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read first so edit mode is known before the views are built.
        extractArgs()
        mLocationChecker = LocationChecker(activity!!)
    }

    private fun extractArgs() {
        arguments?.let {
            mIsOpenedFromCart = it.getBoolean(ARG_IS_OPENED_FROM_CART)
            mDeliveryLocation = it.getParcelable(ARG_DELIVERY_LOCATION)
        }
        // Edit mode depends only on whether a location was passed.
        mIsEditMode = mDeliveryLocation != null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_new_delivery_address, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: fields are filled from the location first, then initData creates the
        // validators before marking any field obligatory, generated custom fields included.
        setListeners()
        initViews()
        initData()
    }

    private fun initViews() {
        // Deleting only makes sense for an existing location, so the button is hidden when
        // creating.
        if (!mIsEditMode) {
            btnDeleteAddress.visibility = View.GONE
        } else {
            btnDeleteAddress.setOnClickListener(this)
            fillFieldsFromObject(mDeliveryLocation!!)
        }
    }

    private fun initData() {
        mMassValidator = METMassValidator()
        mEmptyValidator = METMassValidator.EmptyValidator(getString(R.string.formvalidations_empty))
        // From the cart, gadget settings decide obligatory and custom fields; elsewhere every
        // standard field is obligatory and no custom fields are generated.
        if (mIsOpenedFromCart)
            initSettings()
        else {
            makeFieldObligatory(OBLIGATORY_FIELD_ADDRESS)
            makeFieldObligatory(OBLIGATORY_FIELD_TITLE)
            makeFieldObligatory(OBLIGATORY_FIELD_COUNTRY)
            makeFieldObligatory(OBLIGATORY_FIELD_CITY)
            makeFieldObligatory(OBLIGATORY_FIELD_ZIPCODE)
            makeFieldObligatory(OBLIGATORY_FIELD_PHONE)
            makeFieldObligatory(OBLIGATORY_FIELD_COMPANY_NUMBER)
            makeFieldObligatory(OBLIGATORY_FIELD_REGION)
        }
    }

    private fun initSettings() {
        // Without gadget settings no field is obligatory and no custom field is shown.
        getGadgetSettings()?.let {
            initObligatoryFields(it)
            initCustomFields(it)
        }
    }

    private fun fillFieldsFromObject(deliveryLocation: DeliveryLocation) {
        etAddress.setText(deliveryLocation.address)
        etRegion.setText(deliveryLocation.region)
        etZip.setText(deliveryLocation.zipcode)
        etPhone.setText(deliveryLocation.phone)
        etCountry.setText(deliveryLocation.country)
        etCompanyNumber.setText(deliveryLocation.companyNumber)
        etTitle.setText(deliveryLocation.title)
        etCity.setText(deliveryLocation.city)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (mIsEditMode) {
            ActionBarUtils.setTitle(activity, getString(R.string.edit_delivery_location))
        } else {
            ActionBarUtils.setTitle(activity, getString(R.string.add_delivery_location))
        }
    }

    private fun openAutocompleteActivity() {
        try {
            // Opens the place picker as an overlay; its answer arrives in onActivityResult under
            // REQUEST_CODE_AUTOCOMPLETE.
            startActivityForResult(PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_OVERLAY).build(activity),
                    REQUEST_CODE_AUTOCOMPLETE)
        } catch (e: GooglePlayServicesRepairableException) {
            val GPSErrorDialog = GoogleApiAvailability.getInstance().getErrorDialog(activity,
                    e.connectionStatusCode,
                    0 /* requestCode */)
            GPSErrorDialog.show()
        } catch (e: GooglePlayServicesNotAvailableException) {
            val message = "Google Play Services is not available: " +
                    GoogleApiAvailability.getInstance().getErrorString(e.errorCode)
            Log.e(TAG, message)
            Toast.makeText(activity, message, Toast.LENGTH_SHORT)
                    .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picker OK fills the fields, a picker error is logged, and other picker codes such as a
        // cancel are ignored. Returning from location settings retries the lookup whatever the
        // result code; if every provider is still off, the dialog appears again.
        if (requestCode == REQUEST_CODE_AUTOCOMPLETE) {
            if (resultCode == Activity.RESULT_OK) {
                val place = PlaceAutocomplete.getPlace(activity, data!!)
                setFieldsFromPlace(place)
            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                val status = PlaceAutocomplete.getStatus(activity, data!!)
                Log.e(TAG, "Error: Status = $status")
            }
        } else if (requestCode == REQUEST_CODE_GPS_SETTINGS) {
            resolveCoordinates()
        }
    }

    private fun setFieldsFromPlace(place: Place?) {
        // Clearing first keeps values from an earlier fill from mixing with the new place; only
        // address, title and phone come from the place.
        clearFields()
        place?.let {
            etAddress.setText(it.address)
            etTitle.setText(it.name)
            etPhone.setText(it.phoneNumber)
        }
    }

    private fun clearFields() {
        etAddress.setText(null)
        etRegion.setText(null)
        etZip.setText(null)
        etPhone.setText(null)
        etCountry.setText(null)
        etCompanyNumber.setText(null)
        etTitle.setText(null)
        etCity.setText(null)
    }

    // Replaces every field with the geocoder result; any part the address lacks leaves its field
    // empty.
    private fun setFieldsFromGeocoderAddress(addresses: Address) {
        clearFields()
        etCity.setText(addresses.locality)
        etCountry.setText(addresses.countryName)
        etPhone.setText(addresses.phone)
        etZip.setText(addresses.postalCode)
        etRegion.setText(addresses.adminArea)

        // Street and house number are joined, e.g. "Main St" and "12" give "Main St, 12"; with no
        // street the number is dropped too and the field stays empty.
        var addressString: String? = addresses.thoroughfare
        if (addressString != null && addresses.subThoroughfare != null) {
            addressString += ", " + addresses.subThoroughfare
        }
        etAddress.setText(addressString)
    }

    private fun setListeners() {
        etSearchPlaces.setOnClickListener(this)
        btnNavigation.setOnClickListener(this)
        btnDeleteAddress.setOnClickListener(this)
    }

    @Suppress("DEPRECATION")
    override fun onClick(view: View) {
        when (view.id) {
            R.id.etSearchPlaces -> openAutocompleteActivity()
            R.id.btnNavigation -> resolveCoordinates()
            R.id.btnDeleteAddress -> showRemoveAddressAlert()
        }
    }

    @Suppress("DEPRECATION")
    private fun resolveCoordinates() {
        // Returns quietly when the fragment is detached or the service is missing.
        val locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return
        // The network provider is tried before GPS; if neither is on, the user is offered location
        // settings, and coming back calls this method again through onActivityResult.
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            requestSingleLocationUpdate(LocationManager.NETWORK_PROVIDER)
        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            requestSingleLocationUpdate(LocationManager.GPS_PROVIDER)
        } else if (activity != null) {
            AlertDialog.Builder(activity!!)
                    .setTitle(getString(R.string.setting))
                    .setMessage(getString(R.string.now_gps_off_enable_it))
                    .setNegativeButton(getString(R.string.cancel), DialogInterface.OnClickListener { _, _ -> })
                    .setPositiveButton(getString(R.string.ok)) { _, _ ->
                        val intent = Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, REQUEST_CODE_GPS_SETTINGS)
            }.show()
        }
    }

    @Suppress("DEPRECATION")
    private fun requestSingleLocationUpdate(provider: String) {
        // Each request replaces the checker's callback, so only the latest handlers run.
        mLocationChecker.setCallback(object : LocationChecker.LocationCheckerCallback {
            override fun onLocationChanged(location: Location) {}

            override fun onError() {
                stopProgress(false)
                showError()
            }

            override fun onAddressReceived(address: Address?) {
                // The address can arrive after the fragment is detached, when touching its views
                // would fail, so it is dropped then.
                if (!isAdded) return
                stopProgress(false)
                if (address == null) {
                    showError()
                } else {
                    setFieldsFromGeocoderAddress(address)
                }
            }
        })
        // Progress starts right after the request; onError and onAddressReceived are the callbacks
        // that stop it.
        mLocationChecker.connect(false, true)
        startProgress()
    }

    private fun initObligatoryFields(gadgetSettings: GadgetSettings) {
        // Each entry's value is one of the companion field keys; keys with no matching field do
        // nothing.
        if (!ListUtils.isEmpty(gadgetSettings.locationObligatories)) {
            gadgetSettings.locationObligatories.forEach { makeFieldObligatory(it.value) }
        }
    }

    private fun makeFieldObligatory(fieldName: String) {
        when (fieldName) {
            OBLIGATORY_FIELD_ADDRESS -> makeFieldObligatory(etAddress, R.string.delivery_address)
            OBLIGATORY_FIELD_TITLE -> makeFieldObligatory(etTitle, R.string.delivery_address_title)
            OBLIGATORY_FIELD_COUNTRY -> makeFieldObligatory(etCountry, R.string.delivery_address_country)
            OBLIGATORY_FIELD_CITY -> makeFieldObligatory(etCity, R.string.delivery_address_city)
            OBLIGATORY_FIELD_ZIPCODE -> makeFieldObligatory(etZip, R.string.delivery_address_zip)
            OBLIGATORY_FIELD_PHONE -> makeFieldObligatory(etPhone, R.string.delivery_address_phone)
            OBLIGATORY_FIELD_COMPANY_NUMBER -> makeFieldObligatory(etCompanyNumber, R.string.delivery_address_company_number)
            OBLIGATORY_FIELD_REGION -> makeFieldObligatory(etRegion, R.string.delivery_address_region)
        }
    }

    // Registers the field with the empty-text rule, stars its hint, e.g. "City" becomes "City *",
    // and makes it visible.
    private fun makeFieldObligatory(materialEditText: MaterialEditText?, hint: String) {
        mMassValidator!!.add(materialEditText, mEmptyValidator)
        materialEditText!!.hint = "$hint *"
        materialEditText.visibility = View.VISIBLE
    }

    private fun makeFieldObligatory(materialEditText: MaterialEditText?, @StringRes hint: Int) {
        makeFieldObligatory(materialEditText, getString(hint))
    }

    private fun initCustomFields(gadgetSettings: GadgetSettings) {
        if (!ListUtils.isEmpty(gadgetSettings.deliveryCustomFields)) {
            // copyFromRealm detaches the definitions so setResult can later set their values
            // outside a Realm write transaction.
            mCustomFields = realm.copyFromRealm(gadgetSettings.deliveryCustomFields)
            generateCustomFields()
        }
    }

    private fun generateCustomFields() {
        // Starts from an empty container so repeated calls don't stack views.
        llCustomViewsContainer.removeAllViews()
        if (mCustomFields == null) return
        for (field in mCustomFields!!) {
            val materialEditText = ThemedEditText(activity)
            mCustomEditTextsMap[field.id] = materialEditText
            materialEditText.hint = field.title
            llCustomViewsContainer.addView(materialEditText)

            // Obligatory custom fields join the same validator as the standard ones, with their
            // title as the starred hint.
            if (field.isObligatory) {
                makeFieldObligatory(materialEditText, field.title)
            }

            // In edit mode, prefill with the value the location already holds for the same field
            // id; fields it lacks stay empty.
            var existingCustomField: DeliveryCustomField? = null
            if (mDeliveryLocation?.customFields != null) {
                for (deliveryCustomField in mDeliveryLocation!!.customFields) {
                    if (field.id == deliveryCustomField.id) {
                        existingCustomField = deliveryCustomField
                        break
                    }
                }
            }
            if (existingCustomField != null) {
                materialEditText.setText(existingCustomField.value)
            }
        }
    }

    private fun showError() {
        Toaster.showError(activity, R.string.take_away_error_location)
    }

    private fun showRemoveAddressAlert() {
        AlertDialog.Builder(context!!)
                .setMessage(R.string.message_delivery_address_will_be_removed)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    removeDeliveryLocation()
                }
                .show()
    }

    private fun removeDeliveryLocation() {
        mResultCode = RESULT_CODE_REMOVE
        // Without a token nothing is sent and the removal goes straight back to the caller;
        // otherwise the request listener reports it after the server answers.
        if (TextUtils.isEmpty(UserToken.getStaticToken())) {
            setResult(mDeliveryLocation)
        } else {
            startProgress()
            spiceManager.execute(RemoveDeliveryLocationRequest(mDeliveryLocation!!.id), mRequestListener)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.delivery_location_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            saveDeliveryLocation()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun saveDeliveryLocation() {
        // An empty title takes the address text before validation, so an obligatory title passes
        // whenever the address has text.
        if (etTitle.text.isNullOrBlank()) {
            etTitle.setText(etAddress.text)
        }
        // Stops here while any obligatory field is empty.
        if (!mMassValidator!!.validate()) return
        val deliveryLocation = updatedDeliveryLocation()
        if (mIsEditMode) {
            mResultCode = RESULT_CODE_UPDATE
        } else {
            mResultCode = RESULT_CODE_CREATE
        }
        // Signed-out users get the location back directly; signed-in users send an update keyed by
        // the existing id or a create request, and the listener returns the server's copy.
        if (!UserToken.isAuthorized()) {
            setResult(deliveryLocation)
        } else {
            startProgress()
            if (mIsEditMode) {
                spiceManager.execute(UpdateDeliveryLocationRequest(deliveryLocation, mDeliveryLocation!!.id), mRequestListener)
            } else {
                spiceManager.execute(CreateDeliveryLocationRequest(deliveryLocation), mRequestListener)
            }
        }
    }

    private fun updatedDeliveryLocation(): DeliveryLocation {
        // A fresh object is built, so blank fields keep DeliveryLocation's defaults instead of
        // empty strings; the id is not copied, and the update request receives it separately.
        val deliveryLocation = DeliveryLocation()
        if (!etAddress.text.isNullOrBlank()) {
            deliveryLocation.address = etAddress.text.toString()
        }
        if (!etCity.text.isNullOrBlank()) {
            deliveryLocation.city = etCity.text.toString()
        }
        if (!etCompanyNumber.text.isNullOrBlank()) {
            deliveryLocation.companyNumber = etCompanyNumber.text.toString()
        }
        if (!etCountry.text.isNullOrBlank()) {
            deliveryLocation.country = etCountry.text.toString()
        }
        if (!etPhone.text.isNullOrBlank()) {
            deliveryLocation.phone = etPhone.text.toString()
        }
        if (!etZip.text.isNullOrBlank()) {
            deliveryLocation.zipcode = etZip.text.toString()
        }
        if (!etRegion.text.isNullOrBlank()) {
            deliveryLocation.region = etRegion.text.toString()
        }
        if (!etTitle.text.isNullOrBlank()) {
            deliveryLocation.title = etTitle.text.toString()
        }
        return deliveryLocation
    }

    // Shared by the save and remove requests: on success it returns the location from the server,
    // and progress stops whether the request succeeded or not.
    private val mRequestListener = object : BaseErrorRequestListener<DeliveryLocation>(activity) {
        override fun onRequestSuccess(deliveryLocation: DeliveryLocation?) {
            super.onRequestSuccess(deliveryLocation)
            setResult(deliveryLocation)
        }

        override fun onRequestFinished(success: Boolean) {
            super.onRequestFinished(success)
            stopProgress(false)
        }
    }

    private fun setResult(deliveryLocation: DeliveryLocation?) {
        KeyboardUtil.hide(view)
        // A removal returns the original location; a save returns the one passed in, which must
        // then be non-null.
        val location = if (mResultCode == RESULT_CODE_REMOVE) mDeliveryLocation!! else deliveryLocation!!
        if (mCustomFields != null) {
            // Copies each custom edit text's current text into its definition, so the returned
            // location carries what was typed, e.g. an untouched field gives "".
            for (customField in mCustomFields!!) {
                mCustomEditTextsMap[customField.id]?.let {
                    customField.value = it.text.toString()
                }
            }
        }
        Intent().also {
            // The whole custom field list is attached, replacing any customFields the location
            // already held.
            location.customFields = mCustomFields
            it.putExtra(ARG_DELIVERY_LOCATION, location)
            activity?.setResult(mResultCode, it)
            activity?.finish()
        }
    }
}
