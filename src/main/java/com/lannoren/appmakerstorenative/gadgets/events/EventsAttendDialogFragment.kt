/*
 * Shows an event attendance form as a dialog and sends it to the server as a new attendee.
 * newInstance stores the gadget and item ids in arguments and registers the caller as target
 * fragment. onCreate reads those ids and the stored user token, and onCreateDialog builds and
 * fills the form. onStart attaches the real submit handler, which validates the form and calls
 * attendRequest. When the request succeeds, the target is notified and the dialog closes.
 */
package com.lannoren.appmakerstorenative.gadgets.events

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.lannoren.appmakerstorenative.BaseDialogFragment
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener
import com.lannoren.appmakerstorenative.data.network.request.EventsCreateAttendeeRequest
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.fragments.login.LoginUpdateUserInfo
import com.lannoren.appmakerstorenative.utils.AndroidIdDeviceParameter
import com.lannoren.appmakerstorenative.utils.BitmapUtils
import com.lannoren.appmakerstorenative.utils.ChooseImageHelper
import com.lannoren.appmakerstorenative.utils.Glider
import com.lannoren.appmakerstorenative.utils.METMassValidator
import com.rengwuxian.materialedittext.MaterialEditText
import java.io.ByteArrayOutputStream

class EventsAttendDialogFragment : BaseDialogFragment() {
    /**
     * Read from "current_item_id" in onCreate, with -1 when the key is absent, and sent as the
     * event_id form field.
     */
    private var mItemId: Long = 0

    /**
     * Read from "gadget_id", with -1 when absent, and passed to EventsCreateAttendeeRequest.
     */
    private var mGadgetId: Long = 0
    private var mInflater: LayoutInflater? = null
    private var mLayoutPhoto: LinearLayout? = null
    private var mButtonAddPhoto: Button? = null
    private var mImageViewPhoto: ImageView? = null
    /**
     * Set from ChooseImageHelper's result; null means no photo, which picks the button title and
     * skips the photo upload.
     */
    private var mImageUri: String? = null
    private var mProgressBar: ProgressBar? = null

    private var mNameView: MaterialEditText? = null
    private var mEmailView: MaterialEditText? = null
    private var mMessageView: MaterialEditText? = null

    /**
     * Read once in onCreate; null selects the anonymous path (photo section shown, photo
     * uploaded), while non-null hides the photo section and prefills name and email.
     */
    private var mUserToken: String? = null

    /**
     * Built in onCreateDialog; the submit handler set in onStart dereferences it, so that order
     * must hold.
     */
    private var mValidator: METMassValidator? = null
    private var mChooseImageHelper: ChooseImageHelper? = null


    /**
     * Implemented by the target fragment and called once after a successful request while this
     * fragment is still added.
     */
    interface AttendeeActionsListener {
        fun onAttendeeCreated()
    }

