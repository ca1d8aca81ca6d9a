/*
 * Shows and submits the profile form of the signed-in user. The form is first filled from the
 * locally stored RealmUser. RealmAppStatus then decides which standard fields appear, which are
 * obligatory, and which app-specific custom fields are added as extra inputs. Two network requests
 * run alongside this: one rebuilds the country spinner and one reads the user's social links to
 * drive a Facebook link/unlink button. Avatar picking goes through ChooseImageHelper via
 * permission and activity results. On submit both validators run, the visible fields are copied
 * into a LoginUser wrapped in a SignUpModel, and UpdateUserRequest posts it behind a progress
 * dialog.
 */
package com.lannoren.appmakerstorenative.fragments.login

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView

import com.lannoren.appmakerstorenative.BaseAppFragment
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.adapters.LoginCountriesSpinnerAdapter
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.entity.login.LoginUser
import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel
import com.lannoren.appmakerstorenative.data.entity.login.SocialModel
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener
import com.lannoren.appmakerstorenative.data.network.RequestListener
import com.lannoren.appmakerstorenative.data.network.request.CountriesListRequest
import com.lannoren.appmakerstorenative.data.network.request.EndUserAuthLinkRequest
import com.lannoren.appmakerstorenative.data.network.request.LoginShowProfileRequest
import com.lannoren.appmakerstorenative.data.network.request.UpdateUserRequest
import com.lannoren.appmakerstorenative.data.realm.Country
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser
import com.lannoren.appmakerstorenative.managers.FacebookManager
import com.lannoren.appmakerstorenative.utils.BitmapUtils
import com.lannoren.appmakerstorenative.utils.CheckInternetConnection
import com.lannoren.appmakerstorenative.utils.ChooseImageHelper
import com.lannoren.appmakerstorenative.utils.Glider
import com.lannoren.appmakerstorenative.utils.KeyboardUtil
import com.lannoren.appmakerstorenative.utils.METMassValidator
import com.lannoren.appmakerstorenative.utils.TagLog
import com.lannoren.appmakerstorenative.utils.Toaster
import com.lannoren.appmakerstorenative.view.CustomDatePicker
import com.lannoren.appmakerstorenative.view.ThemedButton
import com.lannoren.appmakerstorenative.view.ThemedEditText
import com.facebook.AccessToken
import com.facebook.AccessTokenTracker
import com.rengwuxian.materialedittext.MaterialEditText

import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TreeMap

import org.jetbrains.anko.indeterminateProgressDialog

/**
 * Acts as the single click listener for the cancel, submit, avatar and Facebook buttons,
 * dispatching on view id in onClick.
 */
class LoginEditProfile : BaseAppFragment(), View.OnClickListener {

    /**
     * Holds the validators for the standard fields; it is built in
     * prepareValidationFormAndValidate and stays null when there is no stored user, in which case
     * validateAndPost treats it as passing.
     */
    private var mValidator: METMassValidator? = null
    /**
     * Holds the validators for obligatory custom fields; it is only created when the app status
     * has custom fields, and null means those fields pass.
     */
    private var mCustomFieldsValidator: METMassValidator? = null
    /**
     * Holds the social accounts returned by the server profile request; only isSocialModelLinked
     * reads it.
     */
    private var mSocialModels: List<SocialModel>? = null

    /**
     * Decides whether the Facebook button unlinks or links; it is set from the profile request and
     * then from each successful link or unlink response.
     */
    private var mIsFacebookLinked: Boolean = false

    /**
     * Keys are custom field ids, so iteration in fillFields yields the inputs in ascending id
     * order.
     */
    private var mSortedMapCustomFields: TreeMap<Long, EditText>? = null//for custom fields
    /**
     * Holds the Realm query result backing the country spinner; a spinner position is an index
     * into this list.
     */
    private var mCountriesList: List<Country>? = null

    private var mChooseImageHelper: ChooseImageHelper? = null
    /**
     * Holds the local path of a newly chosen avatar; it stays null unless an image is picked, and
     * then no profile image is sent.
     */
    private var mImageUri: String? = null
    /**
     * Progress dialog shown while the update request runs and dismissed by its listener.
     */
    private var progressDialog: Dialog? = null
    /**
     * Holds the stored user's country id, used by initCountries to preselect the spinner; it stays
     * 0 until initFields finds a user.
     */
    private var mUserCountry: Long = 0

