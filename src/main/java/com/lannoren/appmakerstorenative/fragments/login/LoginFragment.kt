/*
 * Runs the login screen: a two-button selector swaps sign-in and sign-up child fragments inside
 * flContainer, a Facebook button logs in with a social token, and a forgot-password entry opens a
 * phone or email restore flow. Each login path builds a LoginModel and passes it to loginStart,
 * which adds device data and runs EndUserLoginRequest through spiceManager.
 * LoginUserRequestListener stores the returned token and calls login() to show the destination
 * fragment named in the arguments. A 422 reply goes to phone confirmation, whose OK result
 * re-enters login(). A 400 reply after a Facebook attempt switches to sign-up and carries
 * mSocialModel across.
 */
package com.lannoren.appmakerstorenative.fragments.login

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.fragment.app.Fragment

import com.lannoren.appmakerstorenative.BaseAppFragment
import com.lannoren.appmakerstorenative.MainActivity
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.entity.AppCredentials
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.entity.login.AndroidDevice
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.entity.login.SocialModel
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener
import com.lannoren.appmakerstorenative.data.network.RequestListener
import com.lannoren.appmakerstorenative.data.network.request.AppCredentialsRequest
import com.lannoren.appmakerstorenative.data.network.request.CountriesListRequest
import com.lannoren.appmakerstorenative.data.network.request.EndUserLoginRequest
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.managers.FacebookManager
import com.lannoren.appmakerstorenative.utils.AndroidIdDeviceParameter
import com.lannoren.appmakerstorenative.utils.AppContentSettings
import com.lannoren.appmakerstorenative.utils.AppThemeUtils
import com.lannoren.appmakerstorenative.utils.CustomAppVerifier
import com.lannoren.appmakerstorenative.utils.Toaster
import com.lannoren.appmakerstorenative.view.ActionBarUtils
import com.facebook.AccessToken
import com.facebook.AccessTokenTracker
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult

/**
 * Acts as both the Facebook button's click listener and the customer-type RadioGroup's listener,
 * so onClick and onCheckedChanged receive those events directly.
 */
