/*
 * Shows the app's home screen: a list of gadgets read from Realm, with a layout and adapter chosen
 * by the configured mobile theme, plus a header (logo, photo, banners, loading indicator) and a
 * footer (like button, powered-by credit). onCreateView inflates the views and starts an async
 * gadget query whose change listener refills the list, then defers content updates, ads, the like
 * button and a user check by 200 ms. onResume starts GadgetUpdateService; its OK result checks
 * location permissions and adds geofence fragments when stamp or POI items exist. The options menu
 * handles profile, privacy info, sharing, search and a toolbar status label fed by the shared
 * status component. Logout clears tokens and stored data, then either shows the login screen or
 * reloads gadgets.
 */
package com.lannoren.appmakerstorenative.fragments

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.app.SearchManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lannoren.appmakerstorenative.AMSApplication
import com.lannoren.appmakerstorenative.BaseAppFragment
import com.lannoren.appmakerstorenative.GadgetTransactionImpl
import com.lannoren.appmakerstorenative.GadgetUpdateService
import com.lannoren.appmakerstorenative.MainActivity
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.SearchActivity
import com.lannoren.appmakerstorenative.ShowUserActivity
import com.lannoren.appmakerstorenative.adapters.gadget_list.GadgetListAdapterHongKong
import com.lannoren.appmakerstorenative.adapters.gadget_list.GadgetListAdapterLondon
import com.lannoren.appmakerstorenative.adapters.gadget_list.GadgetListAdapterMonteCarlo
import com.lannoren.appmakerstorenative.adapters.gadget_list.GadgetListAdapterNewYork
import com.lannoren.appmakerstorenative.adapters.gadget_list.GadgetListAdapterSydney
import com.lannoren.appmakerstorenative.adapters.gadget_list.GadgetListBaseAdapter
import com.lannoren.appmakerstorenative.adapters.gadget_list.OnGadgetItemClickListener
import com.lannoren.appmakerstorenative.data.entity.AppCredentials
import com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem
import com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem
import com.lannoren.appmakerstorenative.data.network.RequestListener
import com.lannoren.appmakerstorenative.data.network.request.EndUserExistsRequest
import com.lannoren.appmakerstorenative.data.realm.Banner
import com.lannoren.appmakerstorenative.data.realm.GadgetSettings
import com.lannoren.appmakerstorenative.data.realm.Photo
import com.lannoren.appmakerstorenative.data.realm.RealmAppContent
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus
import com.lannoren.appmakerstorenative.data.realm.RealmCart
import com.lannoren.appmakerstorenative.data.realm.RealmGadget
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser
import com.lannoren.appmakerstorenative.data.user_realm.SessionToken
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.fragments.login.LoginFragment
import com.lannoren.appmakerstorenative.fragments.login.PhoneConfirmFragment
import com.lannoren.appmakerstorenative.fragments.privacy_policy.PrivacyPolicyFragment
import com.lannoren.appmakerstorenative.gadgets.poi.PoiGeofencesRetainFragment
import com.lannoren.appmakerstorenative.gadgets.stamp.StampGeofencesRetainFragment
import com.lannoren.appmakerstorenative.glide_transformations.LogoTransformation
import com.lannoren.appmakerstorenative.managers.AdmobInterstitialManager
import com.lannoren.appmakerstorenative.managers.BannerSwitcher
import com.lannoren.appmakerstorenative.managers.FacebookManager
import com.lannoren.appmakerstorenative.managers.RealmUtils
import com.lannoren.appmakerstorenative.utils.AndroidIdDeviceParameter
import com.lannoren.appmakerstorenative.utils.AppContentSettings
import com.lannoren.appmakerstorenative.utils.AppThemeUtils
import com.lannoren.appmakerstorenative.utils.CustomAppVerifier
import com.lannoren.appmakerstorenative.utils.IntentUtils
import com.lannoren.appmakerstorenative.utils.LocationSettingsApiResolver
import com.lannoren.appmakerstorenative.utils.PermissionUtils
import com.lannoren.appmakerstorenative.utils.PrivacyPolicyVerifier
import com.lannoren.appmakerstorenative.utils.dp
import com.lannoren.appmakerstorenative.utils.setInverseTextColorWithShadow
import com.lannoren.appmakerstorenative.utils.setThemedIcon
import com.lannoren.appmakerstorenative.view.ActionBarUtils
import com.lannoren.appmakerstorenative.view.BookingPopupView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.share.widget.LikeView
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.JsonObject
import com.sothree.slidinguppanel.SlidingUpPanelLayout

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.realm.RealmChangeListener
import io.realm.RealmResults

