/*
 * Lets a user submit a rating from 1 to 5 with a comment for one information item of a gadget,
 * plus a name when not signed in. Both ids are read from the arguments set by newInstance.
 * onViewCreated wires the cancel, send and rating-area clicks, starts at DEFAULT_RATING and loads
 * the gadget's rating image. Tapping the rating area opens a single-choice dialog whose rows
 * RatingAdapter draws with the same image and height. Sending posts name, comment and rate as JSON
 * through spiceManager; on a non-null result the item is marked as rated for a signed-in user, a
 * confirmed rating is stored on the cached item in Realm, and the fragment closes through back
 * navigation.
 */
package com.lannoren.appmakerstorenative.gadgets.information

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.appcompat.app.AlertDialog

import com.lannoren.appmakerstorenative.BaseAppFragment
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener
import com.lannoren.appmakerstorenative.data.network.request.InfoRatingCreateRequest
import com.lannoren.appmakerstorenative.data.realm.InfoRating
import com.lannoren.appmakerstorenative.data.realm.RatedInfoItem
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.utils.KeyboardUtil
import com.lannoren.appmakerstorenative.view.RatingView
import com.google.gson.JsonObject

import io.realm.Realm

import kotlinx.android.synthetic.main.fragment_gadget_information_rate.*
import kotlinx.android.synthetic.main.fragment_gadget_information_rate.view.*

class InfoCreateRatingFragment : BaseAppFragment(), View.OnClickListener {
    // Kept within 1..5 by setCurrentRating and sent as "rate".
    private var mCurrentRating: Int = 0
    private var mItemId: Long = 0
    // Shared by the main rating view and every row of the chooser dialog, so both show the same
    // image.
    private var mImagePath: String? = null
    private var mGadgetId: Long = 0
    // Pixel height applied to the main rating view and to each dialog row.
    private var mRatingSize: Int = 0
    // Stays 0 unless initUserName finds a stored user for a signed-in session; createRating skips
    // checkRatingAsAdded while it is 0.
    private var userId: Long = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gadget_information_rate, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keys must match those written in newInstance; a fragment created without arguments
        // throws here.
        mItemId = arguments!!.getLong("current_item_id")
        mGadgetId = arguments!!.getLong("gadget_id")

        // Guests see the name field; for signed-in users it stays as in the layout, but
        // initUserName still fills it so createRating sends the stored name.
        if (!UserToken.isAuthorized()) {
            etName.visibility = View.VISIBLE
        }

        with(requireView()) {
            btnCancel.setOnClickListener(this@InfoCreateRatingFragment)
            btnSend.setOnClickListener(this@InfoCreateRatingFragment)
            flRating.setOnClickListener(this@InfoCreateRatingFragment)

            // Must run before ratingView.setRating below, which reads mCurrentRating.
            setCurrentRating(DEFAULT_RATING)
            mRatingSize = this@InfoCreateRatingFragment.resources.getDimensionPixelSize(R.dimen.info_gadget_rating_img_size)
            mImagePath = RatingBarUtils.getImageUrl(getRealm(), mGadgetId)

            ratingView.setRating(mCurrentRating)
            ratingView.setHeight(mRatingSize)
            ratingView.loadImage(mImagePath)
        }

