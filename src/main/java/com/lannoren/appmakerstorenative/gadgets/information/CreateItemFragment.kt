/*
 * Shows a form for creating a new information article inside a category, or editing an existing
 * one, and sends it to the server. The item passed in the arguments decides the mode: a category
 * item means create, and any other item means edit, in which case the form is pre-filled from that
 * item. The place picker, the tags dialog and the image helper return their results through
 * onActivityResult, and those results are kept in fields until saving. Each contact row is tracked
 * by a ContactHolder in mContactHolders. Saving validates the form, builds a JSON body and runs a
 * create or update request, then closes the screen on success.
 */
package com.lannoren.appmakerstorenative.gadgets.information

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.lannoren.appmakerstorenative.BaseAppFragment
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener
import com.lannoren.appmakerstorenative.data.network.request.InfoCreateUpdateItemRequest
import com.lannoren.appmakerstorenative.utils.ChooseImageHelper
import com.lannoren.appmakerstorenative.utils.Glider
import com.lannoren.appmakerstorenative.utils.KeyboardUtil
import com.lannoren.appmakerstorenative.utils.ListUtils
import com.lannoren.appmakerstorenative.utils.METMassValidator
import com.lannoren.appmakerstorenative.view.ActionBarUtils
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.location.places.ui.PlacePicker
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.rengwuxian.materialedittext.MaterialEditText

import kotlinx.android.synthetic.main.fragment_gadget_information_create_item.*

import java.io.File

class CreateItemFragment : BaseAppFragment(), View.OnClickListener {
    /**
     * Holders are kept in the order their rows were added. In edit mode, removed rows stay in this
     * list flagged isMarkedForDestroy, so saveItem can report their ids.
     */
    private val mContactHolders = ArrayList<ContactHolder>()
    private var mGadgetId: Long = 0
    lateinit private var item: RealmInformationItem
    /**
     * The address and coordinates are set together, either from the picker or from the edited
     * item. They are sent on save even when no location was chosen.
     */
    private var mAddress: String? = null
    private var mLongitude: Double? = null
    private var mLatitude: Double? = null
    private var mTags: String? = null
    /**
     * Local file path of a newly chosen picture. It stays null in edit mode unless the user picks
     * a new image, so the request then gets no file.
     */
    private var mPicturePath: String? = null
    private var mIsEdit: Boolean = false
    private var mChooseImageHelper: ChooseImageHelper? = null

