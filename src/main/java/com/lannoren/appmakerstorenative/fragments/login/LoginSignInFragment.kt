/*
 * The sign-in form, placed inside a LoginFragment parent. It builds a login string, with a phone
 * code prefixed in phone mode, and passes it to the parent's loginStart together with the password
 * and the remember-me state. Realm data drives the setup: EndUserField records decide whether
 * email mode, phone mode or both are offered. The phone code comes from the device country matched
 * against an async Country query, or from the PhoneCodeChooserFragment result. The change listener
 * on that query is removed in onDestroy.
 */
package com.lannoren.appmakerstorenative.fragments.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.lannoren.appmakerstorenative.BaseAppFragment
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.realm.Country
import com.lannoren.appmakerstorenative.data.realm.EndUserField
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus
import com.lannoren.appmakerstorenative.utils.CustomAppVerifier
import com.lannoren.appmakerstorenative.utils.KeyboardUtil
import com.lannoren.appmakerstorenative.utils.METMassValidator
import com.lannoren.appmakerstorenative.view.ThemedButton
import com.lannoren.appmakerstorenative.view.ThemedCheckBox
import com.lannoren.appmakerstorenative.view.ThemedEditText

import io.realm.Case
import io.realm.RealmChangeListener
import io.realm.RealmResults