        initUserName()
    }

    private fun openRatingChooser() {
        val ratingAdapter = RatingAdapter()
        // Passing -1 starts the dialog with no row preselected.
        AlertDialog.Builder(activity!!)
                .setSingleChoiceItems(ratingAdapter, -1, DialogInterface.OnClickListener { dialog, which ->
                    setCurrentRating(which + 1)
                    // The listener receives the zero-based row; row 0 is drawn as rating 1 by
                    // RatingAdapter, so which + 1 maps rows 0..4 to ratings 1..5.
                    requireView().ratingView.setRating(mCurrentRating)
                    dialog.dismiss()
                })
                .show()
    }

    private fun initUserName() {
        if (UserToken.isAuthorized()) {
            var user = RealmUser.getUser()
            if (user != null) {
                userId = user.id

                val firstName = user.firstName
                val lastName = user.lastName

                // Skips empty parts: first name F and last name L give "F L", only F gives "F "
                // which trim turns into "F", and both empty give "".
                val name = (if (!TextUtils.isEmpty(firstName)) firstName + " " else "") + if (!TextUtils.isEmpty(lastName)) lastName else ""
                requireView().etName.setText(name.trim { it <= ' ' })
            }
        }
    }

    // Clamps out-of-range input: 0 becomes 1, 7 becomes 5, and 3 is kept.
    private fun setCurrentRating(currentRating: Int) {
        mCurrentRating = currentRating
        if (mCurrentRating < 1) {
            mCurrentRating = 1
        } else if (mCurrentRating > 5) {
            mCurrentRating = 5
        }
    }

    private fun createRating() {
        // Hides the keyboard before the progress indicator starts.
        KeyboardUtil.hide(etName)
        val jsonObject = JsonObject()
        // The string templates send the field text as a string; an empty field sends "".
        jsonObject.addProperty("name", "${etName.text}")
        jsonObject.addProperty("comment", "${etComment.text}")
        jsonObject.addProperty("rate", mCurrentRating)
        startProgress()
        spiceManager.execute(InfoRatingCreateRequest(activity, mGadgetId, mItemId, jsonObject), object : BaseErrorRequestListener<InfoRating>(activity) {
            override fun onRequestFinished(success: Boolean) {
                super.onRequestFinished(success)
                // Stops the progress started before the request once it finishes.
                stopProgress(false)
            }

            override fun onRequestSuccess(infoRating: InfoRating?) {
                super.onRequestSuccess(infoRating)
                // A null result stores nothing and leaves the form open.
                infoRating?.let {
                    if (UserToken.isAuthorized() && userId > 0) {
                        checkRatingAsAdded()
                    }
                    // If content shows regardless of approve of the admin - create item stored in db
                    if (it.isConfirmed) {
                        addRatingToRealm(it)
                    }

                    // Closes the form only after the Realm writes above have run.
                    activity.onBackPressed()
                }
            }
        })
    }

    private fun checkRatingAsAdded() {
        realm.executeTransaction(object : Realm.Transaction {
            override fun execute(realm: Realm) {
                // Keeps one RatedInfoItem per user id: it is created with copyToRealmOrUpdate when
                // absent, and mItemId is appended in both branches.
                with(realm.where(RatedInfoItem::class.java).equalTo("userId", userId)) {
                    var userItems = findFirst()
                    if (userItems == null) {
                        userItems = realm.copyToRealmOrUpdate(RatedInfoItem(userId))
                        userItems.addRatedItem(mItemId)
                    } else {
                        userItems.addRatedItem(mItemId)
                    }
                }
            }
        })
    }

    private fun addRatingToRealm(rating: InfoRating) {
        realm.executeTransaction(object : Realm.Transaction {
            override fun execute(realm: Realm) {
                // If no cached item has this id, or its ratings list is null, nothing is added.
                realm.where(RealmInformationItem::class.java)
                        .equalTo("id", mItemId)
                        .findFirst()?.let {
                            it.ratings?.add(rating)
                        }

            }
        })

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnCancel -> activity?.onBackPressed()
            R.id.btnSend -> createRating()
            R.id.flRating -> openRatingChooser()
        }
    }

    // Supplies the chooser rows; getItem returns null because the dialog listener uses only the
    // position.
    private inner class RatingAdapter : BaseAdapter() {
        override fun getCount(): Int {
            return MAX_RATE
        }

        override fun getItem(position: Int): Any? {
            return null
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = LayoutInflater.from(activity).inflate(R.layout.fragment_gadget_information_rate_spinner_item, parent, false)
            view.findViewById<RatingView>(R.id.ratingView).apply {
                setRating(position + 1)
                setHeight(mRatingSize)
                loadImage(mImagePath)
            }
            return view
        }
    }

    companion object {
        /**
         * The number of dialog rows, matching the upper bound 5 in setCurrentRating.
         */
        internal var MAX_RATE = 5
            private set
        var DEFAULT_RATING = 5
            private set

        /**
         * Stores the ids under the keys that onViewCreated reads back.
         */
        fun newInstance(gadgetId: Long, itemId: Long): InfoCreateRatingFragment {
            val args = Bundle().apply {
                putLong("gadget_id", gadgetId)
                putLong("current_item_id", itemId)
            }
            return InfoCreateRatingFragment().apply {
                arguments = args
            }
        }
    }

}