    private var mFacebookManager: FacebookManager? = null

    /**
     * Creates the Facebook manager before the view exists so onActivityResult and fetchUser can
     * use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFacebookManager = FacebookManager(activity as Activity?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login_edit_profile, container, false)
    }

    /**
     * Starts both network requests first, then wires the buttons and fills the form synchronously;
     * the request callbacks arrive later and re-check isAdded before touching the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchCountries()
        fetchUser()

        requireView().findViewById<ThemedButton>(R.id.btnCancel).setOnClickListener(this)
        requireView().findViewById<ThemedButton>(R.id.btnSubmit).setOnClickListener(this)
        requireView().findViewById<ThemedButton>(R.id.btnAvatar).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnFacebook).setOnClickListener(this)

        // Caps the birthdate picker at the current moment so a future birthdate cannot be chosen.
        requireView().findViewById<CustomDatePicker>(R.id.datePickerBirthdate).setMaxDate(java.util.Date().getTime())

        // The helper must exist before any avatar click, because the permission and activity
        // results are forwarded to it.
        mChooseImageHelper = ChooseImageHelper(this)

        initFields()
    }

    /**
     * The returned list is not used; on success the spinner is rebuilt from the Realm Country
     * table by initCountries, and on failure the spinner built during initFields stays as it is.
     */
    private fun fetchCountries() {
        spiceManager.execute(CountriesListRequest(), object : RequestListener<Country.CountryList> {
            override fun onRequestSuccess(countryList: Country.CountryList?) {
                // Skips the rebuild if the fragment is no longer attached, since requireView would
                // throw.
                if (isAdded) {
                    initCountries()
                }
            }

            override fun onRequestFailure(throwable: Throwable) {

            }
        })
    }

    /**
     * Only the social links and the Facebook button come from this server profile; the form fields
     * themselves come from the local RealmUser in initFields.
     */
    private fun fetchUser() {
        spiceManager.execute(LoginShowProfileRequest(), object : RequestListener<RealmUser> {
            override fun onRequestSuccess(loginUser: RealmUser?) {
                if (isAdded && loginUser != null) {
                    // The button is made visible only when the manager reports an active app id;
                    // otherwise its layout visibility is kept.
                    if (mFacebookManager != null && mFacebookManager!!.hasActiveAppId()) {
                        requireView().findViewById<Button>(R.id.btnFacebook).visibility = View.VISIBLE
                    }
                    mSocialModels = loginUser.socialModelsList
                    // Uses the same provider string that connectFacebook sends in its link and
                    // unlink requests.
                    mIsFacebookLinked = isSocialModelLinked("facebook")
                    setFacebookBtnText()
                }
            }

            override fun onRequestFailure(throwable: Throwable) {

            }
        })
    }

    /**
     * Without a stored user nothing is prefilled, no validators are built and custom fields stay
     * unbuilt, so validateAndPost finds both validators null and lets the submit through.
     */
    private fun initFields() {
        val user = RealmUser.getUser()
        if (user != null) {
            mUserCountry = user.countryId
            requireView().findViewById<ThemedEditText>(R.id.etLogin).setText(user.login)
            requireView().findViewById<ThemedEditText>(R.id.etEmail).setText(user.email)
            requireView().findViewById<ThemedEditText>(R.id.etFirstName).setText(user.firstName)
            requireView().findViewById<ThemedEditText>(R.id.etLastName).setText(user.lastName)
            requireView().findViewById<ThemedEditText>(R.id.etPhone).setText(user.phone)
            requireView().findViewById<ThemedEditText>(R.id.etCity).setText(user.city)
            requireView().findViewById<ThemedEditText>(R.id.etZipCode).setText(user.zip)
            requireView().findViewById<ThemedEditText>(R.id.etAddress).setText(user.address)
            requireView().findViewById<ThemedEditText>(R.id.etContactEmail).setText(user.contactEmail)
            requireView().findViewById<ThemedEditText>(R.id.etRefLink).setText(user.refLink)
            // A stored avatar switches the button to its change-photo title and loads the original
            // image into the preview.
            if (user.avatar != null) {
                setButtonAvatarName(false)
                Glider.show(activity as Context?, user.avatar.original, requireView().findViewById<ImageView>(R.id.ivAvatar))
            }
            // isFemale is nullable; when it is null the gender group is left unchecked.
            if (user.isFemale != null) {
                requireView().findViewById<RadioGroup>(R.id.rgGender).check(if (user.isFemale)
                    R.id.radio_button_female
                else
                    R.id.radio_button_male)
            }
            // birth is in milliseconds, and 0 or less counts as unset; for example, a birth of
            // 631152000000 becomes a year, a zero-based month and a day of month in the default
            // time zone before going to the picker.
            if (user.birth > 0) {
                try {
                    val calendar = Calendar.getInstance(Locale.getDefault())
                    calendar.timeInMillis = user.birth
                    requireView().findViewById<CustomDatePicker>(R.id.datePickerBirthdate)
                            .updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                } catch (e: NumberFormatException) {
                }

            }

            // Countries are set up before validation because the country_id branch reads the
            // spinner's selected position.
            initCountries()
            prepareValidationFormAndValidate()
            initCustomFields()
        }
    }