class LoginSignInFragment : BaseAppFragment(), View.OnClickListener {
    /**
     * Kept in a field so that onDestroy can detach the change listener added in initCountries.
     */
    private var mCountriesResults: RealmResults<Country>? = null
    private var mFormValidator: METMassValidator? = null
    /**
     * Prefixed to the login in phone mode. It stays null when the device country has no match and
     * the user has not picked a code.
     */
    private var mCurrentPhoneCode: String? = null
    /**
     * True means phone mode, false means email mode. It is first set from Realm and then flipped
     * by the toggle button.
     */
    private var mIsPhoneLogin = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login_sign_in, container, false)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        requireView().findViewById<ThemedButton>(R.id.btnForgotPassword).setOnClickListener(this)
        requireView().findViewById<ThemedButton>(R.id.btnLogin).setOnClickListener(this)
        requireView().findViewById<ThemedButton>(R.id.btnLoginType).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvPhoneCode).setOnClickListener(this)
        initRequestRegistrationOption()
        // Must run before the user can submit. login() does nothing while mFormValidator is null.
        initFormValidator()
        initCountries()
        checkAvailableLoginTypes()
        initRememberMeOption()
        // The IME Done action on the password field submits the form, just like the Login button.
        requireView().findViewById<ThemedEditText>(R.id.etPassword)
                .setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
                if (i == EditorInfo.IME_ACTION_DONE) {
                    login()
                    return true
                }
                return false
            }
        })
    }

    private fun initRememberMeOption() {
        if (!CustomAppVerifier.isWeGou()) {
            requireView().findViewById<ThemedCheckBox>(R.id.chbRememberMe).visibility = View.VISIBLE
        }
    }

    private fun initRequestRegistrationOption() {
        val appStatus = RealmAppStatus.getInstance()
        // The request-access button is shown only when self-registration is off and protection is
        // on. Its click listener is attached only in that case too.
        if (!appStatus.canRegister && appStatus.isProtection) {
            requireView().findViewById<ThemedButton>(R.id.btnRequestRegistration).visibility = View.VISIBLE
            requireView().findViewById<ThemedButton>(R.id.btnRequestRegistration).setOnClickListener(this)
        }
    }

    private fun initFormValidator() {
        val massValidator = METMassValidator()
        // A single EmptyValidator instance is shared by both fields.
        val emptyValidator = METMassValidator.EmptyValidator(getString(R.string.formvalidations_empty))
        massValidator.add(requireView().findViewById<ThemedEditText>(R.id.etLogin), emptyValidator)
        massValidator.add(requireView().findViewById<ThemedEditText>(R.id.etPassword), emptyValidator)
        mFormValidator = massValidator
    }

    private fun checkAvailableLoginTypes() {
        // A login type counts as available when at least one EndUserField has that key.
        val isEmailLoginAvailable = realm.where(EndUserField::class.java)
                .equalTo("key", "email").count() > 0
        mIsPhoneLogin = realm.where(EndUserField::class.java)
                .equalTo("key", "phone").count() > 0
        // The toggle is shown only when both types exist. With only email, the form stays in email
        // mode. With only phone, it stays in phone mode. With neither, it shows email mode and no
        // toggle.
        if (!isEmailLoginAvailable || !mIsPhoneLogin) {
            requireView().findViewById<ThemedButton>(R.id.btnLoginType).visibility = View.GONE
        }
        // Applies the mode chosen above, which also clears etLogin.
        initLoginType()
    }

    private fun initCurrentPhoneCode() {
        // The !! throws if the fragment is detached. The only caller is guarded by a view != null
        // check.
        val code = PhoneCodeChooserFragment.getDeviceCountryIso(activity!!)
        if (!TextUtils.isEmpty(code)) {
            val country = realm.where(Country::class.java)
                    .equalTo("iso2", code, Case.INSENSITIVE).findFirst()
            if (country != null) {
                mCurrentPhoneCode = country.phoneCode
                if (!TextUtils.isEmpty(mCurrentPhoneCode)) requireView()
                        .findViewById<TextView>(R.id.tvPhoneCode).text = mCurrentPhoneCode
            }
        }
    }

    private fun initCountries() {
        // The async query returns at once, and its results arrive through the listener. The
        // listener fires when loading completes and on each later change, and every time it
        // re-runs initCurrentPhoneCode.
        mCountriesResults = realm.where(Country::class.java).findAllAsync()
        mCountriesResults!!.addChangeListener(object : RealmChangeListener<RealmResults<Country>> {
            override fun onChange(countries: RealmResults<Country>) {
                // The listener can fire after the view is destroyed but before onDestroy removes
                // it. The null check stops requireView() from throwing.
                if (view != null) initCurrentPhoneCode()
            }
        })
    }

    private fun showForgotPasswordDialog() {
        val parent = parentFragment
        if (parent is LoginFragment) parent.showForgotPasswordDialog()
    }

    private fun login() {
        if (mFormValidator != null && mFormValidator!!.validate()) {
            KeyboardUtil.hide(requireView())
            // Example: in phone mode, with code "+1" and typed "5551234", fullLogin is
            // "+15551234". In email mode it is just the typed text.
            var fullLogin = ""
            // In phone mode with no code chosen, the typed number is sent without a prefix.
            if (mIsPhoneLogin && mCurrentPhoneCode != null) {
                fullLogin += mCurrentPhoneCode
            }
            fullLogin += requireView().findViewById<ThemedEditText>(R.id.etLogin).text
            val password = requireView().findViewById<ThemedEditText>(R.id.etPassword).text.toString()
            val model = LoginModel(fullLogin, password)
            val parent = parentFragment
            // If the parent is not a LoginFragment, the login is silently dropped.
            if (parent is LoginFragment) {
                parent.loginStart(model, requireView().findViewById<ThemedCheckBox>(R.id.chbRememberMe).isChecked)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnForgotPassword -> showForgotPasswordDialog()
            R.id.btnLogin -> login()
            R.id.btnLoginType -> toggleLoginType()
            R.id.btnRequestRegistration -> requestAccessToApp()
            R.id.tvPhoneCode -> PhoneCodeChooserFragment.startInActivityForResult(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The chooser returns the code under "arg_phone_code". A missing or empty value resets the
        // label to the generic code text.
        if (resultCode == Activity.RESULT_OK && requestCode == PhoneCodeChooserFragment.REQUEST_CODE) {
            mCurrentPhoneCode = data?.getStringExtra("arg_phone_code")
            if (!TextUtils.isEmpty(mCurrentPhoneCode)) {
                requireView().findViewById<TextView>(R.id.tvPhoneCode).text = mCurrentPhoneCode
            } else {
                requireView().findViewById<TextView>(R.id.tvPhoneCode).setText(R.string.code)
            }
        }
    }

    private fun toggleLoginType() {
        // Flips the mode and re-applies the UI, which discards whatever was typed in etLogin.
        mIsPhoneLogin = !mIsPhoneLogin
        initLoginType()
    }

    private fun initLoginType() {
        requireView().findViewById<TextView>(R.id.tvPhoneCode).visibility =
                if (mIsPhoneLogin) View.VISIBLE else View.GONE
        // Cleared so that a value typed in one mode is not carried into the other.
        requireView().findViewById<ThemedEditText>(R.id.etLogin).setText(null)
        // Phone mode shows the phone keypad. Email mode uses text input with the email-address
        // variation.
        requireView().findViewById<ThemedEditText>(R.id.etLogin).inputType =
                if (mIsPhoneLogin) InputType.TYPE_CLASS_PHONE
                else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        requireView().findViewById<ThemedEditText>(R.id.etLogin)
                .setHint(if (mIsPhoneLogin) R.string.phone else R.string.login)
        requireView().findViewById<ThemedButton>(R.id.btnLoginType).setText(
                if (mIsPhoneLogin) R.string.login_with_emal_name
                else R.string.login_with_phone_number)
    }

    private fun requestAccessToApp() {
        val fragment = LoginRequestAccessFragment()
        // The !! throws if the fragment is not attached to a FragmentManager. The class simple
        // name is used as the tag.
        fragment.show(fragmentManager!!, LoginRequestAccessFragment::class.java.simpleName)
    }

    override fun onDestroy() {
        // Detaches the listener registered in initCountries before the fragment goes away.
        if (mCountriesResults != null) mCountriesResults!!.removeAllChangeListeners()
        super.onDestroy()
    }

    companion object {
        /**
         * Argument keys under which newInstance stores the fragment name and the bundle.
         */
        private const val FRAGMENT = "fragment"
        private const val BUNDLE = "bundle"

        /**
         * Both values may be null, and they are stored in the arguments Bundle as given.
         */
        fun newInstance(fragmentNameAfterLogin: String?, fragmentBundleAfterLogin: Bundle?): LoginSignInFragment {
            val args = Bundle()
            args.putBundle(BUNDLE, fragmentBundleAfterLogin)
            args.putString(FRAGMENT, fragmentNameAfterLogin)
            val fragment = LoginSignInFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
