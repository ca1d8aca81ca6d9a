/*
 * Shows information items as map markers, opens a popup for a tapped marker, draws a route to it
 * from the user's position, and can post a new item at that position. The start helpers put extras
 * that onCreate reads; onResume then asks for the map. onMapReady picks where the items come from
 * and hands them to setUpMap. markerToItemMap is shared by marker taps, newly added items and
 * removals. Once location permission is granted, a listener keeps currentLatLng up to date, and
 * both routing and adding items depend on it.
 */
package com.lannoren.appmakerstorenative.gadgets.information

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.lannoren.appmakerstorenative.BaseAppActivity
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener
import com.lannoren.appmakerstorenative.data.network.request.InfoCreateUpdateItemRequest
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser
import com.lannoren.appmakerstorenative.utils.Toaster
import com.lannoren.appmakerstorenative.utils.mapnavigator.Navigator
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.JsonObject
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

class RouteActivity : BaseAppActivity(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener, View.OnClickListener, MapPopupFragment.MapPopupCallback {

    /**
     * Filled by setUpMap and by the add-item success callback, read by onMarkerClick, and pruned
     * by onItemRemove.
     */
    private val markerToItemMap = HashMap<Marker, RealmInformationItem>()
    internal var googleMap: GoogleMap? = null
    internal var navigator: Navigator? = null
    /**
     * Stays null until permission is granted and the first location update arrives; until then
     * routing shows an error and adding does nothing.
     */
    private var currentLatLng: LatLng? = null

    private var progress: View? = null
    private var fabAdd: FloatingActionButton? = null
    private var isPagination = false

    private var gadgetId: Long = 0
    private var categoryId: Long = 0
    /**
     * Resolved from the theme once, on first use, and used as padding when fitting markers; it
     * falls back to 0 if the attribute gives no dimension.
     */
    private val actionBarSize: Int by lazy {
        var result = 0
        theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize)).apply {
            result = getDimension(0, 0F).toInt()
        }.recycle()
        result
    }

    companion object {
        var REQUEST_CODE = 33
        /**
         * Passed to startActivityForResult when the system location settings screen is opened.
         */
        const val REQUEST_CODE_GPS_SETTINGS = 0
        const val ARG_IS_PAGINATION = "arg_is_pagination"
        const val ARG_ALLOW_ADDING_ITEMS = "arg_allow_adding_items"
        const val ARG_INFO_ITEM = "arg_info_item"
        const val ARG_MAP_ITEMS = "arg_map_items"
        const val ARG_MAP_ITEMS_IDS = "arg_map_items_IDS"

        /**
         * The "gadget_id" and "param_id" keys must match what checkArguments reads.
         */
        fun start(context: Context,
                  gadgetId: Long,
                  isPagination: Boolean,
                  categoryId: Long = 0,
                  allowAddingItems: Boolean = false,
                  informationItem: RealmInformationItem? = null,
                  mapItems: List<RealmInformationItem>? = null) {
            context.startActivity<RouteActivity>("gadget_id" to gadgetId,
                    "param_id" to categoryId, ARG_IS_PAGINATION to isPagination,
                    ARG_ALLOW_ADDING_ITEMS to allowAddingItems, ARG_INFO_ITEM to informationItem, ARG_MAP_ITEMS to mapItems)
        }

        /**
         * Can also pass item ids; in pagination mode onMapReady loads those ids from Realm and
         * compares that list with the passed items.
         */
        fun startLight(context: Context,
                       gadgetId: Long,
                       isPagination: Boolean,
                       categoryId: Long = 0,
                       allowAddingItems: Boolean = false,
                       informationItem: RealmInformationItem? = null,
                       mapItemsIds: List<Long>? = null,
                       mapRealmItems: List<RealmInformationItem>? = null) {
            context.startActivity<RouteActivity>("gadget_id" to gadgetId,
                    "param_id" to categoryId, ARG_IS_PAGINATION to isPagination,
                    ARG_ALLOW_ADDING_ITEMS to allowAddingItems, ARG_INFO_ITEM to informationItem,
                    ARG_MAP_ITEMS_IDS to mapItemsIds, ARG_MAP_ITEMS to mapRealmItems)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_route)
        progress = find(android.R.id.progress)
        fabAdd = find(com.fridker.apps.appWingsSupremes.R.id.fabAdd)
        fabAdd?.setOnClickListener(this)

        // Must run before initFabButton, which reads categoryId.
        checkArguments()
        initFabButton()
        // Only warns when location is off; the map loads either way.
        resolveCoordinates()
    }

    private fun initFabButton() {
        val allowAddItems = intent.getBooleanExtra(ARG_ALLOW_ADDING_ITEMS, false)
        // The button is shown only for a positive category with adding allowed; otherwise it keeps
        // the layout's default visibility.
        if (categoryId > 0 && allowAddItems) {
            fabAdd?.visibility = View.VISIBLE
        }
    }

    private fun checkArguments() {
        isPagination = intent.getBooleanExtra(ARG_IS_PAGINATION, false)
        gadgetId = intent.getLongExtra("gadget_id", 0)
        categoryId = intent.getLongExtra("param_id", 0)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but the guard inside stops repeat requests once the map is set.
        setUpMapIfNeeded()
    }

    /**
     * Called from the popup; the origin is the last known location, which may still be null.
     */
    override fun route(latitude: Double, longitude: Double) {
        showPathFromMyLocationTo(currentLatLng, LatLng(latitude, longitude))
    }

    /**
     * Requests the map asynchronously unless it has already been set up.
     */
    private fun setUpMapIfNeeded() {
        // googleMap is assigned only in onMapReady, so each resume before then calls getMapAsync
        // again.
        if (googleMap == null) {
            // The cast throws if the map fragment is missing or is of another type.
            val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
            mapFragment.getMapAsync(this)
        }
    }

    /**
     * This callback is triggered when the map is ready to be used.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Sources are checked in order: a single item extra, then pagination data, then a Realm
        // query by gadget and category.
        val itemFromList = intent.getParcelableExtra<RealmInformationItem>(ARG_INFO_ITEM)
        if (itemFromList != null) {
            setUpMap(listOf(itemFromList))
        } else if (isPagination) {
            val bundle = intent?.extras
            // A missing ids extra becomes an empty array.
            val mapIdsList = bundle?.get(ARG_MAP_ITEMS_IDS) as ArrayList<Long>?
            val mapIds = mapIdsList.orEmpty().toTypedArray()
            val mapItemsListFromBundle = (bundle?.get(ARG_MAP_ITEMS) as List<RealmInformationItem>?).orEmpty().toList()
            // With ids, matching items are read from Realm and detached with copyFromRealm;
            // without ids, the parcelable list extra is used.
            val itemsFromList: List<RealmInformationItem>? =
                    if (!mapIds.isEmpty()) {
                        realm.copyFromRealm(realm.where(RealmInformationItem::class.java)
                                .`in`("id", mapIds).findAll())
                    } else
                        intent.getParcelableArrayListExtra(ARG_MAP_ITEMS)


            // The longer list wins, and ties go to itemsFromList. For example, 5 bundled items
            // against 3 ids found in Realm shows the 5 bundled items.
            setUpMap(if (mapItemsListFromBundle.size > (itemsFromList?.size ?: 0)) mapItemsListFromBundle else itemsFromList)
        } else {
            // Matches items of this gadget that have coordinates and are either of type item in
            // categoryId, or of type category whose parent is categoryId.
            val items = realm.copyFromRealm(realm.where(RealmInformationItem::class.java)
                    .equalTo("gadgetId", gadgetId)
                    .isNotNull("latitude")
                    .isNotNull("longitude")
                    .beginGroup()
                    .equalTo("type", "item")
                    .equalTo("categoryId", categoryId)
                    .or()
                    .equalTo("type", "category")
                    .equalTo("parentId", categoryId)
                    .endGroup()
                    .findAll())
            setUpMap(items)
        }
    }

    /**
     * Adds a marker for every item, zooms to fit them and enables the my-location layer
     * once location permission is granted.
     */
    private fun setUpMap(items: List<RealmInformationItem>?) {

        // A null or empty list adds no markers and no zoom, but the permission check below still
        // runs.
        if (items != null && !items.isEmpty()) {
            val points = ArrayList<LatLng>()

            for (i in 0 until items.size) {
                val item = items[i]
                // The coordinates are forced non-null; only the Realm query branch filters out
                // null coordinates.
                val latLng = LatLng(item.latitude!!, item.longitude!!)
                points.add(latLng)

                val marker = addMarker(latLng)
                markerToItemMap[marker] = item

                // When there is exactly one item, its popup opens straight away.
                if (i == 0 && items.size == 1) {
                    onMarkerClick(marker)
                }
            }
            googleMap?.setOnMarkerClickListener(this)
            MapUtils.zoomToFitAllMarkers(googleMap, actionBarSize, false, points)
        }

        val permissionCheck = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)

        val permissionCheck2 = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)

        // Permission is requested only when neither is granted; either one is enough to enable the
        // location layer.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED && permissionCheck2 != PackageManager.PERMISSION_GRANTED) {

            // Request code 0 is matched in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION), 0)
        } else {
            enableMyLocation()
        }
    }

    private fun enableMyLocation() {
        // Reached only after the permission check or grant.
        googleMap?.isMyLocationEnabled = true

        // Every update overwrites currentLatLng, so routes and new items use the latest fix.
        googleMap?.setOnMyLocationChangeListener(GoogleMap.OnMyLocationChangeListener { location -> currentLatLng = LatLng(location.latitude, location.longitude) })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The layer is enabled if any requested permission was granted.
        if (requestCode == 0 && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) enableMyLocation()
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        val item = markerToItemMap[marker]
        if (item != null) {
            // The item's gadgetId is overwritten with this screen's id before it is passed to the
            // popup.
            item.gadgetId = gadgetId
            // Replaces any open popup and adds it to the back stack so Back closes it;
            // commitAllowingStateLoss lets this run even after state is saved.
            supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(
                            R.anim.expandable_show,
                            R.anim.expandable_hide,
                            R.anim.expandable_show,
                            R.anim.expandable_hide)
                    .replace(R.id.flContainer,
                            MapPopupFragment.newInstance(gadgetId, item))
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
        }
        // Returning false keeps the map's default marker-tap behaviour as well.
        return false
    }

    private fun addMarker(latLng: LatLng): Marker {
        // The forced map reference relies on callers running only after onMapReady; the anchor
        // puts the bottom centre of the pin on the coordinate.
        return googleMap!!.addMarker(MarkerOptions()
                .position(latLng)
                .anchor(.5f, 1f)
        )
    }

    private fun showPathFromMyLocationTo(currentLatLng: LatLng?, latLng: LatLng?) {
        // Both points are required; a missing origin shows an error toast instead.
        if (currentLatLng != null && latLng != null) {
            // Old lines are cleared before the dialog appears, so cancelling the dialog still
            // leaves no route.
            clearOldRoutes()
            showRouteModeDialog { mode ->
                navigator = Navigator(googleMap, currentLatLng, latLng)
                navigator?.setMode(mode, 0, Navigator.AVOID_NONE)
                navigator?.findDirections(false)
            }

        } else {
            Toaster.showError(this, getString(R.string.form_editor_location_error))
        }
    }

    private fun showRouteModeDialog(onSelectUnit: (Int) -> Unit) {
        AlertDialog.Builder(this)
                .setTitle(R.string.title_select_type)
                .setItems(arrayOf(
                        getString(R.string.route_mode_driving),
                        getString(R.string.route_mode_transit),
                        getString(R.string.route_mode_walking),
                        getString(R.string.route_mode_bicycling)),
                        DialogInterface.OnClickListener { _, which -> onSelectUnit(which) }
                )
                .show()
    }

    private fun resolveCoordinates() {
        // The dialog appears only when both the network and GPS providers are off; a null manager
        // skips the check.
        val locManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        if (locManager != null && !locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) &&
                !locManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showGpsOffDialog()
        }
    }

    private fun showGpsOffDialog() {
        AlertDialog.Builder(this)
                .setTitle(getString(R.string.setting))
                .setMessage(getString(R.string.now_gps_off_enable_it))
                .setNegativeButton(getString(R.string.cancel), DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                .setPositiveButton(getString(R.string.ok), object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        // Opens the system location settings screen.
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivityForResult(intent, REQUEST_CODE_GPS_SETTINGS)
                    }
                })
                .show()
    }

    private fun clearOldRoutes() {
        // Only the lines of the latest navigator are removed.
        navigator?.pathLines?.forEach { it.remove() }
    }

    object MapUtils {
        /**
         * The camera update is posted to the calling thread's looper, so it runs after the current
         * call returns. LatLngBounds.Builder.build throws on an empty list, but both callers pass
         * at least one point.
         */
        fun zoomToFitAllMarkers(googleMap: GoogleMap?, padding: Int, animate: Boolean, locations: List<LatLng>) {
            val handler = Handler()
            handler.post {
                val builder = LatLngBounds.Builder()
                for (location in locations) {
                    builder.include(location)
                }
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), padding)
                if (animate) googleMap?.animateCamera(cameraUpdate) else googleMap?.moveCamera(cameraUpdate)
            }
        }
    }

    override fun onClick(view: View) {
        // Only the add button triggers an action here.
        if (view.id == com.fridker.apps.appWingsSupremes.R.id.fabAdd) {
            addInfoItem()
        }
    }

    private fun addInfoItem() {
        // Returns silently when there is no fix yet.
        if (currentLatLng == null) {
            return
        }
        // Closes an open popup first.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
        }
        val fullName = RealmUser.getUser()?.fullName
        val latLng = currentLatLng
        // Gives, for example, "lat:52.1, lon:4.3", prefixed as "fullName - " when the user has a
        // non-empty name.
        val titleForAddedItem = "lat:" + latLng!!.latitude + ", lon:" + latLng.longitude
        val title = if (!TextUtils.isEmpty(fullName)) "$fullName - $titleForAddedItem" else titleForAddedItem

        // The body is shaped as {"widget_information_data": {title, latitude, longitude,
        // category_id}}.
        val requestBody = JsonObject()
        val widgetInformationData = JsonObject()
        requestBody.add("widget_information_data", widgetInformationData)
        widgetInformationData.addProperty("title", title)
        widgetInformationData.addProperty("latitude", latLng.latitude)
        widgetInformationData.addProperty("longitude", latLng.longitude)
        widgetInformationData.addProperty("category_id", categoryId)
        // The progress view stays visible until onRequestFinished hides it.
        setLoadingEnabled(true)
        spiceManager.execute(InfoCreateUpdateItemRequest(
                gadgetId,
                requestBody,
                null),
                object : BaseErrorRequestListener<RealmInformationItem>(this@RouteActivity) {
                    override fun onRequestSuccess(item: RealmInformationItem?) {
                        super.onRequestSuccess(item)
                        // The item returned by the server gets a marker, and the camera animates
                        // onto that single point with no padding.
                        if (item != null) {
                            val latLng = LatLng(item.latitude!!, item.longitude!!)
                            val marker = addMarker(latLng)
                            markerToItemMap[marker] = item
                            MapUtils.zoomToFitAllMarkers(googleMap, 0, true, listOf(latLng))
                        }
                    }

                    // Hides the progress view after both success and failure.
                    override fun onRequestFinished(success: Boolean) {
                        super.onRequestFinished(success)
                        setLoadingEnabled(false)
                    }
                })
    }

    private fun setLoadingEnabled(show: Boolean) {
        progress?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onItemRemove(itemId: Long) {
        var markerToRemove: Marker? = null
        // A linear scan stops at the first marker whose item has this id; an unknown id changes
        // nothing.
        for (entry in markerToItemMap.entries) {
            val (key, value) = entry
            if (value.id == itemId) {
                markerToRemove = key
                break
            }
        }
        if (markerToRemove != null) {
            // Removal happens after the loop, so the map is not changed while it is being
            // iterated; the marker is also taken off the map.
            markerToItemMap.remove(markerToRemove)
            markerToRemove.remove()
        }

    }
}