import java.util.Random

/**
 * Gadgets list
 */
class GadgetListFragment : BaseAppFragment(), OnGadgetItemClickListener,
    RealmChangeListener<RealmResults<RealmGadget>>, BannerSwitcher.BannerClickListener {

    /**
     * Created only inside the social SDK init callback in adjustFacebookLike, so it stays null
     * unless the like button was set up; onActivityResult forwards results only when it exists.
     */
    private var mCallbackManager: CallbackManager? = null

    /**
     * Needs the host activity, so it is built in onCreate; list clicks and banner clicks both open
     * gadgets through it.
     */
    private lateinit var mGadgetTransactionImpl: GadgetTransactionImpl

    /**
     * Toolbar label for the current status, either found again in the toolbar by its tag or
     * created in initStatusToolBarView; subscribeToStatusComponent writes into it.
     */
    private var statusToolBarView: TextView? = null

    //region private views
    private lateinit var rvGadgets: RecyclerView
    /**
     * For theme3 both come from the inflated layout itself; for other themes they are inflated
     * separately and handed to the adapter as list header and footer rows.
     */
    private lateinit var headerView: View
    private lateinit var footerView: View

    /**
     * Logo and photo views inside headerView, loaded through mImageLoader when app content
     * changes.
     */
    private lateinit var ivLogo: ImageView
    private lateinit var ivPhoto: ImageView

    /**
     * Loading indicator in the header, shown while the gadget list is empty and hidden once it has
     * items.
     */
    private lateinit var llLoading: View

    /**
     * Cycles banners in the header's free_banner view; clicks come back to onBannerClick.
     */
    private lateinit var mBannerSwitcher: BannerSwitcher
    /**
     * Exists from construction so its state can be restored in initAdmob and saved in
     * onSaveInstanceState.
     */
    private val mAdmobManager: AdmobInterstitialManager = AdmobInterstitialManager()

    private lateinit var bookingPopup: BookingPopupView
    //endregion

    private var mLocationRequested: Boolean = false

    //region private params
    private var mAppContentResults: RealmResults<RealmAppContent>? = null
    /**
     * Async query of the top-level gadgets; assigned in onCreateView and read in onDestroyView to
     * remove this fragment's listener.
     */
    private lateinit var mGadgetResults: RealmResults<RealmGadget>

    /**
     * Tracks the last link loaded into each view so unchanged images are not reloaded.
     */
    private lateinit var mImageLoader: ImageLoader

    /**
     * Dialog returned by PrivacyPolicyVerifier, kept only so onDestroyView can dismiss it.
     */
    private var mPrivacyPolicyDialog: AlertDialog? = null
    /**
     * Limits the location permission prompt to one per fragment instance; afterwards
     * checkPermissions proceeds only if the permissions are already granted.
     */
    private var mPermissionRequested = false
    /**
     * Theme name read in onCreateView; it selects the layouts, the adapter and whether header and
     * footer go into the adapter.
     */
    private var mMobileTheme: String? = null
    //endregion

    private var mProfileMenuItem: MenuItem? = null
    /**
     * Shown opposite to mProfileMenuItem by setUserMenuVisible: info is visible while signed out,
     * profile while signed in.
     */
    private var mPrivacyMenuItem: MenuItem? = null


    companion object {
        const val TAG = "GadgetList"

        /**
         * Default share text used by share() when the app status has no sharing text.
         */
        const val SHARE_TEXT = "Check out this cool app! "
        /**
         * Prefix to which share() appends the app's package name to form the store link.
         */
        const val SHARE_ADDRESS = "https://play.google.com/store/apps/details?id="

        fun newInstance() = GadgetListFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setHasOptionsMenu is what makes onCreateOptionsMenu and onOptionsItemSelected run for
        // this fragment.
        mGadgetTransactionImpl = GadgetTransactionImpl(requireActivity())
         setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ActionBarUtils.show(activity, true)
        val appContent = AppContentSettings.getInstance()

        mMobileTheme = appContent.mobileTheme
        // theme3 uses one layout that already holds header and footer containers; all other values
        // fall back to a list layout plus separately inflated header and footer.
        val v: View = when (mMobileTheme) {
            "theme3" -> {
                val view = inflater.inflate(R.layout.fragment_gadget_list_new_york, container, false)
                // Only theme3 colors its horizontal container with the main background color.
                view.findViewById<View>(R.id.horizont_layout).setBackgroundColor(appContent.mainBackgroundColor)
                headerView = view.findViewById(R.id.headerContainer)
                footerView = view.findViewById(R.id.footerContainer)
                view
            }

            else -> {
                headerView = inflater.inflate(R.layout.fragment_gadget_list_header, container, false)
                footerView = inflater.inflate(R.layout.fragment_gadget_list_footer, container, false)
                inflater.inflate(R.layout.fragment_gadget_list, container, false)
            }
        }

        rvGadgets = v.findViewById(R.id.rvGadgets)

        // Bound to this fragment so the Glide requests it starts follow the fragment's lifecycle.
        mImageLoader = ImageLoader(this)

        ivLogo = headerView.findViewById(R.id.logo)
        ivPhoto = headerView.findViewById(R.id.photo)

        val banner: ImageView = headerView.findViewById(R.id.free_banner)
        // The banner lives in the header, so headerView must be assigned before this line.
        mBannerSwitcher = BannerSwitcher(activity, banner)
        mBannerSwitcher.setBannerClickListener(this)

        bookingPopup = v.findViewById(R.id.bookingPopup)
        val slidingUpPanelLayout = v.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)
        // initLoadingDialog must run before loadGadgets, because setListData reads llLoading and a
        // lateinit access before assignment would throw.
        initLoadingDialog()
        loadGadgets()
        initBookingPopup(slidingUpPanelLayout)

        // These steps run 200 ms later on the main thread, and are skipped if the fragment was
        // detached or the realm was closed in the meantime, since each reads the realm or touches
        // views.
        Handler().postDelayed({
            if (isAdded && !realm.isClosed) {
                adjustFacebookLike()
                initAppContentUpdates()
                adjustPoweredByAms()
                initAdmob(savedInstanceState)
                checkWhetherUserExists()
            }
        }, 200)

        return v
    }

    private fun initAdmob(savedInstanceState: Bundle?) {

        // State is restored before adjustAdmob runs; savedInstanceState is null on first creation.
        mAdmobManager.restoreState(savedInstanceState)
        mAdmobManager.adjustAdmob(realm, requireActivity())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.apply {
            // The dialog is not shown to an activity that is already finishing, and then
            // mPrivacyPolicyDialog stays null.
            if (!isFinishing) {
                mPrivacyPolicyDialog = PrivacyPolicyVerifier.verify(this)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Counterpart of restoreState in initAdmob.
        mAdmobManager.saveState(outState)
    }

    private fun initAppContentUpdates() {
        // The async results themselves are unused; the listener fires when the query loads and on
        // each change, and reads current values from AppContentSettings.
        mAppContentResults = realm.where(RealmAppContent::class.java)
            .findAllAsync()
            .apply {
                addChangeListener { _ ->
                    val appContent = AppContentSettings.getInstance()
                    bookingPopup.setBackgroundColor(appContent.mainBackgroundColor)
                    //Loading App logo.
                    if (!mImageLoader.glideLoad(appContent.logo, ivLogo, true)) {

                        if (mMobileTheme == "theme3") {
                            val banner = headerView.findViewById<ImageView>(R.id.free_banner)
                            // The margin changes only when the banner's params are LinearLayout
                            // params.
                            var layoutParams = banner.layoutParams as? LinearLayout.LayoutParams

                            layoutParams?.let {
                                it.topMargin = dp(140)
                            }

                            banner.layoutParams = layoutParams
                        }
                    }
                    //Loading App image.

                    mImageLoader.glideLoad(appContent.photo, ivPhoto, false)
                    // Banners are reinitialized on every app content change, not only the first.
                    mBannerSwitcher.initBanners(appContent.banners)
                }
            }
    }

    /**
     * Applies the rounded main drawable and gives the label a contrasting color: black on a light
     * main color, white otherwise.
     */
    private fun initLoadingDialog() {
        val settings = AppContentSettings.getInstance()
        llLoading = headerView.findViewById(R.id.llLoading)

        //Setting Theme for progress dialog.
        AppThemeUtils.setMainRoundedDrawable(activity!!, llLoading)

        headerView.findViewById<TextView>(R.id.tvLoadingLabel)
            .setTextColor(if (settings.isMainLight) Color.BLACK else Color.WHITE)
    }

    private fun adjustFacebookLike() {
        // Gadget like in home menu.

        realm.where(RealmGadget::class.java).equalTo("key", "fblike").count().takeIf { it > 0 } ?: return
        val credentials = AppCredentials.getInstance() ?: return

        // Falls back to the domain app id when the app's own id is empty, and gives up if both are
        // empty.
        var facebookAppId = credentials.facebookAppId

        if (TextUtils.isEmpty(facebookAppId)) {
            facebookAppId = credentials.domainFbAppId
        }
        if (TextUtils.isEmpty(facebookAppId)) return

        FacebookSdk.setApplicationId(facebookAppId)

        // The init callback may arrive after the fragment is detached, hence the isAdded check
        // before touching views.
        FacebookSdk.sdkInitialize(activity!!.applicationContext) {
            if (isAdded) {

                mCallbackManager = CallbackManager.Factory.create()

                footerView.findViewById<View>(R.id.stubFbLike).visibility = View.VISIBLE

                val likeView: LikeView = footerView.findViewById(R.id.likeView)
                likeView.setFragment(this)

                // The dimension resource is in pixels and is truncated to an int for setPadding.
                val padding = resources.getDimension(R.dimen.facebook_like_button_padding).toInt()
                likeView.setPadding(padding, padding, padding, padding)
                likeView.setObjectIdAndType("https://apps.builder.example/sites/app/your-app-id", LikeView.ObjectType.DEFAULT)
            }
        }

    }

    private fun adjustPoweredByAms() {
        val realmAppStatus = RealmAppStatus.getInstance()
        // The whole footer credit stays hidden unless the app status says powered-by is on.
        if (!realmAppStatus.isPoweredByAms) return

        val tvPoweredBy = footerView.findViewById<TextView>(R.id.tvPoweredBy)
        val tvPoweredByAms = footerView.findViewById<TextView>(R.id.tvPoweredByLannoren)
        val ivPoweredByAms = footerView.findViewById<ImageView>(R.id.ivPoweredByLogo)
        val settings = AppContentSettings.getInstance()
        setInverseTextColorWithShadow(tvPoweredBy, settings.isMainLight)
        setInverseTextColorWithShadow(tvPoweredByAms, settings.isMainLight)
        val link = "https://apps.builder.example"
        val uri: Uri = Uri.parse(link)

        // Compares the link with a fixed domain string; when they differ, the credit text becomes
        // the link's host, for example " host.name" with a leading space.
        val apsIsDefault = link.contains("lannoren.com")

        if (!apsIsDefault) {
            tvPoweredByAms.text = " ${uri.host}"
        }

        val llContainer = footerView.findViewById<LinearLayout>(R.id.llContainerPoweredByAms)
        llContainer.setOnClickListener {
            IntentUtils.openLink(activity, link)
        }
        val customLogoUrl = RealmAppStatus.getInstance().poweredByUrl
        // A custom logo replaces the text only when the link is not the default one and a logo URL
        // is set.
        if (!apsIsDefault && !TextUtils.isEmpty(customLogoUrl)) {
            Glide.with(this)
                .load(customLogoUrl)
                .into(ivPoweredByAms)
            tvPoweredByAms.visibility = View.GONE
            ivPoweredByAms.visibility = View.VISIBLE
        }
        // The container is shown last, after its text, logo and click handler are configured.
        llContainer.visibility = View.VISIBLE
    }

    private fun initSearchView() {
        // The search view is added only while the toolbar has fewer than three children
        if ((activity as MainActivity).toolBar!!.childCount < 3) {

            //Search support
            if (RealmAppStatus.getInstance()?.isSearchInAppAvailable != true) {
                return
            }

            val searchView = SearchView(activity)
            searchView.gravity = Gravity.LEFT

            val searchManager = activity!!.getSystemService(Context.SEARCH_SERVICE) as SearchManager
            // Points the search view at SearchActivity's searchable config, so submitted queries
            // go to that activity.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(ComponentName(activity, SearchActivity::class.java)))

            searchView.visibility = View.VISIBLE

            // change Search View Text Color
            ( searchView.findViewById<EditText>(R.id.search_src_text)).apply {
                // Text is black and the hint gray regardless of theme, over a dedicated background
                // drawable.
                setTextColor(Color.BLACK)
                setHintTextColor(Color.GRAY)
                background = ContextCompat.getDrawable(activity!!, R.drawable.background_searchview)
            }

            searchView.setBackgroundColor(Color.TRANSPARENT)
            setThemedIcon(searchView, true)

            (activity as MainActivity).toolBar!!.addView(searchView)
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the menu state is rechecked and an update starts each time the
        // screen returns.
        checkUserMenuStatus()
        updateGadgets()
    }

    @SuppressLint("CheckResult")
    private fun updateFirebaseToken(firebaseToken: String){
        // Update token if change for use fcm manager. (push)
        val jsonObject = JsonObject()
        // Body sent is {"android_device": {"udid": ..., "token": ...}}, with the udid from
        // AndroidIdDeviceParameter.
        val androidDevice = JsonObject()
        androidDevice.addProperty("udid", AndroidIdDeviceParameter.generateAndroidId(AMSApplication.getApp().applicationContext))
        androidDevice.addProperty("token", firebaseToken)
        jsonObject.add("android_device", androidDevice)
        // The blocking execute() call runs on the io scheduler; the response is ignored.
        val compositeDisposable = CompositeDisposable()
        compositeDisposable.add(
            Single.fromCallable { AMSApplication.getApp().apiService.updateAndroidDevice(jsonObject).execute() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        )
    }

    /**
     * Starts a gadget update whose receiver, on RESULT_OK, calls processUpdateResults on this
     * Handler's thread, then registers the push token unless the app is in protection mode or has
     * no status.
     */
    private fun updateGadgets() {

            //Update gadgets.
            val receiver = UpdateServiceResultReceiver(Handler(), resultUnit = ::processUpdateResults)
            GadgetUpdateService.start(activity!!, receiver)

        val realmAppStatus = RealmAppStatus.getInstance()
        if (realmAppStatus != null && !realmAppStatus.isProtection) {

            FirebaseApp.initializeApp(context!!)
            FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { update ->
                updateFirebaseToken(update.token)
            }
        }
    }

    /**
     * Only finished, non-sub gadgets, ordered by position. findAllAsync returns results that are
     * empty at first, so setListData shows the loading indicator and builds the adapter, and
     * onChange refills it once the query completes.
     */
    private fun loadGadgets() {
        mGadgetResults = realm.where(RealmGadget::class.java)
            .equalTo("isSub", false)
            .equalTo("isFinished", true)
            .sort("position")
            .findAllAsync()
        setListData(mGadgetResults)
        mGadgetResults.addChangeListener(this)
    }

    private fun initStatusIfHePresentInList(gadgetList: RealmResults<RealmGadget>){

        // Keys match case-insensitively, so "Status" and "STATUS" count too; each match inits the
        // status component with its id and subscribes to it.
        for (element in gadgetList.filter { element -> element.key.equals("status", ignoreCase = true) }) {
            AMSApplication.getApp().initStatusComponent(element.id)
            subscribeToStatusComponent()
        }
    }

    private fun initBookingPopup(slidingUpPanelLayout: SlidingUpPanelLayout) {
        // Synchronous query, unlike the async gadget query.
        val settingsList = realm.where(GadgetSettings::class.java)
                .equalTo("bannerIsOnMain", true)
                .findAll()

        if(!settingsList.isEmpty()) {
            // Picks one matching setting at random; with 3 settings the index is 0, 1 or 2. With
            // none, the popup is never initialized.
            val i = Random().nextInt(settingsList.size)
            bookingPopup.init(slidingUpPanelLayout, true)
            val settings: GadgetSettings = settingsList[i]!!
            bookingPopup.setFromSettings(settings)
        }
    }
    //region callbacks
    override fun onChange(gadgets: RealmResults<RealmGadget>) {
        this.setListData(gadgets)
        initStatusIfHePresentInList(gadgets)
    }

    /**
     * Shows the loading indicator while the list is empty. The first call builds the adapter and
     * layout manager for the theme; later calls only notify the existing adapter and do not pass
     * the new list to it.
     */
    private fun setListData(gadgets: List<RealmGadget>) {
        val setProgressVisibility = fun(visibility: Boolean) {
            llLoading.visibility = when (visibility) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
        when (gadgets.isNotEmpty()) {
            true -> setProgressVisibility(false)
            else -> setProgressVisibility(true)
        }

        if (rvGadgets.adapter != null) {
            rvGadgets.adapter
                ?.notifyDataSetChanged()
            return
        }

        rvGadgets.itemAnimator = DefaultItemAnimator()
        rvGadgets.isNestedScrollingEnabled = false
        // theme1 gets a vertical list, theme2 a two-column grid, theme3 a horizontal row,
        // hong_kong and any other value a vertical list with their own adapters.
        val adapter: GadgetListBaseAdapter<*> = when (mMobileTheme) {
            "theme1" -> {
                rvGadgets.layoutManager = LinearLayoutManager(activity)
                GadgetListAdapterSydney(activity)
            }

            "theme2" -> GadgetListAdapterMonteCarlo(activity)
                .also { mAdapter ->
                    rvGadgets.layoutManager = GridLayoutManager(activity, 2)
                        .also {
                            // Header and footer take the full row width
                            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                // With itemCount 6, positions 0 and 5 span both columns and
                                // positions 1–4 fill two per row.
                                override fun getSpanSize(position: Int): Int =
                                    if (position == 0 || position == mAdapter.itemCount - 1) 2 else 1
                            }
                        }
                }

            "theme3" -> {
                rvGadgets.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                GadgetListAdapterNewYork(activity)
            }
            "hong_kong" -> {
                rvGadgets.layoutManager = LinearLayoutManager(activity)
                GadgetListAdapterHongKong(activity)
            }

            else -> {
                rvGadgets.layoutManager = LinearLayoutManager(activity)
                GadgetListAdapterLondon(activity)
            }
        }
        adapter.setOnGadgetItemClickListener(this)
        // theme3 already shows header and footer in its own layout, so only the other themes add
        // them as adapter rows.
        if (mMobileTheme != "theme3") {
            adapter.setHeaderView(headerView)
            adapter.setFooterView(footerView)
        }
        adapter.setData(gadgets)
        rvGadgets.adapter = adapter
    }
    //endregion

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Keeps the profile and info items so setUserMenuVisible can toggle them later.
        inflater.inflate(R.menu.menu_gadget_list, menu)

        mProfileMenuItem = menu.findItem(R.id.menu_item_profile)
        mPrivacyMenuItem = menu.findItem(R.id.menu_item_info)

        val mainBackgroundColor = AppContentSettings.getInstance().mainBackgroundColor

        // Only when isFoN holds are the three items tinted with the main background color.
        if (CustomAppVerifier.isFoN) {
            AppThemeUtils.setTintToMenuItem(menu, R.id.menu_item_profile, mainBackgroundColor)
            AppThemeUtils.setTintToMenuItem(menu, R.id.menu_item_info, mainBackgroundColor)
            AppThemeUtils.setTintToMenuItem(menu, R.id.menu_item_share, mainBackgroundColor)
        }
        // Runs after the items are stored; then the search view and status label are added to the
        // toolbar.
        checkUserMenuStatus()

        initSearchView()

        initStatusToolBarView()
    }
    private fun openDialogChangeStatus(){
        // Does nothing if the label or the status component is missing.
        statusToolBarView?.context?.let {
            AMSApplication.getApp().statusComponent?.showDialog(it)
        }
    }
    private fun initStatusToolBarView(){
        // Reuses a label already in the toolbar, so recreating the menu does not add a second one.
        if (isStatusToolBarViewPresent()){
            statusToolBarView = (activity as MainActivity).toolBar?.getChildAt(getStatusToolBarViewIndex()) as TextView
        }else{
            statusToolBarView = TextView(activity)
            statusToolBarView?.tag = "StatusToolBarView"
            // Starts invisible with placeholder text; it becomes visible once the status component
            // emits.
            statusToolBarView?.visibility = View.INVISIBLE
            statusToolBarView?.setOnClickListener { openDialogChangeStatus() }
            statusToolBarView?.text = "Status"
            val linearLayout = LinearLayout(activity)
            // Define the layout parameters
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            linearLayout.gravity = Gravity.CENTER

            statusToolBarView?.layoutParams = layoutParams

            // Apply the background drawable to the TextView
            statusToolBarView?.setBackgroundResource(R.drawable.background_status)

            // Default tint, replaced by each status's own color in subscribeToStatusComponent.
            statusToolBarView?.background?.setColorFilter(Color.parseColor("#ffa64a"), PorterDuff.Mode.SRC)
            statusToolBarView?.setGravity(Gravity.CENTER)
            statusToolBarView?.setPadding(10,10,10,10)

            val mainActivity = activity as MainActivity
            mainActivity.apply { toolBar?.addView(statusToolBarView) }
        }
    }

    /**
     * Linear scan of toolbar children for the tag "StatusToolBarView", compared ignoring case;
     * returns -1 when none has it.
     */
    private fun getStatusToolBarViewIndex():Int{

            for (index in 0 until (activity as MainActivity).toolBar!!.childCount) {
                val childView = (activity as MainActivity).toolBar!!.getChildAt(index)
                if (childView.tag is String && (childView.tag as String).equals("StatusToolBarView",true)) {
                    return index
                }
            }
            return -1

    }

    private fun isStatusToolBarViewPresent():Boolean{
        return getStatusToolBarViewIndex()!=-1
    }

    private fun subscribeToStatusComponent(){
        // Each emitted status sets the label's text and tint and makes it visible; the
        // subscription goes to addDisposable.
        val subscribe = AMSApplication.getApp().statusComponent!!.getBehaviorSubject().subscribe { status ->
            statusToolBarView?.setText(status.title)
            statusToolBarView?.background?.setColorFilter(Color.parseColor( status.color), PorterDuff.Mode.SRC)
            statusToolBarView?.setVisibility(View.VISIBLE)
        }
        addDisposable(subscribe)
    }

    private fun checkUserMenuStatus() {
        // Only ever shows the profile item; hiding it is left to logout.
        if (UserToken.isAuthorized()) setUserMenuVisible(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_profile -> viewProfile()
            R.id.menu_item_info -> PrivacyPolicyFragment.showStartDialog(activity!!)
            R.id.menu_item_share -> share()
        }
        // Returns true for every item, including ones not matched above.
        return true
    }

    private fun viewProfile() {
        // Signed-out users go to login first; signed-in users go straight to the profile.
        if (!UserToken.isAuthorized())
            ShowUserActivity.startWithLogin(this)
        else
            ShowUserActivity.startShowProfile(this)
    }

    private fun share() {
        var text = RealmAppStatus.getInstance()?.sharingText
        // With sharing text "Try it" the message is "Try it " + prefix + package name; empty or
        // null text uses SHARE_TEXT.
        if (!TextUtils.isEmpty(text)) text += " " else text = SHARE_TEXT
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text + SHARE_ADDRESS + activity!!.packageName)
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_title)))
    }

    private fun checkWhetherUserExists() {
        // Only for signed-in users: null means phone confirmation is still needed, false means the
        // account is gone and triggers logout, true does nothing, and failures are ignored.
        if (UserToken.isAuthorized()) {
            spiceManager.execute(EndUserExistsRequest(), object : RequestListener<Boolean> {
                override fun onRequestSuccess(exists: Boolean?) {
                    when (exists) {
                        null -> PhoneConfirmFragment.startInActivityForResult(this@GadgetListFragment)
                        false -> logout()
                    }
                }

                override fun onRequestFailure(throwable: Throwable) {}
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Phone confirmation cancelled, or sign-out reported by the login screen
        when {
            (requestCode == PhoneConfirmFragment.REQUEST_CODE && resultCode == Activity.RESULT_CANCELED)
                    || (requestCode == ShowUserActivity.REQUEST_CODE && resultCode == ShowUserActivity.RESULT_LOGGED_OUT) -> logout()
        }

        // Forwarded for every request so the like button can receive its results.
        mCallbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Re-runs the check; mPermissionRequested is already true, so geofences start only if both
        // permissions were granted and no second prompt appears.
        checkPermissions()
    }

    private fun logout() {
        //Hide the custom action bar view.
        supportActivity.supportActionBar?.setDisplayShowCustomEnabled(false)

        // Tokens, cart and social session are cleared before the stored data is deleted.
        UserToken.setStaticToken(null)
        SessionToken.clearStaticToken()
        RealmCart.clear()

        FacebookManager.logout(activity!!.applicationContext)

        // Deleting all gadgets empties mGadgetResults, so onChange shows the loading indicator
        // until the update refills it.
        realm.executeTransaction { it.delete(RealmGadget::class.java) }

        (RealmUtils.getUserRealm())
            .use {
                it.executeTransaction { userRealm -> userRealm.deleteAll() }
            }

        RealmUser.clear()

        // In protection mode updates stop and the login screen replaces this fragment; otherwise
        // gadgets are fetched again and the menu switches to the signed-out items.
        if (RealmAppStatus.getInstance()?.isProtection == true) {
            GadgetUpdateService.stop(activity!!)
            val loginFragment = LoginFragment.newInstance(GadgetListFragment::class.java.canonicalName, null)
            fragmentManager!!.beginTransaction().replace(R.id.container, loginFragment).commit()
            return
        }
        updateGadgets()
        setUserMenuVisible(false)
    }

    private fun setUserMenuVisible(visible: Boolean) {
        mProfileMenuItem?.isVisible = visible
        mPrivacyMenuItem?.isVisible = !visible
    }

    override fun onGadgetClicked(gadget: RealmGadget?) {
        // The ad is shown first and the gadget opens in its callback; isValid guards against the
        // object having been deleted in the meantime, for example by logout.
        mAdmobManager.showAdAndExecuteUnit {
            gadget?.also {
                if (it.isValid) {
                    mGadgetTransactionImpl.onNewGadgetSelected(gadget.key, gadget.id)

                }
            }
        }
    }

    override fun onBannerClick(banner: Banner) {
        // A null or "url" type only opens the link, and only if it is non-empty.
        if (banner.type==null || "url"==banner.type) {
            val url = banner.url
            if (!TextUtils.isEmpty(url)) IntentUtils.openLink(activity, url)
            return
        }
        // Other types need a positive gadget id and a key; a positive item id opens that item,
        // passing whether the type is "item", otherwise the gadget itself opens.
        if(banner.gadgetId<=0 || TextUtils.isEmpty(banner.gadgetKey)) return
        if(banner.itemId>0) {
            mGadgetTransactionImpl.openGadget(banner.gadgetKey, banner.gadgetId, banner.itemId, "item" == banner.type)
            return
        }
        mGadgetTransactionImpl.onNewGadgetSelected(banner.gadgetKey, banner.gadgetId)
    }

    private fun processUpdateResults() {
        // The receiver can fire after the fragment is detached, when realm and activity are no
        // longer usable.
        if (! isAdded) {
            return
        }

        var flag = false

        flag = realm.run {
            where(RealmStampItem::class.java).count().let {
                count -> count > 0
            }
        }

        // flag ends true if either table has rows; with 0 stamps and 2 POIs it is true and
        // permissions are checked.
        flag = realm.run {
            where(RealmPoiItem::class.java).count().let {
                count -> flag || count > 0
            }
        }

        if (flag) {
            checkPermissions()
        }}

    private fun checkPermissions() {
        // Both fine and coarse location must be granted before geofences start.
        if (PermissionUtils.hasPermission(activity, ACCESS_FINE_LOCATION) && PermissionUtils.hasPermission(activity, ACCESS_COARSE_LOCATION)) {
            initGeofenceComponents()
        } else if (!mPermissionRequested) {
            mPermissionRequested = true
            // Request code 0 is not checked; onRequestPermissionsResult re-runs checkPermissions
            // for any result.
            requestPermissions(arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), 0)
        }
    }

    private fun initGeofenceComponents() {
        // Each retain fragment is added only once, found again by its tag; commitAllowingStateLoss
        // lets the add go through even after state was saved.
        fragmentManager?.also { manager ->

            if (null == manager.findFragmentByTag("PoiGeofencesFragment")) {
                manager
                        .beginTransaction()
                        .add(PoiGeofencesRetainFragment(), "PoiGeofencesFragment")
                        .commitAllowingStateLoss()
            }

            if (null == manager.findFragmentByTag("StampGeofencesFragment")) {
                manager
                        .beginTransaction()
                        .add(StampGeofencesRetainFragment(), "StampGeofencesFragment")
                        .commitAllowingStateLoss()
            }
        }
        // The location settings resolver runs at most once per fragment instance.
        if (!mLocationRequested) {
            mLocationRequested = true
            LocationSettingsApiResolver(activity).connectAndResolve(null)
        }
    }

    override fun onDestroyView() {
        // Listeners go first so no Realm callback reaches views that are being destroyed.
        mAppContentResults?.removeAllChangeListeners()
        mGadgetResults.removeAllChangeListeners()
        bookingPopup.destroy()
        mBannerSwitcher.destroy()
        dismissPrivacyDialog()
        super.onDestroyView()
    }

    private fun dismissPrivacyDialog() {
        // Dismisses only a dialog that is still showing.
        mPrivacyPolicyDialog?.run { if (isShowing) dismiss() }
    }

    /**
     * Returns true only when it started loading a new link; false when the photo or view is null,
     * the photo has no original link, or the view already got that link. Logos load as bitmaps
     * through LogoTransformation.
     */
    private class ImageLoader(private val fragment: Fragment) {

        val linksMap = mutableMapOf<Int, String>()

        fun glideLoad(image: Photo?, view: ImageView?, logo: Boolean): Boolean {

            if (image == null || view == null) return false

            val originalLink = image.original ?: return false

            // Links are keyed by view id, so two views sharing an id would share one entry.
            return when (linksMap[view.id] != originalLink) {
                true -> {
                    linksMap[view.id] = originalLink
                    view.visibility = View.VISIBLE
                    if (logo) {
                        Glide.with(fragment)
                            .asBitmap()
                            .load(originalLink)
                            .apply(RequestOptions().transform(LogoTransformation(view.context)))
                            .into(view)
                    } else {
                        Glide.with(fragment)
                            .load(originalLink)
                            .into(view)
                    }
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Any result other than RESULT_OK is ignored; the Handler passed in decides the thread the
     * callback runs on.
     */
    private class UpdateServiceResultReceiver(handler: Handler, val resultUnit: () -> Unit) : ResultReceiver(handler) {

        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
            super.onReceiveResult(resultCode, resultData)

            if (resultCode == Activity.RESULT_OK) {
                resultUnit.invoke()
            }
        }
    }
}
