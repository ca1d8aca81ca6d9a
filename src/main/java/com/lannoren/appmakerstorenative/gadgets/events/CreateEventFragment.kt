/*
 * A fragment screen for creating or editing an event item. It reads a gadget id and an item id
 * from its arguments, and a positive item id switches it into edit mode, where the form is filled
 * from the stored RealmEventsItem. Clicks on the picture, location and date views open an image
 * chooser, a place picker and a date-time dialog. Their results come back through onActivityResult
 * or the dialog listener, are kept in fields and are shown in the views. The save menu action
 * checks the title and date, builds a JSON body nested under "widget_guestlist_data", and sends it
 * with the picture path and item id through the spice manager, popping the back stack on success.
 */
package com.lannoren.appmakerstorenative.gadgets.events

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.lannoren.appmakerstorenative.BaseAppFragment
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener
import com.lannoren.appmakerstorenative.data.network.request.EventsCreateUpdateItemRequest
import com.lannoren.appmakerstorenative.utils.ChooseImageHelper
import com.lannoren.appmakerstorenative.utils.Glider
import com.lannoren.appmakerstorenative.utils.KeyboardUtil
import com.lannoren.appmakerstorenative.utils.Toaster
import com.lannoren.appmakerstorenative.view.ActionBarUtils
import com.lannoren.appmakerstorenative.view.DateTimePickerDialog
import com.lannoren.appmakerstorenative.view.ThemedCheckBox
import com.lannoren.appmakerstorenative.view.ThemedEditText
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.location.places.ui.PlacePicker
import com.google.gson.JsonObject

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CreateEventFragment : BaseAppFragment(), View.OnClickListener {

    /**
     * Event start in epoch milliseconds. Zero or less means no date is set, which saveItem
     * rejects; it is sent to the server in seconds.
     */
    private var mDateMillis: Long = 0L
    /**
     * Address from the place picker or the stored item. If none was chosen it stays null and is
     * still added as the "address" property.
     */
    private var mAddress: String? = null

    /**
     * Local file path of a newly chosen picture. In edit mode it stays null until the user picks
     * one, so the existing photo is only displayed, not sent.
     */
    private var mPicturePath: String? = null

    private var mIsEdit: Boolean = false

    //edit
    private var mItemId: Long = 0L

    /**
     * Gadget the event belongs to, passed unchanged to the save request.
     */
    private var mGadgetId: Long = 0L

    /**
     * Created in onViewCreated, before any click, permission or activity result can reach it.
     */
    private var mChooseImageHelper: ChooseImageHelper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gadget_events_create_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mChooseImageHelper = ChooseImageHelper(this)

        // Must run before the mIsEdit check below, which depends on the item id it reads.
        extractArgs()

        setHasOptionsMenu(true)

        view.findViewById<ImageView>(R.id.ivPicture).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tvCreateLocation).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tvDate).setOnClickListener(this)
        if (mIsEdit) {
            ActionBarUtils.setTitle(activity, getString(R.string.edit_event))
            initViews()
        } else {
            ActionBarUtils.setTitle(activity, getString(R.string.create_event))
        }
    }

    /**
     * Forwarding lets the helper go on with camera or gallery selection once permissions are
     * answered.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mChooseImageHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun initViews() {
        val realm = getRealm()
        val query = realm.where<RealmEventsItem>(RealmEventsItem::class.java)
        // If no stored item matches mItemId, the form stays empty even though the title says edit.
        val item = query.equalTo("id", mItemId).findFirst()
        if (item != null) {
            view!!.findViewById<ThemedEditText>(R.id.etTitle).setText(item.name)
            view!!.findViewById<ThemedEditText>(R.id.etDescription).setText(item.getDescription())
            if (item.photo != null && !TextUtils.isEmpty(item.photo.original)) {
                Glider.show(activity, item.photo.original, view!!.findViewById<ImageView>(R.id.ivPicture))
            }
            if (!TextUtils.isEmpty(item.address)) {
                mAddress = item.address
                (view!!.findViewById<TextView>(R.id.tvCreateLocation)).text = mAddress
            }
            // startAt is stored in seconds, so 1700000000 becomes 1700000000000 ms here.
            setDate(item.startAt * 1000)

            (view!!.findViewById<ThemedCheckBox>(R.id.chbAutoApprove)).isChecked = item.isAutoApprove
        }
    }

    private fun extractArgs() {
        mGadgetId = arguments!!.getLong("gadget_id")
        mItemId = arguments!!.getLong("current_item_id")

        // A missing "current_item_id" reads as 0 from getLong, which means create mode.
        mIsEdit = mItemId > 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed results are ignored, so earlier values stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PLACE_PICKER_REQUEST -> processPlacePickerResults(data)
                ChooseImageHelper.REQUEST_CAMERA, ChooseImageHelper.REQUEST_GALLERY -> processImageChooserResults(requestCode, data)
            }
        }
    }

    private fun pickDate() {
        val dateTimePickerDialog = DateTimePickerDialog(activity)
        dateTimePickerDialog.setOnDateTimePickedListener(object : DateTimePickerDialog.OnDateTimePickedListener {
            override fun onDateTimePicked(millis: Long) {
                setDate(millis)
            }

            override fun onCanceled() {
                // Canceling clears any date set before, so tvDate shows the placeholder and save
                // stays blocked until a new date is picked.
                this@CreateEventFragment.setDate(0)
            }
        })
        dateTimePickerDialog.show()
    }

    private fun setDate(millis: Long) {
        mDateMillis = millis
        if (mDateMillis > 0) {
            // Formats with the device's default locale and time zone.
            val formatter = SimpleDateFormat("dd/MM/yy HH:mm:ss", Locale.getDefault())
            (view!!.findViewById<TextView>(R.id.tvDate)).text = formatter.format(Date(millis))
        } else {
            (view!!.findViewById<TextView>(R.id.tvDate)).setText(R.string.date)
        }
    }

    private fun processPlacePickerResults(data: Intent?) {
        // data is only non-null here because this runs for RESULT_OK results.
        val place = PlacePicker.getPlace(activity!!, data!!)
        if (place != null) {
            mAddress = place.address.toString()
            place.latLng
            (view!!.findViewById<TextView>(R.id.tvCreateLocation)).text = mAddress
        }
    }

    private fun processImageChooserResults(requestCode: Int, data: Intent?) {
        // The helper's result overwrites any earlier path, so a null result clears a picture
        // chosen before.
        mPicturePath = mChooseImageHelper?.onActivityResult(requestCode, data)
        if (mPicturePath != null) {
            Glider.show(activity, File(mPicturePath!!), view!!.findViewById<ImageView>(R.id.ivPicture))
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivPicture -> mChooseImageHelper?.selectImage()
            R.id.tvCreateLocation -> runPlacePicker()
            R.id.tvDate -> pickDate()
        }
    }

    private fun runPlacePicker() {
        val builder = PlacePicker.IntentBuilder()
        // If Play services are missing or need repair, the exception is only logged: no picker
        // opens and the user sees no message.
        try {
            startActivityForResult(builder.build(activity!!), PLACE_PICKER_REQUEST)
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.create_item_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_save) {
            saveItem()
            return true
        }
        // Menu items other than save go to the default handling.
        return super.onOptionsItemSelected(item)
    }

    //save
    private fun saveItem() {
        // Hides the keyboard first so the error or progress shown below is not covered.
        KeyboardUtil.hide(view)
        val name = (view!!.findViewById<ThemedEditText>(R.id.etTitle)).text.toString()
        if (name.isEmpty()) {
            view!!.findViewById<ThemedEditText>(R.id.etTitle).error = getString(R.string.formvalidations_empty)
            return
        } else {
            view!!.findViewById<ThemedEditText>(R.id.etTitle).error = null
        }
        // Checked after the title, so an empty title is reported first and the date message only
        // appears once the title is filled.
        if (mDateMillis <= 0) {
            Toaster.showError(activity, R.string.error_set_event_date)
            return
        }

        val root = JsonObject()
        val data = JsonObject()
        root.add("widget_guestlist_data", data)

        data.addProperty("name", name)
        data.addProperty("auto_approve", view!!.findViewById<ThemedCheckBox>(R.id.chbAutoApprove).isChecked)
        data.addProperty("address", mAddress)
        // Milliseconds are truncated to whole seconds and narrowed to Int, e.g. 1700000000123
        // becomes 1700000000.
        data.addProperty("start_at", (mDateMillis / 1000).toInt())

        //optional params
        val description = (view!!.findViewById<ThemedEditText>(R.id.etDescription)).text.toString()
        if (!TextUtils.isEmpty(description)) {
            data.addProperty("description", description)
        }
        startProgress()
        // mItemId is 0 in create mode and the stored item's id in edit mode. Each callback below
        // stops the progress started just above.
        spiceManager.execute(EventsCreateUpdateItemRequest(activity, mGadgetId, root, mPicturePath, mItemId), object : BaseErrorRequestListener<RealmEventsItem>(activity) {
            override fun onRequestSuccess(realmEventsItem: RealmEventsItem?) {
                stopProgress(false)
                // Returns to the previous screen once the server has accepted the event.
                fragmentManager?.popBackStack()
            }

            override fun onRequestFailure(statusCode: Int, errorResponse: ErrorResponse) {
                // The base listener's handling runs first. Stopping progress then leaves the form
                // open so the user can try again.
                super.onRequestFailure(statusCode, errorResponse)
                stopProgress(false)
            }

            override fun onNoNetwork() {
                super.onNoNetwork()
                stopProgress(false)
            }
        })
    }

    companion object {

        /**
         * Request code matched in onActivityResult next to the ChooseImageHelper codes.
         */
        private const val PLACE_PICKER_REQUEST = 1

        fun newInstance(gadgetId: Long, itemId: Long): CreateEventFragment {
            val bundle = Bundle()
            // These keys must match the ones read in extractArgs; pass itemId 0 to open the screen
            // in create mode.
            bundle.putLong("gadget_id", gadgetId)
            bundle.putLong("current_item_id", itemId)
            val fragment = CreateEventFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
