/*
 * Shows a stamp-card gadget for the current gadgetId. It reads the stamp item from Realm, shows
 * its counter, progress bar, description and grid of stamp images, and for geo stamps shows a
 * countdown to the next issuance. An async Realm query's change listener copies the first item
 * into mStampItem. It then recomputes the quantity, unlimited and geo flags and the number of
 * uncleared issuances, and refreshes the views and the location state in that order. Location
 * fixes come from a GoogleApiClient that is connected in onResume and disconnected in onPause, and
 * each fix re-runs the radius check. The add and clear buttons open StampCreateDialogFragment, and
 * a finished countdown starts StampGeoService.
 */
package com.lannoren.appmakerstorenative.gadgets.stamp

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener
import com.lannoren.appmakerstorenative.data.network.request.StampItemsRequest
import com.lannoren.appmakerstorenative.data.realm.ServerCorrelation
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment
import com.lannoren.appmakerstorenative.utils.AndroidIdDeviceParameter
import com.lannoren.appmakerstorenative.utils.CheckInternetConnection
import com.lannoren.appmakerstorenative.utils.ListUtils
import com.lannoren.appmakerstorenative.utils.TimeUtils
import com.lannoren.appmakerstorenative.utils.Toaster
import com.lannoren.appmakerstorenative.utils.loadData
import com.daimajia.numberprogressbar.NumberProgressBar
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

import io.realm.RealmChangeListener
import io.realm.RealmResults

import java.util.ArrayList
import java.util.Calendar
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import java.util.Date

class StampMainFragment : BaseRealmGadgetFragment(), View.OnClickListener, GoogleApiClient.ConnectionCallbacks, LocationListener {