class LoginFragment : BaseAppFragment(), View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Set only by the Facebook path and never cleared afterwards. It is handed to the sign-up
     * fragment, and on a 400 reply it decides between switching to sign-up and showing the
     * wrong-password toast.
     */
    private var mSocialModel: SocialModel? = null
    /**
     * First read synchronously in onViewCreated, where it may be null. loginStart builds the
     * device data from whatever value is held at call time, so its asynchronous refresh only
     * reaches later calls.
     */
    private var firToken: String? = null
    /**
     * Every use is null-checked, because the field stays null until onCreate runs.
     */
    private var mFacebookManager: FacebookManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFacebookManager = FacebookManager(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        ActionBarUtils.show(activity, false)
        requireView().findViewById<Button>(R.id.btnFBLogin).setOnClickListener(this)

        val newCustomerButton = requireView().findViewById<RadioButton>(R.id.rbNewCustomer)
        initRadioButton(newCustomerButton, true)
        val returningCustomerButton = requireView().findViewById<RadioButton>(R.id.rbReturningCustomer)
        initRadioButton(returningCustomerButton, false)

        // Only on first creation; after a restore, the child fragment manager brings back the
        // previous child. The listener is not attached yet, so checking the button here does not
        // open the child, hence the explicit openSignInFragment call.
        if (savedInstanceState == null) {
            requireView().findViewById<RadioButton>(R.id.rbReturningCustomer).isChecked = true
            openSignInFragment()
        }
        val instance = RealmAppStatus.getInstance()
        // With registration off and protection on, the selector is hidden and the Facebook check
        // is skipped, so the button keeps its layout visibility.
        if (!instance.canRegister && instance.isProtection) {
            requireView().findViewById<RadioGroup>(R.id.rgCustomerType).visibility = View.GONE
        } else {
            checkFBContainerVisibility()
        }
        fetchCountries()
        val firebaseInstance = FirebaseInstanceId.getInstance()
        firToken = firebaseInstance.token
        FirebaseApp.initializeApp(requireView().context)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Attached here because onViewStateRestored runs after onViewCreated and after restored
        // checked states are applied. Neither the initial check nor a restored one triggers a
        // fragment swap.
        requireView().findViewById<RadioGroup>(R.id.rgCustomerType).setOnCheckedChangeListener(this)
    }

    private fun fetchCountries() {
        spiceManager.execute(CountriesListRequest(), object : RequestListener<Any?> {
            override fun onRequestSuccess(result: Any?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

    /**
     * The SMS restore flow runs only when both flags hold. Its result comes back through
     * onActivityResult under RestorePasswordByPhoneFragment.REQUEST_CODE. Otherwise the email
     * restore opens as a dialog tagged LOGIN.
     */
    fun showForgotPasswordDialog() {
        val instance = RealmAppStatus.getInstance()
        if (instance.isRenewPasswordBySms && CustomAppVerifier.isWeGou()) {
            RestorePasswordByPhoneFragment.startInActivityForResult(this, RestorePasswordByPhoneFragment.REQUEST_CODE)
        } else {
            val fragment = RestorePasswordByEmailFragment.newInstance()
            fragment.show(fragmentManager!!, LOGIN)
        }
    }

    /**
     * Builds a segmented-control background. The eight radii are x/y pairs for top-left,
     * top-right, bottom-right and bottom-left. With a corner of 8, left gives [8,8,0,0,0,0,8,8],
     * which rounds only the outer left side.
     */
    private fun initRadioButton(radioButton: RadioButton, left: Boolean) {
        val instance = AppContentSettings.getInstance()
        val cornerRadius = resources.getDimension(R.dimen.rounded_button_corner)
        val radii = if (left)
            floatArrayOf(cornerRadius, cornerRadius, 0f, 0f, 0f, 0f, cornerRadius, cornerRadius)
        else
            floatArrayOf(0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f)
        val shape = RoundRectShape(radii, null, null)
        val isMainActivity = activity is MainActivity
        val mainColor = if (isMainActivity) instance.mainBackgroundColor else instance.backgroundColor
        val highlightColor = if (isMainActivity) instance.secondaryMainBackgroundColor else instance.secondaryBackgroundColor
        val bgDrawable = ShapeDrawable(shape)
        bgDrawable.paint.color = highlightColor
        val backgroundDrawable = ShapeDrawable(shape)
        backgroundDrawable.paint.color = mainColor
        val highlightDrawable = ShapeDrawable(shape)
        highlightDrawable.paint.color = highlightColor
        val padding = resources.getDimensionPixelSize(R.dimen.one_dp)
        // The outer shape in the highlight colour shows around the inner shape, inset by one_dp,
        // as a thin border. In the highlight layer the inner shape has the same colour, so the
        // whole button appears filled.
        val layerDrawable = LayerDrawable(arrayOf<Drawable>(bgDrawable, InsetDrawable(backgroundDrawable, padding)))
        val highlightLayerDrawable = LayerDrawable(arrayOf<Drawable>(bgDrawable, InsetDrawable(highlightDrawable, padding)))
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), highlightLayerDrawable)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), highlightLayerDrawable)
        // StateListDrawable picks the first matching state set. The empty set matches everything,
        // so it must come after the pressed and checked entries.
        stateListDrawable.addState(intArrayOf(), layerDrawable)
        radioButton.background = stateListDrawable
        val paddingSmall = resources.getDimensionPixelSize(R.dimen.default_margin_small)
        val paddingMedium = resources.getDimensionPixelSize(R.dimen.default_margin_medium)
        radioButton.setPadding(paddingSmall, paddingMedium, paddingSmall, paddingMedium)
        radioButton.setTextColor(AppThemeUtils.getInverseTextColor(isMainActivity))
    }

    /**
     * Shows the button at once if the manager already has an app id. Otherwise it fetches app
     * credentials, re-initialises the manager and checks again. This method never hides the
     * button, and a failed request leaves it unchanged.
     */
    private fun checkFBContainerVisibility() {
        if (mFacebookManager != null && mFacebookManager!!.hasActiveAppId()) {
            requireView().findViewById<Button>(R.id.btnFBLogin).visibility = View.VISIBLE
        } else {
            spiceManager.execute(AppCredentialsRequest(), object : RequestListener<AppCredentials> {
                override fun onRequestSuccess(appCredentials: AppCredentials?) {
                    // The reply can arrive after the fragment is detached, so the button is only
                    // changed while isAdded holds.
                    if (requireView().findViewById<Button?>(R.id.btnFBLogin) != null && isAdded) {
                        if (mFacebookManager != null) {
                            mFacebookManager!!.init()
                        }
                        if (mFacebookManager != null && mFacebookManager!!.hasActiveAppId()) {
                            requireView().findViewById<Button>(R.id.btnFBLogin).visibility = View.VISIBLE
                        }
                    }
                }

                override fun onRequestFailure(throwable: Throwable) {

                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the Facebook manager first, before any request-code check.
        if (mFacebookManager != null) {
            mFacebookManager!!.deliverActivityResult(requestCode, resultCode, data)
        }
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RestorePasswordByPhoneFragment.REQUEST_CODE -> processRestorePasswordByPhoneResult(data)
                // The 422 branch has already saved the token, so confirmation only needs to finish
                // the navigation.
                PhoneConfirmFragment.REQUEST_CODE -> login()
            }
        }
    }

    /**
     * Logs in straight away with the phone and password returned under these extra keys, and asks
     * for the token to be remembered.
     */
    private fun processRestorePasswordByPhoneResult(data: Intent?) {
        if (data != null) {
            val phone = data.getStringExtra("extra_phone")
            val password = data.getStringExtra("extra_password")
            loginStart(LoginModel(phone, password), true)
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btnFBLogin) {
            loginWithFacebook()
        }
    }

    /**
     * Uses the current Facebook token if one exists. Otherwise it registers a tracker through the
     * manager, which logs in on the first non-null token and then stops tracking, so later token
     * changes do not start more logins.
     */
    private fun loginWithFacebook() {
        val accessToken = AccessToken.getCurrentAccessToken()
        if (accessToken != null) {
            loginWithFacebook(accessToken)
        } else {
            if (mFacebookManager != null) {
                mFacebookManager!!.startTracking(this, object : AccessTokenTracker() {
                    override fun onCurrentAccessTokenChanged(oldAccessToken: AccessToken?, currentAccessToken: AccessToken?) {
                        if (currentAccessToken != null) {
                            loginWithFacebook(currentAccessToken)
                            stopTracking()
                        }
                    }
                })
            }
        }
    }

    private fun loginWithFacebook(accessToken: AccessToken) {
        Log.d("FacebookManager", "onCurrentAccessTokenChanged")
        // The provider is the literal "facebook", paired with the token's user id and token
        // string.
        mSocialModel = SocialModel("facebook", accessToken.userId, accessToken.token)
        loginStart(LoginModel(mSocialModel), true)
    }

    /**
     * Does nothing when detached. Otherwise it starts the progress display, which
     * LoginUserRequestListener stops when the request finishes or fails.
     */
    fun loginStart(loginModel: LoginModel, rememberUser: Boolean) {
        val activity = getActivity()
        if (activity != null) {
            val instance = FirebaseInstanceId.getInstance()
            instance.instanceId.addOnSuccessListener(object : OnSuccessListener<InstanceIdResult> {
                override fun onSuccess(instanceIdResult: InstanceIdResult) {
                    firToken = instanceIdResult.token
                }
            })
            val androidId = AndroidIdDeviceParameter.generateAndroidId(context)
            loginModel.androidDevice = AndroidDevice(firToken, androidId)
            startProgress()
            spiceManager.execute(EndUserLoginRequest(activity, loginModel), LoginUserRequestListener(rememberUser))
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rbNewCustomer -> openSignUpFragment()
            R.id.rbReturningCustomer -> openSignInFragment()
        }
    }

    /**
     * The name and bundle of the post-login destination are forwarded to the child unchanged from
     * this fragment's arguments.
     */
    private fun openSignInFragment() {
        val fragmentName = arguments?.getString(FRAGMENT)
        val fragmentBundle = arguments?.getBundle(BUNDLE)
        openChildFragment(LoginSignInFragment.newInstance(fragmentName, fragmentBundle))
    }

    private fun openSignUpFragment() {
        val fragmentName = arguments?.getString(FRAGMENT)
        val fragmentBundle = arguments?.getBundle(BUNDLE)
        openChildFragment(LoginSignUpFragment.newInstance(fragmentName, fragmentBundle, mSocialModel))
    }

    /**
     * Uses replace, so flContainer holds one child at a time and switching tabs discards the
     * previous child.
     */
    private fun openChildFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().replace(R.id.flContainer, fragment).commit()
    }

    /**
     * Instantiates the destination by class name into the parent manager's R.id.container,
     * replacing this fragment. With a null name there is no navigation, but a host activity that
     * implements LoginListener is still notified.
     */
    private fun login() {
        val activity = getActivity()
        if (activity != null) {
            val fragmentBundle = arguments?.getBundle(BUNDLE)
            val fragmentName = arguments?.getString(FRAGMENT)
            if (fragmentName != null) {
                fragmentManager!!.beginTransaction().replace(R.id.container, Fragment.instantiate(activity, fragmentName, fragmentBundle)).commit()
            }
            if (activity is LoginListener) {
                activity.onLoginSuccess()
            }
        }
    }

    private inner class LoginUserRequestListener(private val mRememberUser: Boolean) : BaseErrorRequestListener<RealmUser?>(activity) {
        override fun onRequestFinished(success: Boolean) {
            stopProgress(false)
        }

        override fun onRequestFailure(statusCode: Int, errorResponse: ErrorResponse) {
            stopProgress(false)
            if (isAdded) {
                // A 422 reply with a non-empty token means the phone must be confirmed. The token
                // is saved first, and PhoneConfirmFragment's OK result later calls login().
                if (statusCode == 422 && !TextUtils.isEmpty(errorResponse.token)) {
                    UserToken.saveUserToken(errorResponse.token)
                    PhoneConfirmFragment.startInActivityForResult(this@LoginFragment)
                } else if (CODE_RESPONSE_BAD_REQUEST == statusCode) {
                    if (mSocialModel != null) {
                        val instance = RealmAppStatus.getInstance()
                        if (instance.canRegister) {
                            val rgCustomerType = requireView().findViewById<RadioGroup>(R.id.rgCustomerType)
                            // check() fires onCheckedChanged only when the checked button changes.
                            // If sign-up is already checked, the fragment is opened directly
                            // instead.
                            if (rgCustomerType.checkedRadioButtonId == R.id.rbNewCustomer) {
                                openSignUpFragment()
                            } else {
                                requireView().findViewById<RadioGroup>(R.id.rgCustomerType).check(R.id.rbNewCustomer)
                            }
                            // Returning here skips the wrong-password toast that other 400 replies
                            // get.
                            return
                        }
                    }
                    Toaster.showShort(activity, R.string.login_password_is_incorrect)
                } else {
                    // Any other status code is left to the base class's error handling.
                    super.onRequestFailure(statusCode, errorResponse)
                }
            }
        }

        override fun onRequestSuccess(loginUser: RealmUser?) {
            super.onRequestSuccess(loginUser)
            val token = loginUser?.token
            // Both calls in this file pass true, which selects saveUserToken; false would use
            // setStaticToken instead.
            if (mRememberUser) {
                UserToken.saveUserToken(token)
            } else {
                UserToken.setStaticToken(token)
            }
            // The token is stored even if the fragment has detached, but navigation happens only
            // while it is still added.
            if (isAdded) {
                login()
            }
        }
    }

    /**
     * Implemented by a host activity that wants a callback after a successful login; login() calls
     * it after any navigation.
     */
    interface LoginListener {
        fun onLoginSuccess()
    }

    companion object {
        const val FRAGMENT = "fragment"
        const val BUNDLE = "bundle"
        private const val CODE_RESPONSE_BAD_REQUEST = 400
        /**
         * Both values may be null. A null name means login() does not navigate after success.
         */
        fun newInstance(fragmentNameAfterLogin: String?, fragmentBundleAfterLogin: Bundle?): LoginFragment {
            val arguments = Bundle()
            arguments.putBundle(Companion.BUNDLE, fragmentBundleAfterLogin)
            arguments.putString(Companion.FRAGMENT, fragmentNameAfterLogin)
            val fragment = LoginFragment()
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Tag passed to fragment.show when the email password-restore dialog opens.
         */
        const val LOGIN = "login"
    }
}
