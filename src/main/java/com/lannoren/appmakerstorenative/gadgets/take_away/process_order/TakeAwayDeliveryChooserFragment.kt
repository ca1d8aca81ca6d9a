/*
 * This fragment lets the user pick pickup or delivery for a take-away order and, for delivery,
 * choose or create a delivery location, then checks required fields before giving the choice to
 * the host activity. onCreate copies the required-field and custom-field settings out of Realm.
 * onViewCreated wires the clicks, builds the adapter (fetching saved locations for authorized
 * users) and restores the type and location from the arguments. The shared state is
 * mCurrentDeliveryType plus the adapter's selectedLocation, and checkViewsVisibility redraws the
 * screen from them after each change. Continue runs sendResult, which either opens an edit dialog
 * or sends an Intent through DeliveryChooserListener, while location edits come back through
 * onActivityResult.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.process_order

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.adapters.DeliveryLocationsAdapter
import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation
import com.lannoren.appmakerstorenative.data.network.RequestListener
import com.lannoren.appmakerstorenative.data.network.request.DeliveryLocationsRequest
import com.lannoren.appmakerstorenative.data.realm.DeliveryCustomField
import com.lannoren.appmakerstorenative.data.realm.RealmString
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.fragments.DeliveryLocationFragment
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment
import com.lannoren.appmakerstorenative.utils.ListUtils
import com.lannoren.appmakerstorenative.view.ActionBarUtils

import kotlinx.android.synthetic.main.fragment_take_away_delivery_chooser.*

class TakeAwayDeliveryChooserFragment : BaseRealmGadgetFragment(), View.OnClickListener {
    // Stays null when the gadget's required-location list is empty, and then
    // emptyObligatoryFieldLabels runs no required-field checks at all.
    private var mObligatoryFields: MutableList<RealmString>? = null
    // Only entries flagged isObligatory are checked, by matching their title against the selected
    // location's custom fields.
    private var mCustomFields: MutableList<DeliveryCustomField>? = null
    // Created once in initRecyclerView and reused on later view creations, so its list and
    // selection live as long as this fragment instance.
    private var mAdapter: DeliveryLocationsAdapter? = null

    // Toggled by setCurrentDeliveryType: tapping the active type again returns it to TYPE_NONE.
    private var mCurrentDeliveryType: Int = TYPE_NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadSettings()
    }

    // copyFromRealm yields detached copies, so these lists do not follow later changes to the
    // stored settings.
    private fun loadSettings() {
        gadgetSettings?.let {
            if (!ListUtils.isEmpty(it.locationObligatories)) {
                mObligatoryFields = realm.copyFromRealm(it.locationObligatories)
            }
            if (!ListUtils.isEmpty(it.deliveryCustomFields)) {
                mCustomFields = realm.copyFromRealm(it.deliveryCustomFields)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // No layout is inflated while the back stack is popping.
        return if (isPoppingBackStack) null else inflater.inflate(R.layout.fragment_take_away_delivery_chooser, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnContinue.setOnClickListener(this)
        btnCreateLocation.setOnClickListener(this)
        btnDeliveryType.setOnClickListener(this)
        btnPickupType.setOnClickListener(this)
        // initRecyclerView must run before restoreLastState, which writes the adapter's data and
        // selection; with a null adapter those writes would be silently skipped.
        initRecyclerView()
        restoreLastState()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActionBarUtils.setTitle(activity, getString(R.string.take_away_delivery_type))
    }

    private fun restoreLastState() {
        // Arguments carry the type as the strings "delivery" or "pick_up"; null or any other value
        // leaves the type unchanged.
        val deliveryType = arguments?.getString(ARG_DELIVERY_TYPE)
        if (deliveryType != null) {
            when (deliveryType) {
                "delivery" -> {
                    setCurrentDeliveryType(TYPE_DELIVERY)
                    arguments?.getParcelable<DeliveryLocation>(ARG_DELIVERY_LOCATION)?.let {
                        // Unauthorized users get no fetched list, so the passed location becomes
                        // the adapter's only entry to keep it visible. Authorized users get their
                        // list from the asynchronous fetch instead.
                        if (!UserToken.isAuthorized()) {
                            val locationList = DeliveryLocation.DeliveryLocationList()
                            locationList.add(it)
                            mAdapter?.data = locationList
                        }
                        selectLocation(it)
                    }
                }
                "pick_up" -> setCurrentDeliveryType(TYPE_PICKUP)
            }
        }
    }

    // Shows the list, details and Continue whatever the current type; a later checkViewsVisibility
    // call sets them per type.
    private fun selectLocation(location: DeliveryLocation?) {
        mAdapter?.selectedLocation = location
        scrollViewAddresses.visibility = View.VISIBLE
        rlDetailsContainer.visibility = View.VISIBLE
        btnContinue.visibility = View.VISIBLE
        setDeliveryDetails(location)
    }

    private fun setDeliveryDetails(location: DeliveryLocation?) {
        // A null location leaves the previous details text and click handler in place.
        location ?: return
        tvDeliveryDetails.setOnClickListener { startDeliveryLocationFragment(location) }
        // Empty fields are dropped, so a title "Home" and address "Main 1" with all else blank
        // yields two lines: the title label with ": Home", then the address label with ": Main 1".
        val sb = DetailsBuilder()
                .add(R.string.delivery_address_title, location.title)
                .add(R.string.delivery_address, location.address)
                .add(R.string.delivery_address_city, location.city)
                .add(R.string.delivery_address_region, location.region)
                .add(R.string.delivery_address_country, location.country)
                .add(R.string.delivery_address_zip, location.zipcode)
                .add(R.string.delivery_address_phone, location.phone)
                .add(R.string.delivery_address_company_number, location.companyNumber)
        // Custom fields use their own title as the label, with no resource lookup.
        location.customFields?.let {
            it.forEach { customField -> sb.add(customField.title, customField.value) }
        }
        tvDeliveryDetails.text = sb.text()
    }

    private fun initRecyclerView() {
        // Tapping a row in the adapter selects that location and refreshes the details.
        mAdapter ?: run { mAdapter = DeliveryLocationsAdapter(activity!!) { location -> selectLocation(location) } }
        rvDeliveryLocations.layoutManager = LinearLayoutManager(activity)
        rvDeliveryLocations.adapter = mAdapter
        rvDeliveryLocations.isNestedScrollingEnabled = false
        // Saved locations are fetched only for authorized users.
        if (UserToken.isAuthorized()) {
            fetchDeliveryLocations()
        }
    }

    private fun fetchDeliveryLocations() {
        // Runs asynchronously through spiceManager. On success it replaces the adapter data and
        // redraws. A failure is ignored, so the list stays as it was.
        spiceManager.execute(DeliveryLocationsRequest(), object : RequestListener<DeliveryLocation.DeliveryLocationList> {
            override fun onRequestSuccess(deliveryLocations: DeliveryLocation.DeliveryLocationList?) {
                mAdapter?.data = deliveryLocations
                checkViewsVisibility()
            }

            override fun onRequestFailure(throwable: Throwable) {

            }

        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnCreateLocation -> startDeliveryLocationFragment(null)
            R.id.btnContinue -> sendResult()
            R.id.btnDeliveryType -> setCurrentDeliveryType(TYPE_DELIVERY)
            R.id.btnPickupType -> setCurrentDeliveryType(TYPE_PICKUP)
        }
    }

    // Example: from DELIVERY, tapping delivery gives TYPE_NONE, while tapping pickup gives
    // TYPE_PICKUP.
    private fun setCurrentDeliveryType(type: Int) {
        if (mCurrentDeliveryType == type) mCurrentDeliveryType = TYPE_NONE else mCurrentDeliveryType = type

        // Leaving delivery clears the selection, so sendResult puts a null location into the
        // result for pickup.
        if (mCurrentDeliveryType != TYPE_DELIVERY) {
            mAdapter?.selectedLocation = null
        }

        checkViewsVisibility()
    }

    // Selects only when the list holds exactly one location; with zero or several entries it
    // returns false and nothing changes.
    private fun autoSelectOneLocation(): Boolean {
        if (mAdapter?.data?.size == 1) {
            val location = mAdapter?.data?.first()
            selectLocation(location)
            return true
        }
        return false
    }

    // The checks run in order: no type shows an error. For delivery with no selection, the
    // single-location auto-select is tried, and the user must press Continue again. Otherwise the
    // required fields are validated; for pickup the selection is null, so the report is empty and
    // the result is sent.
    private fun sendResult() {
        when {
            mCurrentDeliveryType == TYPE_NONE -> showError(R.string.delivery_type_is_not_selected)
            (mCurrentDeliveryType == TYPE_DELIVERY) && (mAdapter?.selectedLocation == null) -> {
                if (!autoSelectOneLocation()) {
                    showError(R.string.delivery_location_is_not_selected)
                }
            }
            else -> {
                val errorReport = emptyObligatoryFieldLabels()
                if (errorReport.isNotEmpty()) {
                    showEditLocationDialog(errorReport)
                } else {
                    val data = Intent()
                    // The type goes out as an Int constant, while the arguments bring it in as a
                    // string.
                    data.putExtra(ARG_DELIVERY_TYPE, mCurrentDeliveryType)
                    data.putExtra(ARG_DELIVERY_LOCATION, mAdapter?.selectedLocation)
                    (activity as? DeliveryChooserListener)?.onDeliveryChosen(data)
                    // Popping destroys this fragment, and onDestroy then reports null to the
                    // listener after this real result.
                    fragmentManager?.popBackStack()
                }
            }
        }
    }

    // Returns each missing required label prefixed by a newline, for example "\n" plus the phone
    // label when the phone is required but blank. An empty string means the location passes. With
    // no selection or no required list it returns "", and custom fields are not checked.
    private fun emptyObligatoryFieldLabels(): String {
        val sb = StringBuilder()
        val location = mAdapter?.selectedLocation
        if (mObligatoryFields != null && location != null) {
            val obligatoryFields = ArrayList<String>()
            for (realmString in mObligatoryFields!!) {
                obligatoryFields.add(realmString.value)
            }

            // Values that match none of the branches are ignored.
            obligatoryFields.forEach { value ->

                when (value) {
                    DeliveryLocationFragment.OBLIGATORY_FIELD_TITLE -> appendStringToBuilder(sb, R.string.delivery_address_title, location.title)
                    DeliveryLocationFragment.OBLIGATORY_FIELD_ADDRESS -> appendStringToBuilder(sb, R.string.delivery_address, location.address)
                    DeliveryLocationFragment.OBLIGATORY_FIELD_COUNTRY -> appendStringToBuilder(sb, R.string.delivery_address_country, location.country)
                    DeliveryLocationFragment.OBLIGATORY_FIELD_CITY -> appendStringToBuilder(sb, R.string.delivery_address_city, location.city)
                    DeliveryLocationFragment.OBLIGATORY_FIELD_ZIPCODE -> appendStringToBuilder(sb, R.string.delivery_address_zip, location.zipcode)
                    DeliveryLocationFragment.OBLIGATORY_FIELD_PHONE -> appendStringToBuilder(sb, R.string.delivery_address_phone, location.phone)
                    DeliveryLocationFragment.OBLIGATORY_FIELD_COMPANY_NUMBER -> appendStringToBuilder(sb, R.string.delivery_address_company_number, location.companyNumber)
                    DeliveryLocationFragment.OBLIGATORY_FIELD_REGION -> appendStringToBuilder(sb, R.string.delivery_address_region, location.region)
                }
            }

            mCustomFields?.let {
                // A required custom field counts as filled only if the selected location has a
                // custom field with the same title and a non-empty value.
                val list = it.filter { it.isObligatory && !isDeliveryLocationContainsCustomField(it.title) }
                list.forEach { sb.append("\n").append(it.title) }
            }
        }
        return sb.toString()
    }

    private fun appendStringToBuilder(sb: StringBuilder, stringResId: Int, checkString: String?) {
        // TextUtils.isEmpty treats both null and "" as missing; a whitespace-only value counts as
        // filled.
        if (TextUtils.isEmpty(checkString)) {
            sb.append("\n").append(getString(stringResId))
        }
    }

    private fun isDeliveryLocationContainsCustomField(key: String?): Boolean {
        val location = mAdapter?.selectedLocation
        if (location?.customFields?.isNotEmpty() == true) {
            for (customField in location.customFields) {
                if (customField.title == key && !TextUtils.isEmpty(customField.value)) {
                    return true
                }
            }
        }

        return false
    }

    private fun showEditLocationDialog(emptyObligatoryFieldLabels: String) {
        // Each label already starts with a newline, so the labels list one per line under the
        // error text. OK opens the editor on the selected location so the user can fill them in.
        AlertDialog.Builder(activity!!)
                .setMessage(getString(R.string.error_delivery_fields_cant_be_blank) + "" + emptyObligatoryFieldLabels)
                .setPositiveButton(android.R.string.ok) { _, _ -> startDeliveryLocationFragment(mAdapter?.selectedLocation) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> }
                .show()
    }

    private fun startDeliveryLocationFragment(location: DeliveryLocation?) {
        // The editor's answer comes back to onActivityResult under
        // DeliveryLocationFragment.REQUEST_CODE.
        DeliveryLocationFragment.startInActivityForResult(this, gadgetId, location, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DeliveryLocationFragment.REQUEST_CODE) {
            // The adapter applies the result to its list first, and the selection is updated
            // afterwards. A removal clears the selection, and a returned location is selected.
            // Auto-select then picks the only remaining entry, if exactly one is left.
            mAdapter?.processActivityResult(resultCode, data)
            if (resultCode == DeliveryLocationFragment.RESULT_CODE_REMOVE) {
                mAdapter?.selectedLocation = null
            } else if (data?.hasExtra(DeliveryLocationFragment.ARG_DELIVERY_LOCATION) == true) {
                selectLocation(data.getParcelableExtra<DeliveryLocation>(DeliveryLocationFragment.ARG_DELIVERY_LOCATION))
            }
            autoSelectOneLocation()
            checkViewsVisibility()
        }
    }

    // Pickup shows Continue without the address list. Delivery shows Continue only when the list
    // is non-empty, and shows the details only when a location is selected.
    private fun checkViewsVisibility() {
        if (mCurrentDeliveryType == TYPE_NONE) {
            ivDeliveryCheck.visibility = View.INVISIBLE
            ivPickupCheck.visibility = View.INVISIBLE
            scrollViewAddresses.visibility = View.GONE
            btnContinue.visibility = View.GONE
            btnCreateLocation.visibility = View.GONE
        } else if (mCurrentDeliveryType == TYPE_PICKUP) {
            ivPickupCheck.visibility = View.VISIBLE
            ivDeliveryCheck.visibility = View.INVISIBLE
            scrollViewAddresses.visibility = View.GONE
            btnContinue.visibility = View.VISIBLE
            btnCreateLocation.visibility = View.GONE
        } else if (mCurrentDeliveryType == TYPE_DELIVERY) {
            ivDeliveryCheck.visibility = View.VISIBLE
            ivPickupCheck.visibility = View.INVISIBLE
            scrollViewAddresses.visibility = View.VISIBLE
            btnCreateLocation.visibility = View.VISIBLE
            if (mAdapter?.selectedLocation == null) {
                rlDetailsContainer.visibility = View.GONE
            } else {
                rlDetailsContainer.visibility = View.VISIBLE
            }
            if (mAdapter?.data?.isNotEmpty() == true) {
                tvAddresses.visibility = View.VISIBLE
                btnContinue.visibility = View.VISIBLE
            } else {
                tvAddresses.visibility = View.GONE
                btnContinue.visibility = View.GONE
            }
        }
    }

    // Runs on every destroy, so the listener also receives null when the user leaves without
    // choosing.
    override fun onDestroy() {
        (activity as? DeliveryChooserListener)?.onDeliveryChosen(null)
        super.onDestroy()
    }

    // Joins non-empty values as "label: value" lines; it is inner so it can resolve label
    // resources with getString.
    private inner class DetailsBuilder {
        private val sb: StringBuilder = StringBuilder()

        fun add(labelResId: Int, value: String?): DetailsBuilder {
            val label = getString(labelResId)
            return add(label, value)
        }

        fun add(label: String, value: String?): DetailsBuilder {
            if (!TextUtils.isEmpty(value)) {
                // A newline goes only between entries, never before the first or after the last.
                if (sb.isNotEmpty()) sb.append("\n")
                sb.append(label).append(": ").append(value)
            }
            return this
        }

        fun text(): String {
            return sb.toString()
        }
    }

    companion object {
        const val ARG_DELIVERY_TYPE = "arg_delivery_type"
        const val ARG_DELIVERY_LOCATION = "arg_delivery_location"

        /**
         * These int codes appear in the result Intent and in mCurrentDeliveryType, not in the
         * string-based arguments.
         */
        const val TYPE_NONE = 0
        const val TYPE_PICKUP = 1
        const val TYPE_DELIVERY = 2

        /**
         * The chosen delivery is passed to {@link DeliveryChooserListener}.
         *
         * @param gadgetId         id of gadget
         * @param initDeliveryType "delivery" or "pick_up", can be null
         * @param initLocation     selected location
         * @return instance of TakeAwayDeliveryChooserFragment
         */
        fun newInstance(gadgetId: Long, initDeliveryType: String?, initLocation: DeliveryLocation?): TakeAwayDeliveryChooserFragment {
            val fragment = TakeAwayDeliveryChooserFragment()
            val args = Bundle()
            args.putLong("gadget_id", gadgetId)
            args.putString(ARG_DELIVERY_TYPE, initDeliveryType)
            args.putParcelable(ARG_DELIVERY_LOCATION, initLocation)
            fragment.arguments = args
            return fragment
        }
    }

    // The host activity implements this to receive the result Intent, or null from onDestroy.
    interface DeliveryChooserListener {
        fun onDeliveryChosen(intent: Intent?)
    }
}