    /**
     * Set once in onCreate from the device id, and passed to both the items request and the stamp
     * dialog.
     */
    private var mSessionId: String? = null
    private var rvStamps: RecyclerView? = null
    private var tvTitle: TextView? = null
    private var progressBar: NumberProgressBar? = null
    private var tvCounter: TextView? = null
    private var tvDescription: WebView? = null
    private var btnAddStamp: Button? = null
    private var btnClearStamps: Button? = null
    /**
     * Stamps needed to fill the card; loadStampInfo sets it before setViews reads it.
     */
    private var mStampsQuantity: Int = 0
    /**
     * Issuances not yet cleared, counted by loadHistory on every Realm change.
     */
    private var mCollectedStampsCount: Int = 0
    private var tvTimer: TextView? = null
    private var mCountDownTimer: CountDownTimer? = null
    private var llTimer: LinearLayout? = null
    /**
     * True when the item has a non-empty locations list, or both latitude and longitude set.
     */
    private var mIsGeoStamp: Boolean = false
    private var mIsUnlimited: Boolean = false
    /**
     * Kept so onDestroyView can detach the listener; while it stays attached the async results
     * keep notifying.
     */
    private var mStampResults: RealmResults<RealmStampItem>? = null
    /**
     * Server time correlation in milliseconds, added to the next-issuance time in enableTimer.
     */
    private var mCorrelationTimeMillis: Long = 0
    private var tvNotInRadius: TextView? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Null until the first fix arrives, and again whenever getLastLocation yields null.
     */
    private var mCurrentLocation: Location? = null
    /**
     * Unmanaged copy made by copyFromRealm, so it does not change underneath the UI; it is
     * replaced on each change notification.
     */
    private var mStampItem: RealmStampItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSessionId = AndroidIdDeviceParameter.generateAndroidId(activity)
    }

    /**
     * The Realm listener is registered before the stamp request is sent, and the views must be
     * bound before either can call setViews.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_gadget_stamp_main, container, false)
        setHasOptionsMenu(true)
        // Only built here; connect() is called in onResume and onConnected then asks for location
        // updates.
        mGoogleApiClient = GoogleApiClient.Builder(activity!!)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .build()
        rvStamps = view.findViewById<View>(R.id.rvStamps) as RecyclerView
        tvTitle = view.findViewById<View>(com.fridker.apps.appWingsSupremes.R.id.tvTitle) as TextView
        tvNotInRadius = view.findViewById<View>(R.id.tvNotInRadius) as TextView
        progressBar = view.findViewById<View>(com.fridker.apps.appWingsSupremes.R.id.progressBar) as NumberProgressBar
        tvCounter = view.findViewById<View>(R.id.stamp_counter) as TextView
        tvDescription = view.findViewById<View>(R.id.description) as WebView
        btnAddStamp = view.findViewById<View>(R.id.button) as Button
        btnClearStamps = view.findViewById<View>(R.id.btnClearStamps) as Button
        tvTimer = view.findViewById<View>(R.id.timer) as TextView
        llTimer = view.findViewById<View>(R.id.linear_layout_timer) as LinearLayout
        btnAddStamp?.setOnClickListener(this)
        btnClearStamps?.setOnClickListener(this)
        // Subgadgets are set up only on a fresh creation, not when state is being restored.
        if (savedInstanceState == null) {
            initSubgadgets()
        }
        setDefaultTitle()
        checkIfOpenedFromNotification()
        initChangeListener()
        fetchStampItem()
        return view
    }

    /**
     * Shows the "added stamp" toast only when the arguments carry PARAM_OPEN_STAMP as true;
     * missing arguments count as false.
     */
    private fun checkIfOpenedFromNotification() {
        if (arguments?.getBoolean(PARAM_OPEN_STAMP) == true) {
            Toaster.showShort(activity, "${getString(R.string.added_)}${getString(R.string._stamp)}")
        }
    }

    /**
     * findAllAsync returns at once and the listener fires when the query completes and after every
     * later change. The isAdded check keeps a late notification from touching views or the
     * activity after detach.
     */
    private fun initChangeListener() {
        mStampResults = realm.where(RealmStampItem::class.java).equalTo("gadgetId", gadgetId).findAllAsync()
        mStampResults?.addChangeListener(RealmChangeListener { items ->
            if (isAdded) {
                onStampsChanged(items)
            }
        })
    }

    /**
     * No stamp item for this gadget closes the host activity. Otherwise the counters must be
     * loaded before setViews, and initLocationInfo runs last because it needs mIsGeoStamp.
     */
    private fun onStampsChanged(items: RealmResults<RealmStampItem>) {
        if (items.isEmpty()) {
            activity?.finish()
            return
        }
        mStampItem = realm.copyFromRealm(items.first())
        mCorrelationTimeMillis = ServerCorrelation.getInMillis(realm)
        loadStampInfo()
        loadHistory()
        setViews()
        initLocationInfo()
    }

    /**
     * Synchronous lookup of the first stamp item; its id selects the gadget item whose
     * subGadgetIds are initialised.
     */
    private fun initSubgadgets() {
        val gadgetItem = realm.where(RealmStampItem::class.java).equalTo("gadgetId", gadgetId).findFirst()
        if (gadgetItem != null) {
            val gadgetItem = getGadgetItem(gadgetId, gadgetItem.id)
            initSubgadgets(gadgetItem?.subGadgetIds)
        }
    }

    /**
     * Sends a StampItemsRequest for this session and gadget through spiceManager; failures go to
     * BaseErrorRequestListener.
     */
    private fun fetchStampItem() {
        val request = StampItemsRequest(mSessionId, gadgetId)
        spiceManager.execute(request, object : BaseErrorRequestListener<StampResponse>(activity) {
            override fun onRequestSuccess(response: StampResponse) {
            }
        })
    }

    /**
     * The && binds tighter than ||. For example, an empty locations list with latitude 1.0 and
     * longitude null gives a non-geo stamp.
     */
    private fun loadStampInfo() {
        if (mStampItem != null) {
            mStampsQuantity = mStampItem!!.quantity
            mIsUnlimited = mStampItem!!.isUnlimited
            mIsGeoStamp = !ListUtils.isEmpty(mStampItem!!.locations) || mStampItem!!.latitude != null && mStampItem!!.longitude != null
        }
    }

    /**
     * Re-queries the managed item to count issuances whose isCleared is false; 5 issuances with 2
     * cleared gives 3.
     */
    private fun loadHistory() {
        val stampItem = realm.where(RealmStampItem::class.java).equalTo("gadgetId", gadgetId).findFirst()
        if (stampItem != null) {
            mCollectedStampsCount = stampItem.issuances.where().equalTo("isCleared", false).count().toInt()
        }
    }

    /**
     * Returns without location if neither fine nor coarse permission is granted. Otherwise it
     * feeds the last known location (possibly null) at once, then requests at most two
     * high-accuracy updates, 10 s apart and no faster than every 8 s.
     */
    override fun onConnected(bundle: Bundle?) {
        if (ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        onLocationChanged(LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient))
        val request = LocationRequest.create()
                .setInterval(10000)
                .setFastestInterval((1 * 8000).toLong())
                .setNumUpdates(2)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, request, this)
    }

    override fun onConnectionSuspended(i: Int) {

    }

    /**
     * Every branch reads the fields set by loadStampInfo and loadHistory, so it must run after
     * them.
     */
    private fun setViews() {
        if (mStampItem != null) {
            CheckInternetConnection.isConnected(activity)
            tvTitle?.text = mStampItem!!.title
            // The counter appears only for cards over 10 stamps or unlimited ones. Quantity 12
            // with 5 collected shows the stamp_counter string with 5 and 12; an unlimited card
            // shows just "5".
            if (mStampsQuantity <= 10 && !mIsUnlimited) {
                tvCounter?.visibility = GONE
            } else {
                tvCounter?.visibility = VISIBLE
                if (mIsUnlimited) {
                    tvCounter?.text = mCollectedStampsCount.toString()
                } else {
                    tvCounter?.text = getString(R.string.stamp_counter, mCollectedStampsCount, mStampsQuantity)
                }
            }
            if (mIsUnlimited) {
                progressBar?.visibility = GONE
            } else {
                progressBar?.max = mStampsQuantity
                progressBar?.progress = mCollectedStampsCount
            }
            // Geo stamps never show the manual add button, and neither does a full limited card.
            if (mIsGeoStamp || allStampsAreCollected()) {
                btnAddStamp?.visibility = GONE
            } else {
                btnAddStamp?.visibility = VISIBLE
            }
            // Clearing is offered for an unlimited card holding at least one stamp, or for a full
            // limited card.
            if (mIsUnlimited && mCollectedStampsCount > 0 || allStampsAreCollected()) {
                btnClearStamps?.visibility = VISIBLE
            } else {
                btnClearStamps?.visibility = GONE
            }
            // A full card shows issuedMessage when present; otherwise the description is loaded if
            // there is one.
            if (allStampsAreCollected() && mStampItem!!.issuedMessage != null) {
                tvDescription?.loadData(mStampItem!!.issuedMessage!!)
            } else if (mStampItem!!.description != null) {
                tvDescription?.visibility = VISIBLE
                tvDescription?.loadData(mStampItem!!.description!!)
            }
            // The grid is only built for limited cards of at most 10 slots, with one image URL per
            // slot. The last slot uses lastPhoto, falling back to photo, so quantity 3 gives
            // [photo, photo, lastPhoto].
            if (mStampsQuantity <= 10 && !mIsUnlimited) {
                val stubPhotos = ArrayList<String?>(mStampsQuantity)
                val imgUrl = if (mStampItem?.photo != null) mStampItem?.photo?.original else null
                val lastImgUrl = mStampItem?.lastPhoto?.original ?: imgUrl
                for (i in 0 until mStampsQuantity) {
                    if (i + 1 == mStampsQuantity) {
                        stubPhotos.add(lastImgUrl)
                    } else {
                        stubPhotos.add(imgUrl)
                    }
                }
                rvStamps?.let {
                    it.layoutManager = GridLayoutManager(activity, 2)
                    it.adapter = StampDataAdapter(activity, stubPhotos, mCollectedStampsCount)
                    it.isNestedScrollingEnabled = false
                }
            }
        }
    }

    /**
     * Always false for unlimited cards; quantity 8 with 8 collected gives true.
     */
    private fun allStampsAreCollected(): Boolean {
        return mCollectedStampsCount >= mStampsQuantity && !mIsUnlimited
    }

    /**
     * Also called directly from onConnected with the last known location. Nothing is refreshed
     * until a stamp item has been loaded.
     */
    override fun onLocationChanged(location: Location?) {
        mCurrentLocation = location
        if (mStampItem != null) {
            initLocationInfo()
        }
    }

    /**
     * The out-of-radius notice shows only for geo stamps outside the radius that have a nearest
     * location with an address. It names that address plus either the device coordinates or a
     * location-error string. The countdown starts only for an in-radius geo stamp that is not
     * full.
     */
    private fun initLocationInfo() {
        val stampInRadius = StampUtils.isStampInRadius(mStampItem, mCurrentLocation)
        if (!stampInRadius && mIsGeoStamp) {
            val nearestLocation = StampUtils.getNearestLocationWithAddress(mCurrentLocation, mStampItem)
            if (nearestLocation != null) {
                var html = getString(R.string.not_in_radius) + " <b>" + nearestLocation.address + "</b><br/>"
                html = if (mCurrentLocation == null) {
                    html + getString(R.string.form_editor_location_error)
                } else {
                    html + "Your location is: " + mCurrentLocation!!.latitude + ", " + mCurrentLocation!!.longitude
                }
                tvNotInRadius?.text = Html.fromHtml(html)
                tvNotInRadius?.visibility = VISIBLE
            }
        } else {
            tvNotInRadius?.visibility = GONE
        }
        if (mIsGeoStamp && !allStampsAreCollected() && stampInRadius) {
            enableTimer()
        }
    }

    /**
     * Next issuance = lastUpdateMillis + intervalMillis + correlation. With accuracy "days" it is
     * moved to 00:00:00 of that day, so a last update at 10:00 with a 24 h interval yields
     * midnight starting the next day.
     */
    private fun enableTimer() {
        if (mStampItem != null) {
            val issuerUpdateTimeMillis = mStampItem!!.lastUpdateMillis
            val essentialIntervalMillis = mStampItem!!.intervalMillis
            var issuerNextUpdateTimeMillis = issuerUpdateTimeMillis + essentialIntervalMillis + mCorrelationTimeMillis
            if ("days" == mStampItem!!.accuracy) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = issuerNextUpdateTimeMillis
                calendar.set(HOUR_OF_DAY, 0)
                calendar.set(MINUTE, 0)
                calendar.set(SECOND, 0)
                issuerNextUpdateTimeMillis = calendar.timeInMillis
            }
            val calendar = Calendar.getInstance()
            // Milliseconds are zeroed so "now" is on a whole second before the comparison.
            calendar.set(Calendar.MILLISECOND, 0)
            val currentTimeMillis = calendar.timeInMillis
            Log.d("StampGeoService", "END AT: " + Date(issuerNextUpdateTimeMillis).toString() +
                    ", NOW: " + calendar.time.toString() +
                    ", intervalMillis "+essentialIntervalMillis)
            // A countdown runs only if the next issuance is still in the future; otherwise the
            // timer row keeps its current visibility.
            if (issuerNextUpdateTimeMillis > currentTimeMillis) {
                llTimer?.visibility = VISIBLE
                // Each location fix can reach here, so the previous timer is cancelled to keep
                // only one ticking.
                cancelTimer()
                mCountDownTimer = object : CountDownTimer(issuerNextUpdateTimeMillis - currentTimeMillis, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        setTimer(millisUntilFinished)
                    }

                    override fun onFinish() {
                        onTimerFinished()
                    }
                }.start()
            }
        }
    }

    private fun cancelTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
        }
    }

    /**
     * Runs when the countdown reaches zero and hands issuance over to StampGeoService.
     */
    internal fun onTimerFinished() {
        StampGeoService.start(activity)
    }

    /**
     * Called every second with the remaining milliseconds, which TimeUtils formats for the timer
     * label.
     */
    internal fun setTimer(millisToFinish: Long) {
        val time = TimeUtils.convertMillisToTimerString(millisToFinish)
        tvTimer?.text = time
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.stamp_menu, menu)
    }

    /**
     * Only the history item is handled here; everything else goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.stamp_history) {
            openStampHistory()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Replaces R.id.container and adds the transaction to the back stack under "stamp", so Back
     * returns to this card.
     */
    private fun openStampHistory() {
        fragmentManager!!.beginTransaction()
                .replace(R.id.container, StampHistoryFragment.newInstance(gadgetId))
                .addToBackStack("stamp")
                .commit()
    }

    /**
     * The same dialog is used for both actions; the flag says whether it clears stamps or adds
     * one.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.button -> showStampsDialog(false)
            R.id.btnClearStamps -> showStampsDialog(true)
            else -> {
            }
        }
    }

    /**
     * Needs mStampItem loaded, since its id is taken with !!.
     */
    private fun showStampsDialog(clear: Boolean) {
        StampCreateDialogFragment.newInstance(mSessionId, gadgetId, mStampItem!!.id, clear).show(fragmentManager!!, "stamp")
    }

    /**
     * Reconnects on every resume; onConnected then re-requests location updates.
     */
    override fun onResume() {
        super.onResume()
        mGoogleApiClient?.connect()
    }

    /**
     * Updates are removed before disconnecting, and only while the client is connected.
     */
    private fun disconnect() {
        if (mGoogleApiClient != null && mGoogleApiClient!!.isConnected) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this)
            mGoogleApiClient?.disconnect()
        }
    }

    override fun onPause() {
        super.onPause()
        disconnect()
    }

    /**
     * Stops the countdown and Realm notifications before the views they write to are destroyed.
     */
    override fun onDestroyView() {
        cancelTimer()
        mStampResults?.removeAllChangeListeners()
        super.onDestroyView()
    }

    companion object {

        /**
         * Argument key read by checkIfOpenedFromNotification to decide whether to show the "added
         * stamp" toast.
         */
        const val PARAM_OPEN_STAMP = "open_stamp"
    }
}