    /**
     * Must run before onCreateDialog, which uses mInflater; the arguments!! calls throw if the
     * fragment was not created with an arguments bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = activity!!
        mInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        mItemId = arguments!!.getLong("current_item_id", -1)
        mGadgetId = arguments!!.getLong("gadget_id", -1)
        mUserToken = UserToken.getStaticToken()
        mChooseImageHelper = ChooseImageHelper(this)

    }

    /**
     * Forwarded so the helper can continue the image selection it started after the user answers
     * its permission prompt.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mChooseImageHelper!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity!!

        val builder = AlertDialog.Builder(activity)

        val root = mInflater!!.inflate(R.layout.fragment_gadget_events_attend, null)
        mNameView = root.findViewById(R.id.events_name)
        mEmailView = root.findViewById(R.id.events_email)
        mLayoutPhoto = root.findViewById(R.id.events_layout_photo)
        mButtonAddPhoto = root.findViewById(R.id.events_button_add_photo)
        mImageViewPhoto = root.findViewById(R.id.events_image_view_photo)
        mMessageView = root.findViewById(R.id.events_message)
        mProgressBar = root.findViewById(com.fridker.apps.appWingsSupremes.R.id.progressBar)

        mValidator = METMassValidator()
        // One EmptyValidator instance is shared by the email and name fields, so email gets both
        // an empty check and a format check.
        val emptyValidator = METMassValidator.EmptyValidator(getString(R.string.formvalidations_empty))
        mValidator!!.add(mEmailView, emptyValidator)
        mValidator!!.add(mEmailView, METMassValidator.EmailValidator(getString(R.string.formvalidations_not_email)))
        mValidator!!.add(mNameView, emptyValidator)

        mButtonAddPhoto!!.setOnClickListener { mChooseImageHelper?.selectImage() }

        // Anonymous users type their own details and may add a photo; logged-in users only need to
        // write a message.
        if (mUserToken == null) {
            mLayoutPhoto!!.visibility = View.VISIBLE
            mNameView!!.requestFocus()
        } else {
            mLayoutPhoto!!.visibility = View.GONE
            mMessageView!!.requestFocus()

            LoginUpdateUserInfo.updateUserFromServer(spiceManager)

            // Prefill uses whatever RealmUser holds now; nothing here waits for the server refresh
            // above to finish.
            val user = RealmUser.getUser()
            if (user != null) {
                mEmailView!!.setText(user.email)
                mNameView!!.setText(user.login)
            }
        }

        // Long press removes the chosen photo
        mImageViewPhoto!!.setOnLongClickListener {
            if (mImageUri != null) {
                mImageUri = null
                mImageViewPhoto?.setImageDrawable(null)
                changeButtonAvatarTitle()
            }
            true
        }

        // The positive button gets a null listener here; its handler is attached in onStart, so a
        // tap does not auto-dismiss the dialog.
        builder
                .setPositiveButton(R.string.events_attend, null)
                .setNegativeButton(R.string.events_cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
                .setView(root)
                .setTitle(R.string.events_attend)

        return builder.create()
    }

    internal fun changeButtonAvatarTitle() {
        mButtonAddPhoto!!.text = getString(if (mImageUri == null) R.string.events_add_photo else R.string.events_change_photo)
    }

    /**
     * Only RESULT_OK replaces the photo; a cancelled pick leaves the previous image and title
     * untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            mImageUri = mChooseImageHelper!!.onActivityResult(requestCode, data)
            Glider.show(activity, mImageUri, mImageViewPhoto)
            changeButtonAvatarTitle()
        }
    }

    /**
     * The AlertDialog buttons can only be looked up once the dialog is started, and replacing the
     * click listener keeps the form open when validation fails.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog as AlertDialog?
        if (dialog != null) {
            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            positiveButton?.setOnClickListener {
                if (mValidator!!.validate()) {
                    attendRequest()
                }
            }
        }
    }

    /**
     * For a typical form the params carry email, fullname, message, event_id set to mItemId and a
     * device uuid, plus photo_base64 when a photo applies.
     */
    private fun attendRequest() {
        val name = mNameView!!.text.toString()
        val email = mEmailView!!.text.toString()
        val message = mMessageView!!.text.toString()

        val params = HashMap<String, String>()
        params["event[attendee][email]"] = email
        params["event[attendee][fullname]"] = name
        params["event[attendee][message]"] = message
        params["event[event_id]"] = mItemId.toString()
        params["event[uuid]"] = AndroidIdDeviceParameter.generateAndroidId(activity)

        // The photo is sent only for anonymous users: it is resized and cropped to 512x512, JPEG
        // at quality 90, then Base64 DEFAULT text; a null bitmap sends the form without it.
        if (mUserToken == null && mImageUri != null) {
            val bitmap = BitmapUtils.resizeAndCrop(mImageUri!!, 512, 512)

            if (bitmap != null) {
                val baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos)
                val bytes = baos.toByteArray()
                val base64Source = Base64.encodeToString(bytes, Base64.DEFAULT)
                params["event[attendee][photo_base64]"] = base64Source
            }
        }

        // Hidden again in onRequestFinished whatever the outcome.
        mProgressBar!!.visibility = View.VISIBLE

        spiceManager.execute(EventsCreateAttendeeRequest(mGadgetId, params), object : BaseErrorRequestListener<Void>(activity) {
            override fun onRequestFinished(success: Boolean) {
                super.onRequestFinished(success)
                mProgressBar?.visibility = View.GONE
                val fragment: Fragment? = targetFragment

                // On failure, or when the target is set but does not implement the listener, the
                // dialog stays open so the user can retry; isAdded guards against touching a
                // detached fragment.
                if (success && this@EventsAttendDialogFragment.isAdded && (fragment == null || fragment is AttendeeActionsListener)) {
                    val listener = fragment as AttendeeActionsListener?
                    listener?.onAttendeeCreated()
                    val dialog = this@EventsAttendDialogFragment.dialog
                    dialog?.dismiss()
                }
            }
        })
    }

    companion object {
        val TAG = EventsAttendDialogFragment::class.java.simpleName

        /**
         * Passed to setTargetFragment as the request code for the target link.
         */
        val REQUEST_CODE = 22

        /**
         * The type bounds ensure the target is a Fragment that also implements
         * AttendeeActionsListener, which the cast in attendRequest relies on.
         */
        fun <T> newInstance(gadgetId: Long, itemId: Long, listener: T): EventsAttendDialogFragment where T : Fragment, T : AttendeeActionsListener {
            val fragment = EventsAttendDialogFragment()
            fragment.setTargetFragment(listener, REQUEST_CODE)

            // Capacity 2 matches the two ids stored under the keys onCreate reads back.
            val arguments = Bundle(2)
            arguments.putLong("gadget_id", gadgetId)
            arguments.putLong("current_item_id", itemId)
            fragment.arguments = arguments

            return fragment
        }
    }
}