    companion object {
        /**
         * Must differ from the tags and image request codes, because onActivityResult picks the
         * first matching branch.
         */
        private var PLACE_PICKER_REQUEST = 1
        var ARG_ITEM = "arg_item"
            private set

        /**
         * This is the only shown way to supply the arguments that extractArgs reads with !!. A
         * fragment created without them fails in onCreate.
         */
        fun newInstance(gadgetId: Long, item: RealmInformationItem): CreateItemFragment {
            val arguments = Bundle()
            arguments.putLong("gadget_id", gadgetId)
            arguments.putParcelable(ARG_ITEM, item)
            val fragment = CreateItemFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper is created before any click can reach it, and it also receives permission
        // results.
        mChooseImageHelper = ChooseImageHelper(this)
        extractArgs()
        setHasOptionsMenu(true)
    }

    private fun extractArgs() {
        val arguments = arguments!!
        mGadgetId = arguments.getLong("gadget_id")
        item = arguments.getParcelable(ARG_ITEM)!!
        // A category item means a new article is being created under it, and its id later becomes
        // category_id. Any other item is the article being edited, and its id is sent for the
        // update.
        mIsEdit = !item.isCategory
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_gadget_information_create_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All of these views share onClick, which dispatches on the view id.
        ivPicture.setOnClickListener(this)
        tvCreateLocation.setOnClickListener(this)
        tvTags.setOnClickListener(this)
        tvAddPhone.setOnClickListener(this)
        tvAddEmail.setOnClickListener(this)
        tvAddLink.setOnClickListener(this)

        if (mIsEdit) {
            ActionBarUtils.setTitle(activity, getString(R.string.edit_article))
            initViews()
        } else {
            ActionBarUtils.setTitle(activity, getString(R.string.create_article))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mChooseImageHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun initViews() {
        etTitle.setText(item.title)
        etDescription.setText(item.description)

        if (!ListUtils.isEmpty(item.tags)) {
            // mTags keeps the string form of the tags. That string is later handed back to the
            // tags dialog and sent as tag_list.
            mTags = item.tagsFromList!!.toString()
            tvTags.text = mTags
        }

        if (item.contacts != null) {
            for (contact in item.contacts!!){
                val res = when (contact.itemType){
                    "phone" -> R.id.tvAddPhone
                    "email" -> R.id.tvAddEmail
                    "link" -> R.id.tvAddLink
                    else -> R.id.tvAddPhone
                }
                val holder = addContactView(res)
                holder.etTitle.setText(contact.label)
                holder.etValue.setText(contact.value)
                holder.type = contact.itemType
                // A non-zero id marks the contact as already stored, so saveItem sends it as an
                // update or a removal.
                holder.id = contact.id
            }
        }

        if (item.originalPhoto != null) {
            Glider.show(activity, item.originalPhoto, ivPicture)
        }

        if (!TextUtils.isEmpty(item.address)) {
            mAddress = item.address
            tvCreateLocation.text = mAddress
        }
        // The coordinates are copied even when the address is empty, so existing values are resent
        // unchanged.
        mLatitude = item.latitude
        mLongitude = item.longitude


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, which leaves the previous tags, location and
        // picture in place.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PLACE_PICKER_REQUEST -> processPlacePickerResults(data)
                InformationDialogAddTagsFragment.REQUEST_CODE -> processTagsResults(data)

                ChooseImageHelper.REQUEST_CAMERA -> processImageChooserResults(requestCode, data)
                ChooseImageHelper.REQUEST_GALLERY -> processImageChooserResults(requestCode, data)
            }
        }
    }

    private fun processTagsResults(data: Intent?) {
        mTags = data?.getStringExtra(InformationDialogAddTagsFragment.TAGS_ARG)
        // Clearing all tags resets the label to its placeholder. saveItem then leaves out
        // tag_list.
        if (TextUtils.isEmpty(mTags)) {
            tvTags.setText(R.string.tags_title)
        } else {
            tvTags.text = mTags
        }
    }

    private fun processPlacePickerResults(data: Intent?) {
        val place = PlacePicker.getPlace(activity, data!!)
        if (place != null) {
            mAddress = place.address.toString()
            val latLng = place.latLng
            mLatitude = latLng.latitude
            mLongitude = latLng.longitude
            tvCreateLocation.text = mAddress
        }

    }

    private fun processImageChooserResults(requestCode: Int, data: Intent?) {
        // A null path means no image came back, so the current picture is kept.
        mPicturePath = mChooseImageHelper?.onActivityResult(requestCode, data)
        if (mPicturePath != null) {
            Glider.show(activity, File(mPicturePath!!), ivPicture)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvCreateLocation -> runPlacePicker()
            R.id.tvTags -> showTagsDialog()
            R.id.tvAddPhone, R.id.tvAddEmail, R.id.tvAddLink -> addContactView(v.id)
            R.id.ivPicture -> mChooseImageHelper?.selectImage()
        }
    }

    private fun showTagsDialog() {
        val dialogTagsFragment = InformationDialogAddTagsFragment.newInstance(mTags)
        // The target fragment lets the dialog deliver its result to onActivityResult under
        // REQUEST_CODE.
        dialogTagsFragment.setTargetFragment(this, InformationDialogAddTagsFragment.REQUEST_CODE)
        // If the fragment is detached, fragmentManager is null and the dialog is simply not shown.
        fragmentManager?.let { dialogTagsFragment.show(it, null) }
    }

    private fun runPlacePicker() {
        val builder = PlacePicker.IntentBuilder()
        try {
            // The Play Services errors are only logged, so the user gets no feedback when the
            // picker cannot start.
            startActivityForResult(builder.build(activity), PLACE_PICKER_REQUEST)
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        }

    }

    /**
     * res is one of the three add-button ids, not a layout resource. It sets the row type, the
     * icon, the keyboard and the extra validators, then appends the row to the container and to
     * mContactHolders.
     */
    private fun addContactView(res: Int): ContactHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.fragment_gadget_information_contact, llContactsContainer, false)
        val contactHolder = ContactHolder(view)
        // One empty-value validator is shared by the label and value fields of the row.
        val validator = METMassValidator.EmptyValidator(getString(R.string.formvalidations_empty))
        contactHolder.etTitle.addValidator(validator)
        contactHolder.etValue.addValidator(validator)
        val iconRes: Int
        when (res) {
            R.id.tvAddPhone -> {
                contactHolder.type = "phone"
                iconRes = R.drawable.ic_phone_dark
                contactHolder.etValue.inputType = InputType.TYPE_CLASS_PHONE
            }
            R.id.tvAddEmail -> {
                contactHolder.type = "email"
                iconRes = R.drawable.ic_email_dark
                contactHolder.etValue.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                val emailValidator = METMassValidator.EmailValidator(getString(R.string.formvalidations_not_email))
                contactHolder.etValue.addValidator(emailValidator)
            }
            R.id.tvAddLink -> {
                contactHolder.type = "link"
                iconRes = R.drawable.ic_link_dark
                contactHolder.etValue.inputType = InputType.TYPE_TEXT_VARIATION_URI
                // Link rows start pre-filled with a scheme, which the value field then validates
                // as a link.
                contactHolder.etValue.setText("http://")
                val emailValidator = METMassValidator.LinkValidator(getString(R.string.formvalidations_not_link))
                contactHolder.etValue.addValidator(emailValidator)
            }
            else -> iconRes = 0
        }
        if (iconRes > 0) {
            contactHolder.etValue.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        }
        llContactsContainer.addView(view)
        mContactHolders.add(contactHolder)
        // The listener captures this holder, so removing a row affects only its own view and
        // entry.
        view.findViewById<View>(R.id.ivRemove).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                llContactsContainer.removeView(contactHolder.view)
                // when editing, removed contacts are kept so their ids can be sent for deletion
                if (mIsEdit) {
                    contactHolder.isMarkedForDestroy = true
                } else {
                    mContactHolders.remove(contactHolder)
                }

            }

        })
        return contactHolder
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.create_item_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_save) {
            saveItem(); return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    private fun saveItem() {
        // The keyboard is hidden before validation so that the snackbar or field errors are not
        // covered.
        KeyboardUtil.hide(etDescription)

        val title = etTitle.text.toString()
        // Only an empty title is rejected, so a title of just spaces passes. This check returns
        // before the contacts are validated.
        if (title.length == 0) {
            tilTitle.error = getString(R.string.formvalidations_empty)
            return
        } else {
            tilTitle.isErrorEnabled = false
        }

        var hasError = false
        // The loop does not stop at the first failure, so every invalid row shows its own error.
        // Rows already removed are skipped.
        for (holder in mContactHolders) {
            if (!holder.isMarkedForDestroy && !holder.validate()) {
                hasError = true
            }
        }

        if (hasError) {
            Snackbar.make(view!!, R.string.please_fix_errors_and_try_again, Snackbar.LENGTH_SHORT).show()
            return
        }

        val itemData = JsonObject()
        val params = JsonObject()
        // The body nests the item under widget_information_data, while remove_contacts is added at
        // the top level of params.
        params.add("widget_information_data", itemData)

        itemData.addProperty("title", title)
        if (!TextUtils.isEmpty(mTags)) {
            itemData.addProperty("tag_list", mTags)
        }
        itemData.addProperty("address", mAddress)
        itemData.addProperty("latitude", mLatitude)
        itemData.addProperty("longitude", mLongitude)

        val description = etDescription.text.toString()
        if (!TextUtils.isEmpty(description)) {
            itemData.addProperty("description", description)
        }

        // For example, editing an article with contacts 5 and 7, removing 7 and adding one new row
        // gives contacts_attributes with {id:5} plus a new entry without an id, and
        // remove_contacts [7]. A row added and then removed in the same session has id 0 and is
        // dropped.
        if (mContactHolders.isNotEmpty()){
            val contacts = JsonArray()
            val deletedIds = ArrayList<Long>()

            for (holder in mContactHolders){
                if (holder.isMarkedForDestroy){
                    if (holder.id > 0) {
                        deletedIds.add(holder.id)
                    }
                } else {
                    val contactTitle = holder.etTitle.text.toString()
                    val value = holder.etValue.text.toString()
                    val contact = JsonObject()
                    if (holder.id > 0) {
                        contact.addProperty("id", holder.id)
                    }
                    contact.addProperty("item_type", holder.type)
                    contact.addProperty("label", contactTitle)
                    contact.addProperty("value", value)
                    contact.addProperty("as_typed", true)
                    contacts.add(contact)
                }
            }
            // If every row was removed, contacts_attributes is left out entirely.
            if (contacts.size() != 0) {
                itemData.add("contacts_attributes", contacts)
            }
            if (deletedIds.isNotEmpty()){
                val deleted = JsonArray()
                deletedIds.forEach {
                    deleted.add(it)
                }
                contacts.map { id }
                params.add("remove_contacts", deleted)
            }
        }

        // startProgress is balanced by the stopProgress call in the listener, which runs whether
        // the request succeeds or fails.
        startProgress()
        val request: InfoCreateUpdateItemRequest
        if (mIsEdit) {
            request = InfoCreateUpdateItemRequest(mGadgetId, params, mPicturePath, item.id)
        } else {
            // New articles are linked to the category passed in. Edits instead pass item.id to the
            // request.
            itemData.addProperty("category_id", item.id)
            request = InfoCreateUpdateItemRequest(mGadgetId, params, mPicturePath)
        }
        spiceManager.execute(request,
                object : BaseErrorRequestListener<RealmInformationItem>(activity) {
                    override fun onRequestFinished(success: Boolean) {
                        super.onRequestFinished(success)
                        stopProgress(false)
                        // The request can finish after the fragment has been detached. The isAdded
                        // check stops the activity!! call from running in that case.
                        if (success && isAdded) {
                            activity!!.onBackPressed()
                        }
                    }
                })
    }

    /**
     * Wraps one inflated contact row, its two fields and the data needed to submit it.
     */
    private inner class ContactHolder(var view: View) {
        val etTitle: MaterialEditText = view.findViewById(R.id.etTitle)
        val etValue: MaterialEditText = view.findViewById(R.id.etValue)

        var type: String? = null
        /**
         * 0 means the contact was added in this session. Any other value is the stored contact id.
         */
        var id: Long = 0
        var isMarkedForDestroy: Boolean = false

        fun validate(): Boolean {
            // && short-circuits, so the value field is only validated, and only shows its error,
            // once the label passes.
            return etTitle.validate() && etValue.validate()
        }
    }
}