    /**
     * Passes permission results on to the image helper, so a camera or gallery request waiting on
     * a permission can continue.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (mChooseImageHelper != null) {
            mChooseImageHelper!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }

    }

    /**
     * Builds an obligatory label; for example "Email:" or "Email::" becomes "Email (" + obligatory
     * text + ")", and it is set as both hint and floating label.
     */
    private fun setObligatoryHint(editText: ThemedEditText, originalTextRes: Int) {
        val originalText = getString(originalTextRes)
        // strip trailing colons before appending the obligatory marker
        val s1 = originalText.dropLastWhile { it.toString() == ":" }
        val s2 = " (" + getString(R.string.obligatory) + ")"
        val hint = s1 + s2
        editText.hint = hint
        editText.floatingLabelText = hint
    }

    /**
     * Builds mValidator and reveals the fields for each key listed in endUserFields; despite the
     * name it does not call validate, which happens only in validateAndPost. Fields for keys that
     * are not listed keep their layout visibility, and keys that match no branch are ignored.
     */
    private fun prepareValidationFormAndValidate() {
        mValidator = METMassValidator()
        val emptyValidator = METMassValidator.EmptyValidator(getString(R.string.formvalidations_empty))
        val emailValidator = METMassValidator.EmailValidator(getString(R.string.formvalidations_not_email))
        val linkValidator = METMassValidator.LinkValidator(getString(R.string.formvalidations_not_link))
        val rl = RealmAppStatus.getInstance()
        val endUserFields = rl.endUserFields
        if (endUserFields != null) {
            for (endUserField in endUserFields) {
                val key = endUserField.key
                val obligatory = endUserField.isObligatory
                // Entries without a key are skipped so the when below only sees real keys.
                if (key == null) {
                    continue
                }
                when (key) {
                    "email" -> {
                        if (obligatory) {
                            // An obligatory email gets both an empty check and a format check on
                            // the same input.
                            mValidator!!.add(requireView().findViewById<ThemedEditText>(R.id.etEmail), emptyValidator)
                            mValidator!!.add(requireView().findViewById<ThemedEditText>(R.id.etEmail), emailValidator)
                            setObligatoryHint(requireView().findViewById(R.id.etEmail), R.string.email)
                        }
                        requireView().findViewById<ThemedEditText>(R.id.etEmail).visibility = View.VISIBLE
                    }
                    "login" -> {
                        requireView().findViewById<ThemedEditText>(R.id.etLogin).visibility = View.VISIBLE
                        if (obligatory) {
                            mValidator!!.add(requireView().findViewById<ThemedEditText>(R.id.etLogin), emptyValidator)
                            setObligatoryHint(requireView().findViewById(R.id.etLogin), R.string.login)
                        }
                    }
                    "name" -> {
                        requireView().findViewById<ThemedEditText>(R.id.etFirstName).visibility = View.VISIBLE
                        requireView().findViewById<ThemedEditText>(R.id.etLastName).visibility = View.VISIBLE
                        if (obligatory) {
                            mValidator!!.add(requireView().findViewById<ThemedEditText>(R.id.etFirstName), emptyValidator)
                            mValidator!!.add(requireView().findViewById<ThemedEditText>(R.id.etLastName), emptyValidator)
                            setObligatoryHint(requireView().findViewById(R.id.etFirstName), R.string.first_name)
                            setObligatoryHint(requireView().findViewById(R.id.etLastName), R.string.last_name)
                        }
                    }
                    "avatar" -> requireView().findViewById<LinearLayout>(R.id.llPhoto).visibility = View.VISIBLE
                    "gender" -> requireView().findViewById<LinearLayout>(R.id.llGender).visibility = View.VISIBLE
                    "birthdate" -> requireView().findViewById<LinearLayout>(R.id.llBirthdate).visibility = View.VISIBLE
                    "phone" -> {
                        requireView().findViewById<ThemedEditText>(R.id.etPhone).visibility = View.VISIBLE
                        if (obligatory) {
                            mValidator!!.add(requireView().findViewById<ThemedEditText>(R.id.etPhone), emptyValidator)
                            setObligatoryHint(requireView().findViewById(R.id.etPhone), R.string.phone)
                        }
                    }
                    "address" -> {
                        requireView().findViewById<ThemedEditText>(R.id.etAddress).visibility = View.VISIBLE
                        if (obligatory) {
                            mValidator!!.add(requireView().findViewById<ThemedEditText>(R.id.etAddress), emptyValidator)
                            setObligatoryHint(requireView().findViewById(R.id.etAddress), R.string.address)
                        }
                    }
                    "city" -> {
                        requireView().findViewById<ThemedEditText>(R.id.etCity).visibility = View.VISIBLE
                        if (obligatory) {
                            mValidator!!.add(requireView().findViewById<ThemedEditText>(R.id.etCity), emptyValidator)
                            setObligatoryHint(requireView().findViewById(R.id.etCity), R.string.city)
                        }
                    }
                    "zip" -> {
                        requireView().findViewById<ThemedEditText>(R.id.etZipCode).visibility = View.VISIBLE
                        if (obligatory) {
                            mValidator!!.add(requireView().findViewById<ThemedEditText>(R.id.etZipCode), emptyValidator)
                            setObligatoryHint(requireView().findViewById(R.id.etZipCode), R.string.zip_code)
                        }
                    }
                    "country_id" -> {
                        requireView().findViewById<LinearLayout>(R.id.llCountry).visibility = View.VISIBLE
                        // Country is never added to mValidator, so an obligatory country does not
                        // block submit; the only signal is this error on the spinner's selected
                        // view when no position is selected while the form is built.
                        if (obligatory && requireView().findViewById<Spinner>(R.id.spinnerCountry).selectedItemPosition == -1) {
                            val spinnerTextView = requireView().findViewById<Spinner>(R.id.spinnerCountry).selectedView as TextView?
                            spinnerTextView?.error = "Nothing selected"
                        }
                    }
                    "referral_link" -> {
                        requireView().findViewById<ThemedEditText>(R.id.etRefLink).visibility = View.VISIBLE
                        if (obligatory) {
                            // An obligatory referral link gets only the link validator, not the
                            // empty validator.
                            mValidator!!.add(requireView().findViewById<ThemedEditText>(R.id.etRefLink), linkValidator)
                            setObligatoryHint(requireView().findViewById(R.id.etRefLink), R.string.referral_link)
                        }
                    }
                    "contact_email" -> {
                        requireView().findViewById<ThemedEditText>(R.id.etContactEmail).visibility = View.VISIBLE
                        if (obligatory) {
                            // An obligatory contact email gets only the email validator, not the
                            // empty validator.
                            mValidator!!.add(requireView().findViewById<ThemedEditText>(R.id.etContactEmail), emailValidator)
                            setObligatoryHint(requireView().findViewById(R.id.etContactEmail), R.string.contact_email)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads every Country row and preselects the user's one; for example, with ids [3, 7, 12] and
     * mUserCountry 7 the index is 1, while a missing id or a null list gives -1 and the spinner
     * keeps its default selection. It runs once from initFields and again after the countries
     * request succeeds.
     */
    private fun initCountries() {
        val realm = realm
        val query = realm.where(Country::class.java)
        mCountriesList = query.findAll()
        requireView().findViewById<Spinner>(R.id.spinnerCountry).adapter = LoginCountriesSpinnerAdapter(activity as Context?, mCountriesList)
        val index = mCountriesList?.indexOfFirst { country -> country.id == mUserCountry } ?: -1
        if (index >= 0) {
            requireView().findViewById<Spinner>(R.id.spinnerCountry).setSelection(index)
        }
    }

    /**
     * Rebuilds the custom field inputs from RealmAppStatus. It clears the container and recreates
     * the map and validator each time, so repeated calls do not duplicate views. Each input is
     * prefilled with the user's value for the same field id, or null when there is no user or no
     * match. When there are no custom fields the container is hidden and the map stays as it was,
     * so fillFields sends null custom fields.
     */
    private fun initCustomFields() {
        val user = RealmUser.getUser()
        val rl = RealmAppStatus.getInstance()
        if (rl != null && rl.customFields != null && !rl.customFields.isEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.llCustomFields).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llCustomFields).removeAllViews()
            mSortedMapCustomFields = TreeMap<Long, EditText>()
            mCustomFieldsValidator = METMassValidator()
            val emptyValidator = METMassValidator.EmptyValidator(getString(R.string.formvalidations_empty))
            for (customField in rl.customFields) {
                // Throws if the fragment has no activity; the inflated input is cast to
                // ThemedEditText, so the custom field layout must have that view as its root.
                val activityNotNull: Activity = activity!!
                // Inflates with the container as parent for layout params but attaches it later
                // with addView.
                val edText = activityNotNull.layoutInflater.inflate(R.layout.fragment_login_sign_up_edit_custom_field,
                        requireView().findViewById<LinearLayout>(R.id.llCustomFields), false) as ThemedEditText
                var title: String = customField.title
                val id: Long = customField.id
                val obligatory: Boolean = customField.isObligatory
                if (obligatory) {
                    // Unlike setObligatoryHint, trailing colons in the title are not stripped
                    // here.
                    title = title + " (" + getString(R.string.obligatory) + ")"
                }
                edText.hint = title
                edText.floatingLabelText = title
                edText.setFloatingLabel(MaterialEditText.FLOATING_LABEL_NORMAL)
                var value: String? = null
                if (user != null) {
                    value = user.customFields?.firstOrNull { field -> field.id == id }?.value
                }
                edText.setText(value)
                if (mSortedMapCustomFields != null)
                    // Duplicate ids replace the earlier input in the map, yet both views are
                    // added, so only the last input's text is sent.
                    mSortedMapCustomFields!!.put(id, edText)
                if (obligatory && mCustomFieldsValidator != null) {
                    mCustomFieldsValidator!!.add(edText, emptyValidator)
                }
                requireView().findViewById<LinearLayout>(R.id.llCustomFields).addView(edText)
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.llCustomFields).visibility = View.GONE
        }
    }

    /**
     * True selects the add-photo title and false selects the change-photo title; every call in
     * this class passes false.
     */
    private fun setButtonAvatarName(addPhoto: Boolean) {
        val title = getString(if (addPhoto)
            R.string.button_edit_text_add_avatar_title
        else
            R.string.button_edit_text_change_avatar_title)
        requireView().findViewById<ThemedButton>(R.id.btnAvatar).text = title
    }

    /**
     * Ids other than the four buttons wired in onViewCreated are ignored.
     */
    override fun onClick(view: View) {
        val id = view.id
        when (id) {

            // Cancel leaves through the activity's back handling without saving anything.
            R.id.btnCancel -> activity?.onBackPressed()
            R.id.btnSubmit -> validateAndPost()

            R.id.btnAvatar -> if (mChooseImageHelper != null) {
                mChooseImageHelper!!.selectImage()
            }

            R.id.btnFacebook -> connectFacebook()
        }

    }

    /**
     * Disables the button first so it cannot start a second request; only the Facebook request
     * listener enables it again. When linked, it sends an unlink request that carries only the
     * provider. When not linked, it waits for a Facebook access token and sends its user id and
     * token as a link request.
     */
    private fun connectFacebook() {
        requireView().findViewById<Button>(R.id.btnFacebook).isEnabled = false
        if (mIsFacebookLinked) {
            spiceManager.execute(EndUserAuthLinkRequest(SocialModel("facebook", null, null), false), getFacebookRequestListener(false))
        } else if (mFacebookManager != null) {
            mFacebookManager!!.startTracking(this, object : AccessTokenTracker() {
                override fun onCurrentAccessTokenChanged(oldAccessToken: AccessToken?, currentAccessToken: AccessToken?) {
                    if (currentAccessToken != null) {
                        spiceManager.execute(EndUserAuthLinkRequest(SocialModel("facebook", currentAccessToken.userId, currentAccessToken.token), true), getFacebookRequestListener(true))
                        // Tracking stops after the first non-null token, so later token changes do
                        // not send more link requests.
                        stopTracking()
                    }
                }
            })
        }
    }

    /**
     * The link flag is the state to record on success; the returned SocialModel is ignored, and
     * both outcomes enable the button again.
     */
    private fun getFacebookRequestListener(link: Boolean): RequestListener<SocialModel> {
        return object : RequestListener<SocialModel> {
            override fun onRequestFailure(throwable: Throwable) {
                requireView().findViewById<Button>(R.id.btnFacebook).isEnabled = true
            }

            override fun onRequestSuccess(socialModel: SocialModel?) {
                requireView().findViewById<Button>(R.id.btnFacebook).isEnabled = true
                mIsFacebookLinked = link
                setFacebookBtnText()
            }
        }
    }

    /**
     * The label follows mIsFacebookLinked, so this must run after every change to that flag.
     */
    private fun setFacebookBtnText() {
        val btnText = if (mIsFacebookLinked)
            getString(R.string.facebook_disconnect_account)
        else
            getString(R.string.facebook_connect_account)
        requireView().findViewById<Button>(R.id.btnFacebook).text = btnText
    }

    /**
     * Scans the social models in order and stops at the first one with a matching provider; a null
     * list gives false through orEmpty.
     */
    private fun isSocialModelLinked(provider: String): Boolean {
        var res: SocialModel? = null
        for (socialModel in mSocialModels.orEmpty()) {
            if (socialModel.provider == provider) {
                res = socialModel
                break
            }
        }
        return res != null
    }

    /**
     * The custom field validator is run on its own line first, so its errors are shown even when
     * the main validator fails; inlining it after the && would skip it in that case.
     */
    private fun validateAndPost() {
        val isCustomFieldsValidatorSuccess = mCustomFieldsValidator == null || mCustomFieldsValidator!!.validate()
        val isValid = (mValidator == null || mValidator!!.validate()) && isCustomFieldsValidatorSuccess
        if (!isValid) {
            Toaster.showError(activity as Activity?, R.string.please_fix_errors_and_try_again)
            return
        }

        // The server receives the LoginUser wrapped as the endUser of a SignUpModel.
        val signUpModel = SignUpModel()
        val loginUser = LoginUser()
        signUpModel.endUser = loginUser
        fillFields(loginUser)
        // With no connection the method returns without posting or showing a message.
        if (CheckInternetConnection.isConnected(activity as Activity?)) {
            KeyboardUtil.hide(requireView())
            // The progress dialog uses the activity title string and an empty init block, and
            // updateUser's listener dismisses it.
            progressDialog = (activity as Context?)!!.indeterminateProgressDialog(activity!!.getString(R.string.title_activity_gadget), null, {})
            if (progressDialog != null) {
                progressDialog!!.show()
            }
            updateUser(signUpModel)
        }
    }

    /**
     * Copies only the fields whose keys appear in endUserFields, so fields that are not listed are
     * never set on the LoginUser. The picker, radio group and spinner are read as they currently
     * are, even if the user never touched them.
     */
    private fun fillFields(loginUser: LoginUser) {
        val rl = RealmAppStatus.getInstance()
        val endUserFields = rl.endUserFields
        if (endUserFields != null) {
            for (endUserField in endUserFields) {
                val key = endUserField.key
                if (key == null) {
                    continue
                }
                when (key) {
                    "email" -> loginUser.setEmail(requireView().findViewById<ThemedEditText>(R.id.etEmail).text.toString())
                    "login" -> loginUser.setLogin(requireView().findViewById<ThemedEditText>(R.id.etLogin).text.toString())
                    "name" -> {
                        loginUser.setFirstName(requireView().findViewById<ThemedEditText>(R.id.etFirstName).text.toString())
                        loginUser.setLastName(requireView().findViewById<ThemedEditText>(R.id.etLastName).text.toString())
                    }
                    "avatar" -> if (mImageUri != null) {
                        val avatarBitmap = BitmapUtils.resizeAndCrop(mImageUri!!, 512, 512)
                        if (avatarBitmap != null) {
                            val byteArrayOutputStream = ByteArrayOutputStream()
                            avatarBitmap!!.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
                            loginUser.setProfileImage(Base64.encodeToString(byteArrayOutputStream.toByteArray()!!, Base64.DEFAULT))
                        }
                    }
                    "gender" -> loginUser.setFemale(requireView().findViewById<RadioGroup>(R.id.rgGender).checkedRadioButtonId == R.id.radio_button_female)
                    "birthdate" -> loginUser.setBirthdate(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(LoginSignUpFragment.datePickerToDate(requireView().findViewById<CustomDatePicker>(R.id.datePickerBirthdate)))))
                    "phone" -> loginUser.setPhone(requireView().findViewById<ThemedEditText>(R.id.etPhone).text.toString())
                    "address" -> loginUser.setAddress(requireView().findViewById<ThemedEditText>(R.id.etAddress).text.toString())
                    "city" -> loginUser.setCity(requireView().findViewById<ThemedEditText>(R.id.etCity).text.toString())
                    "zip" -> loginUser.setZip(requireView().findViewById<ThemedEditText>(R.id.etZipCode).text.toString())
                    "country_id" -> {
                        // getOrNull turns an empty selection, position -1, into a null country,
                        // and that sends a null country id.
                        val country = if (mCountriesList != null) mCountriesList!!.getOrNull(requireView().findViewById<Spinner>(R.id.spinnerCountry).selectedItemPosition) else null
                        loginUser.setCountryId(if (country != null) country.id else null)
                    }
                    "referral_link" -> loginUser.setRefLink(requireView().findViewById<ThemedEditText>(R.id.etRefLink).text.toString())
                    "contact_email" -> loginUser.setContactEmail(requireView().findViewById<ThemedEditText>(R.id.etContactEmail).text.toString())
                }
            }
        }

        // Copies the TreeMap into a LinkedHashMap so the ascending id order is kept; for example,
        // ids 12 and 5 are sent as {5, 12}. The map stays null when custom fields were never
        // built.
        var customFields: MutableMap<Long, String>? = null
        if (mSortedMapCustomFields != null) {
            customFields = LinkedHashMap<Long, String>()
            for ((key, value) in mSortedMapCustomFields!!) {
                customFields!!.put(key, value.text.toString())
            }
        }
        loginUser.setCustomFields(customFields)
    }

    /**
     * Every result goes to the Facebook manager first, then the camera and gallery codes are
     * handled as an avatar pick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (isAdded) {
            if (mFacebookManager != null) {
                mFacebookManager!!.deliverActivityResult(requestCode, resultCode, data)
            }
            if (requestCode == ChooseImageHelper.REQUEST_CAMERA || requestCode == ChooseImageHelper.REQUEST_GALLERY) {
                // The helper's result replaces mImageUri, so a null result also clears any earlier
                // pick.
                mImageUri = mChooseImageHelper?.onActivityResult(requestCode, data)
                TagLog.d(this, "Chosen image url " + mImageUri)
                if (mImageUri != null) {
                    // Previews the picked file and switches the avatar button to its change-photo
                    // title.
                    Glider.show(activity as Context?, File(mImageUri!!), requireView().findViewById<ImageView>(R.id.ivAvatar))
                    setButtonAvatarName(false)
                }
            }
        }
    }

    /**
     * On success it dismisses the dialog, shows a toast and leaves the screen, and the returned
     * RealmUser is not used here. On failure it shows the server error and dismisses the dialog if
     * the fragment is still attached.
     */
    private fun updateUser(signUpModel: SignUpModel) {
        spiceManager.execute(UpdateUserRequest(signUpModel), object : BaseErrorRequestListener<RealmUser>(activity as Activity?) {
            override fun onRequestSuccess(realmUser: RealmUser?) {
                if (isAdded) {
                    if (progressDialog != null) {
                        progressDialog!!.dismiss()
                    }
                    Toaster.showShort(activity, getString(R.string.profile_updated))
                    activity!!.onBackPressed()
                }
            }

            override fun onRequestFailure(statusCode: Int, errorResponse: ErrorResponse) {
                showError(errorResponse)
                if (isAdded) {
                    if (progressDialog != null) {
                        progressDialog!!.dismiss()
                    }
                }
            }
        })
    }

    /**
     * Shows the response's multiline error when it carries one; otherwise it shows the generic
     * fix-errors toast.
     */
    private fun showError(errorResponse: ErrorResponse?) {
        if (errorResponse != null && errorResponse.error != null) {
            errorResponse.showMultilineError(activity as Activity?)
        } else {
            Toaster.showError(activity as Activity?, getString(R.string.please_fix_errors_and_try_again))
        }
    }

    companion object {

        /**
         * Takes no arguments, because the form loads everything from Realm and the network itself.
         */
        fun newInstance(): LoginEditProfile {
            return LoginEditProfile()
        }
    }
}
