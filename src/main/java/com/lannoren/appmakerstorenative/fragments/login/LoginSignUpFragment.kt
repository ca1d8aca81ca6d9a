/*
 * Builds and runs the sign-up form. On view creation it wires the click handlers and shows only
 * the registration fields that RealmAppStatus lists in endUserFields. It attaches empty, email,
 * length or link rules to the obligatory ones and adds one free-text input per configured custom
 * field. When a Facebook SocialModel arrives in the arguments, the Graph response prefills name,
 * email, gender and avatar. Submitting checks the privacy switch and both validators, copies the
 * visible values into a LoginUser inside a SignUpModel and sends a SignUpRequest. Success either
 * starts phone confirmation or replaces this fragment with the target named in the arguments,
 * falling back to the gadget list.
 */
package com.lannoren.appmakerstorenative.fragments.login

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.lannoren.appmakerstorenative.BaseAppFragment
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.adapters.LoginCountriesSpinnerAdapter
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.entity.fb.FacebookUser
import com.lannoren.appmakerstorenative.data.entity.login.AndroidDevice
import com.lannoren.appmakerstorenative.data.entity.login.LoginUser
import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel
import com.lannoren.appmakerstorenative.data.entity.login.SocialModel
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener
import com.lannoren.appmakerstorenative.data.network.request.SignUpRequest
import com.lannoren.appmakerstorenative.data.realm.Country
import com.lannoren.appmakerstorenative.data.realm.EndUserField
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser
import com.lannoren.appmakerstorenative.fragments.GadgetListFragment
import com.lannoren.appmakerstorenative.fragments.privacy_policy.PrivacyPolicyFragment
import com.lannoren.appmakerstorenative.gcm.DeviceRegister
import com.lannoren.appmakerstorenative.managers.FacebookManager
import com.lannoren.appmakerstorenative.utils.AndroidIdDeviceParameter
import com.lannoren.appmakerstorenative.utils.BitmapUtils
import com.lannoren.appmakerstorenative.utils.CheckInternetConnection
import com.lannoren.appmakerstorenative.utils.ChooseImageHelper
import com.lannoren.appmakerstorenative.utils.GlideApp
import com.lannoren.appmakerstorenative.utils.Glider
import com.lannoren.appmakerstorenative.utils.KeyboardUtil
import com.lannoren.appmakerstorenative.utils.METMassValidator
import com.lannoren.appmakerstorenative.utils.Toaster
import com.lannoren.appmakerstorenative.view.CustomDatePicker
import com.lannoren.appmakerstorenative.view.ThemedButton
import com.lannoren.appmakerstorenative.view.ThemedEditText
import com.lannoren.appmakerstorenative.view.ThemedProgressBar
import com.lannoren.appmakerstorenative.view.ThemedSwitch
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.google.gson.Gson
import com.rengwuxian.materialedittext.MaterialEditText

import io.realm.Case
import io.realm.RealmChangeListener
import io.realm.RealmList
import io.realm.RealmResults

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TreeMap

import org.json.JSONObject

/**
 * Acts as its own View.OnClickListener, so a single onClick routes taps by view id. Realm queries
 * and network requests go through getRealm and getSpiceManager from BaseAppFragment.
 */
class LoginSignUpFragment : BaseAppFragment(), View.OnClickListener {

    /**
     * Path to the avatar image file, from the image chooser or from the saved Facebook picture.
     * Null means no avatar: fillFields then sends no profile image, and changeButtonAvatarTitle
     * shows the "add" title.
     */
    private var mAvatarPath: String? = null
    /**
     * Created in onCreate, before any view exists, because permission results and activity results
     * are forwarded to it.
     */
    private var mChooseImageHelper: ChooseImageHelper? = null
    /**
     * Async query over all Country rows. The spinner adapter is built on these same results, so
     * fillFields can use the spinner's selected position directly as an index into them.
     */
    private var mCountriesResults: RealmResults<Country>? = null
    private var mCountriesAdapter: LoginCountriesSpinnerAdapter? = null
    /**
     * Set to true when a Graph request starts and never reset, so a view recreated inside the same
     * fragment instance does not issue a second request.
     */
    private var mIsFBAlreadyLoading = false
    /**
     * Holds the rules for the fixed form fields; rebuilt by initValidators on every view creation.
     */
    private var mValidator: METMassValidator? = null
    /**
     * Holds the empty-text rule for obligatory custom fields only. It is created only when custom
     * fields exist, and validateAndSend skips it while it is null.
     */
    private var mCustomFieldsValidator: METMassValidator? = null

    /**
     * Dial code shown in tvPhoneCode. It comes from the device country or the phone code chooser,
     * and fillFields prepends it to the typed phone number.
     */
    private var mCurrentPhoneCode: String? = null
    /**
     * Custom field inputs keyed by field id. A TreeMap keeps the map sent in fillFields ordered by
     * ascending id. Null when no custom fields are configured.
     */
    private var mSortedMapCustomFields: TreeMap<Long, EditText>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Constructed before the view exists because the helper needs only the fragment; it is
        // later used by onClick, onRequestPermissionsResult and onActivityResult.
        mChooseImageHelper = ChooseImageHelper(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_login_sign_up, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Capping maxDate at the current moment keeps the birthdate picker from selecting a future
        // day.
        requireView().findViewById<CustomDatePicker>(R.id.datePickerBirthdate).maxDate = Date().time
        requireView().findViewById<ThemedButton>(R.id.btnSubmit).setOnClickListener(this)
        requireView().findViewById<ThemedButton>(R.id.btnAvatar).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvPhoneCode).setOnClickListener(this)
        // A long press offers to remove the avatar. Returning false leaves the event unconsumed.
        requireView().findViewById<ImageView>(R.id.ivAvatar)
            .setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    this@LoginSignUpFragment.removeAvatar()
                    return false
                }
            })
        // Countries are initialised before validators so the spinner already has its adapter when
        // initValidators checks its selection. Custom fields come last and rebuild their own
        // container.
        initPrivacyPolicy()
        loadFBUser()
        initCountries()
        initValidators()
        initCustomFields()
    }

    /**
     * The link text depends on whether the app status carries privacy policy text. Either way,
     * tapping the link opens the PrivacyPolicyFragment start dialog.
     */
    private fun initPrivacyPolicy() {
        val hasPrivacyPolicyText = !RealmAppStatus.getInstance().privacyPolicyText.isNullOrBlank()

        requireView().findViewById<TextView>(R.id.tvPrivacyPolicyLink)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    PrivacyPolicyFragment.showStartDialog(requireActivity())
                }
            })
        val policyRes: Int =
            if (hasPrivacyPolicyText) R.string.privacy_policy_and_user_agreement else R.string.privacy_policy

        val privacyPolicyText = SpannableString(getString(policyRes))
        // Spanning 0 to length underlines the whole label, and together with the blue color it
        // makes the text read as a link.
        privacyPolicyText.setSpan(
            UnderlineSpan(),
            0,
            privacyPolicyText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        requireView().findViewById<TextView>(R.id.tvPrivacyPolicyLink).text = privacyPolicyText
        requireView().findViewById<TextView>(R.id.tvPrivacyPolicyLink).setTextColor(Color.BLUE)
    }


    /**
     * Delegates to the parent LoginFragment; when the parent is anything else, nothing happens.
     */
    private fun showForgotPasswordDialog() {
        val parent = parentFragment
        if (parent is LoginFragment) {
            parent.showForgotPasswordDialog()
        }
    }

    /**
     * Asks for confirmation first. OK clears the stored path, the shown image and the button title
     * together, so fillFields no longer sends an avatar.
     */
    private fun removeAvatar() {
        val context: Context = requireActivity()
        AlertDialog.Builder(context)
            .setMessage(R.string.remove_avatar)
            .setNegativeButton(android.R.string.cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
            .setPositiveButton(android.R.string.ok, object : DialogInterface.OnClickListener {
                override fun onClick(dialogInterface: DialogInterface, i: Int) {
                    this@LoginSignUpFragment.mAvatarPath = null
                    requireView().findViewById<ImageView>(R.id.ivAvatar).setImageDrawable(null)
                    this@LoginSignUpFragment.changeButtonAvatarTitle()
                }
            }).show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so the image helper can continue its camera or gallery flow once permissions
        // are answered.
        mChooseImageHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Does nothing unless the Facebook SDK is initialised, the flag is unset and the argument
     * SocialModel has provider "facebook". The callback fills fields only when there is no Graph
     * error, a JSON body exists and the fragment is still added, because the answer can arrive
     * after the fragment is detached.
     */
    private fun loadFBUser() {
        if (!FacebookSdk.isInitialized()) {
            return
        }
        // A missing key yields null, which the nullable cast and the safe call on provider
        // tolerate.
        val socialModel = arguments?.getParcelable<Parcelable>(SOCIAL_MODEL_KEY) as SocialModel?
        if (!mIsFBAlreadyLoading && socialModel?.provider == "facebook") {
            mIsFBAlreadyLoading = true
            FacebookManager.getUserInfo(object : GraphRequest.GraphJSONObjectCallback {
                override fun onCompleted(jsonObject: JSONObject?, graphResponse: GraphResponse) {
                    if (graphResponse.error == null && jsonObject != null && this@LoginSignUpFragment.isAdded()) {
                        this@LoginSignUpFragment.fillFacebookFields(jsonObject)
                    }
                }
            })
        }
    }

    private fun fillFacebookFields(fbObject: JSONObject) {
        // Gson maps the Graph JSON string onto FacebookUser, and its values overwrite whatever the
        // user has already typed in these fields.
        val fbUser = Gson().fromJson(fbObject.toString(), FacebookUser::class.java)
        requireView().findViewById<ThemedEditText>(R.id.etFirstName).setText(fbUser.firstName)
        requireView().findViewById<ThemedEditText>(R.id.etLastName).setText(fbUser.lastName)
        requireView().findViewById<ThemedEditText>(R.id.etEmail).setText(fbUser.email)
        // Any gender other than exactly "male", including a missing one, selects the female
        // button.
        requireView().findViewById<RadioGroup>(R.id.rgGender).check(
            if ((fbUser.gender == "male")) R.id.radio_button_male else R.id.radio_button_female )

        val ll = requireView().findViewById<LinearLayout>(R.id.llPhoto)
        // The picture is fetched only when llPhoto is visible, which initValidators arranges when
        // the avatar field is configured.
        if ((ll.visibility == View.VISIBLE)) {
            GlideApp.with(this)
                .asBitmap()
                .load(FacebookManager.getUserPictureURL())
                .into(object : CustomTarget<Bitmap>() {

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        this@LoginSignUpFragment.saveImage(resource)
                    }

                    // Nothing to release here, because the bitmap was already handed to saveImage.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    /**
     * Runs only while attached and while no avatar path is set, so an image the user already chose
     * is never replaced by the Facebook picture.
     */
    private fun saveImage(resource: Bitmap) {
        if ((isAdded && TextUtils.isEmpty(this.mAvatarPath) && requireView().findViewById<ImageView>(R.id.ivAvatar) != null)) {
            val ivAvatar = requireView().findViewById<ImageView>(R.id.ivAvatar)
            ivAvatar.setImageBitmap(resource)
            // Fixed name in filesDir: each Facebook download overwrites the previous file. JPEG
            // quality 100 keeps the picture before fillFields re-encodes it.
            val avatarFile = File("${ requireActivity().filesDir.toString()}/avatar_fb.jpg")
            var fos: FileOutputStream? = null
                try {
                    fos = FileOutputStream(avatarFile)
                    resource.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    // The path is stored only after compress returns without throwing. On an
                    // exception the image view still shows the bitmap but mAvatarPath stays empty.
                    this.mAvatarPath = avatarFile.canonicalPath
                } catch (ex: Exception) {
                    ex.printStackTrace()
                } finally {
                    // The stream is closed in finally so the file handle is released whether or
                    // not compress threw.
                    try {
                        fos?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }
        }
    }

    /**
     * With no custom fields the container is hidden and the map is set to null, so fillFields
     * sends a null custom map. Otherwise every field gets its own input, and obligatory ones also
     * get one shared empty-text rule.
     */
    private fun initCustomFields() {
        val appStatus = RealmAppStatus.getInstance()
        val customFields = appStatus.customFields
        if (customFields == null || customFields.isEmpty()) {
            mSortedMapCustomFields = null
            requireView().findViewById<LinearLayout>(R.id.llCustomFields).visibility = View.GONE
            return
        }

        requireView().findViewById<LinearLayout>(R.id.llCustomFields).visibility = View.VISIBLE
        // Clearing old children keeps inputs from doubling if this runs again on the same layout.
        requireView().findViewById<LinearLayout>(R.id.llCustomFields).removeAllViews()
        mSortedMapCustomFields = TreeMap()
        val validator = METMassValidator.EmptyValidator(getString(R.string.formvalidations_empty))
        mCustomFieldsValidator = METMassValidator()
        for (field in customFields) {
            val isObligatory = field.isObligatory
            val editText = ThemedEditText(requireActivity())
            // Plain text that may wrap over several lines.
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            var title = field.title
            if (isObligatory) {
                // For example, an obligatory field titled "Company" gets a hint that appends the
                // obligatory string in parentheses to "Company".
                title = title + " (" + getString(R.string.obligatory) + ")"
            }
            editText.hint = title
            editText.setFloatingLabelText(title)
            editText.setFloatingLabel(MaterialEditText.FLOATING_LABEL_NORMAL)
            // A repeated id replaces the earlier map entry, but both inputs are still added to the
            // layout.
            mSortedMapCustomFields?.put(field.id, editText)
            if (isObligatory) {
                mCustomFieldsValidator?.add(editText, validator)
            }
            requireView().findViewById<LinearLayout>(R.id.llCustomFields).addView(editText)
        }
    }

    /**
     * The password always gets a non-empty rule and a minimum of 6 characters. Every other field
     * is shown only when endUserFields contains its key, and only obligatory ones get a marked
     * hint and rules. Entries with a null key and unknown keys are skipped.
     */
    private fun initValidators() {
        mValidator = METMassValidator()
        val emptyValidator = METMassValidator.EmptyValidator(getString(R.string.formvalidations_empty))
        val emailValidator = METMassValidator.EmailValidator(getString(R.string.formvalidations_not_email))
        val lengthValidator = METMassValidator.LengthValidator(getString(R.string.formvalidations_length_min, 6), 6)
        val linksValidator = METMassValidator.LinkValidator(getString(R.string.formvalidations_not_link))
        mValidator?.add(requireView().findViewById<ThemedEditText>(R.id.etPassword), emptyValidator)
        mValidator?.add(requireView().findViewById<ThemedEditText>(R.id.etPassword), lengthValidator)
        setObligatoryHint(requireView().findViewById<ThemedEditText>(R.id.etPassword), R.string.password)
        val endUserFields: RealmList<EndUserField>? = RealmAppStatus.getInstance().endUserFields
        if (endUserFields != null) {
            for (field in endUserFields) {
                val obligatory = field.isObligatory
                val fieldKey = field.key
                if (fieldKey == null) {
                    continue
                } else {
                    when (fieldKey) {
                        REG_FIELD_AVATAR -> requireView().findViewById<LinearLayout>(R.id.llPhoto).setVisibility(View.VISIBLE)
                        REG_FIELD_GENDER -> requireView().findViewById<LinearLayout>(R.id.llGender).setVisibility(View.VISIBLE)
                        REG_FIELD_BIRTHDATE -> requireView().findViewById<LinearLayout>(R.id.llBirthdate).setVisibility(View.VISIBLE)
                        REG_FIELD_ADDRESS -> {
                            requireView().findViewById<ThemedEditText>(R.id.etAddress).setVisibility(
                                View.VISIBLE)
                            if (obligatory) {
                                setObligatoryHint(requireView().findViewById<ThemedEditText>(R.id.etAddress), R.string.address)
                                mValidator?.add(requireView().findViewById<ThemedEditText>(R.id.etAddress), emptyValidator)
                            }
                        }
                        REG_FIELD_COUNTRY -> {
                            requireView().findViewById<LinearLayout>(R.id.llCountry).setVisibility(View.VISIBLE)
                            // This check runs once at setup, when the async country list may still
                            // be empty. The error text is set only if the spinner has a selected
                            // view, and the country is never added to mValidator, so it does not
                            // block submission.
                            if (obligatory && requireView().findViewById<Spinner>(R.id.spinnerCountry).selectedItemPosition == Spinner.INVALID_POSITION) {
                                val errorText = requireView().findViewById<Spinner>(R.id.spinnerCountry).selectedView as TextView?
                                errorText?.error = "Nothing selected"
                            }
                        }
                        REG_FIELD_ZIP -> {
                            requireView().findViewById<ThemedEditText>(R.id.etZipCode).setVisibility(
                                View.VISIBLE)
                            if (obligatory) {
                                setObligatoryHint(requireView().findViewById<ThemedEditText>(R.id.etZipCode), R.string.zip_code)
                                mValidator?.add(requireView().findViewById<ThemedEditText>(R.id.etZipCode), emptyValidator)
                            }
                        }
                        REG_FIELD_CITY -> {
                            requireView().findViewById<ThemedEditText>(R.id.etCity).setVisibility(
                                View.VISIBLE)
                            if (obligatory) {
                                setObligatoryHint(requireView().findViewById<ThemedEditText>(R.id.etCity), R.string.city)
                                mValidator?.add(requireView().findViewById<ThemedEditText>(R.id.etCity), emptyValidator)
                            }
                        }
                        REG_FIELD_NAME -> {
                            requireView().findViewById<ThemedEditText>(R.id.etFirstName).setVisibility(
                                View.VISIBLE)
                            requireView().findViewById<ThemedEditText>(R.id.etLastName).setVisibility(
                                View.VISIBLE)
                            if (obligatory) {
                                setObligatoryHint(requireView().findViewById<ThemedEditText>(R.id.etFirstName), R.string.first_name)
                                setObligatoryHint(requireView().findViewById<ThemedEditText>(R.id.etLastName), R.string.last_name)
                                mValidator?.add(requireView().findViewById<ThemedEditText>(R.id.etFirstName), emptyValidator)
                                mValidator?.add(requireView().findViewById<ThemedEditText>(R.id.etLastName), emptyValidator)
                            }
                        }
                        REG_FIELD_REF_LINK -> {
                            requireView().findViewById<ThemedEditText>(R.id.etRefLink).setVisibility(
                                View.VISIBLE)
                            if (obligatory) {
                                setObligatoryHint(requireView().findViewById<ThemedEditText>(R.id.etRefLink), R.string.referral_link)
                                // For the referral link, only the link rule is attached, with no
                                // separate empty-text rule.
                                mValidator?.add(requireView().findViewById<ThemedEditText>(R.id.etRefLink), linksValidator)
                            }
                        }
                        REG_FIELD_EMAIL -> {
                            requireView().findViewById<ThemedEditText>(R.id.etEmail).setVisibility(
                                View.VISIBLE)
                            if (obligatory) {
                                setObligatoryHint(requireView().findViewById<ThemedEditText>(R.id.etEmail), R.string.email)
                                mValidator?.add(requireView().findViewById<ThemedEditText>(R.id.etEmail), emptyValidator)
                                // The empty rule comes before the email rule, so a blank login
                                // email gets the empty-field message.
                                mValidator?.add(requireView().findViewById<ThemedEditText>(R.id.etEmail), emailValidator)
                            }
                        }
                        REG_FIELD_LOGIN -> {
                            requireView().findViewById<ThemedEditText>(R.id.etLogin).setVisibility(
                                View.VISIBLE)
                            if (obligatory) {
                                setObligatoryHint(requireView().findViewById<ThemedEditText>(R.id.etLogin), R.string.login)
                                mValidator?.add(requireView().findViewById<ThemedEditText>(R.id.etLogin), emptyValidator)
                            }
                        }
                        REG_FIELD_PHONE -> {
                            requireView().findViewById<LinearLayout>(R.id.llPhone).setVisibility(
                                View.VISIBLE)
                            if (obligatory) {
                                setObligatoryHint(requireView().findViewById<ThemedEditText>(R.id.etPhone), R.string.phone)
                                mValidator?.add(requireView().findViewById<ThemedEditText>(R.id.etPhone), emptyValidator)
                            }
                        }
                        REG_FIELD_CONTACT_EMAIL -> {
                            requireView().findViewById<ThemedEditText>(R.id.etContactEmail).setVisibility(
                                View.VISIBLE)
                            if (obligatory) {
                                setObligatoryHint(requireView().findViewById<ThemedEditText>(R.id.etContactEmail), R.string.contact_email)
                                // The contact email gets only the email rule when obligatory.
                                mValidator?.add(requireView().findViewById<ThemedEditText>(R.id.etContactEmail), emailValidator)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Strips trailing colons and appends the obligatory marker, writing the result to both the
     * hint and the floating label. For example, "City::" becomes "City" plus the marker in
     * parentheses.
     */
    private fun setObligatoryHint(editText: MaterialEditText, @StringRes originalTextRes: Int) {
        val text = getString(originalTextRes)

        // Drop trailing colons from the label before appending the obligatory marker
        var trimmed: CharSequence = ""
        // Scans from the end for the first character that is not a colon and keeps everything up
        // to it. If the text is empty or made only of colons, trimmed stays empty and only the
        // marker remains.
        for (i in text.lastIndex downTo 0)
        {
            if (text[i].toString() != ":")
            {
                trimmed = text.subSequence(0, i+1)
                break
            }
        }
        val result = "$trimmed (${getString(R.string.obligatory)})"
        editText.setHint(result)
        editText.setFloatingLabelText(result)
    }

    /**
     * findAllAsync returns results at once that fill in later. Each change notifies the adapter
     * and re-runs initCurrentPhoneCode. The listener is removed in onDestroyView.
     */
    private fun initCountries() {
        val realm = getRealm()
        val realmQuery = realm.where(Country::class.java)
        mCountriesResults = realmQuery.findAllAsync()
        mCountriesAdapter = LoginCountriesSpinnerAdapter(requireActivity(), mCountriesResults)
        requireView().findViewById<Spinner>(R.id.spinnerCountry).adapter = mCountriesAdapter
        // Registered after the adapter is set, so the first load both refreshes the spinner and
        // selects the device country.
        mCountriesResults!!.addChangeListener(object : RealmChangeListener<RealmResults<Country>> {
            override fun onChange(realmResultsCounties: RealmResults<Country>) {
                this@LoginSignUpFragment.mCountriesAdapter?.notifyDataSetChanged()
                this@LoginSignUpFragment.initCurrentPhoneCode()
            }
        })
    }

    /**
     * Looks up the device country by iso2, ignoring case, shows its dial code and selects that
     * country in the spinner. It returns early when the device reports no country. Because it runs
     * on every results change, it resets mCurrentPhoneCode to the device country's code each time.
     */
    private fun initCurrentPhoneCode() {
        val activity: Activity = requireActivity()
        val currentCountryIso = PhoneCodeChooserFragment.getDeviceCountryIso(activity)
        if (TextUtils.isEmpty(currentCountryIso)) {
            return
        }
        val realm = getRealm()
        val country = realm.where(Country::class.java)
            .equalTo("iso2", currentCountryIso, Case.INSENSITIVE).findFirst()
        if (country != null) {
            this.mCurrentPhoneCode = country.phoneCode
            if (!this.mCurrentPhoneCode.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tvPhoneCode).text = this.mCurrentPhoneCode
            }
            // Position -1 means no match. For example, with adapter data AT, DE, FR and iso2 "de",
            // the scan stops at index 1 and the spinner selects DE.
            var position = -1
            val adapter = this.mCountriesAdapter
            if (adapter != null) {
                val countries = adapter.getData()
                if (countries != null) {
                    var index = 0
                    val countryIterator = countries.iterator()
                    while (countryIterator.hasNext()) {
                        if (countryIterator.next().iso2.equals(country.iso2, true)) {
                            position = index
                            break
                        } else {
                            index++
                        }
                    }
                }
            }
            if (position >= 0) {
                requireView().findViewById<Spinner>(R.id.spinnerCountry).setSelection(position)
            }
        }
    }

    /**
     * Routes taps by view id; ids without a branch are ignored.
     */
    override fun onClick(v: View) {
        when (v.getId()) {
            R.id.btnAvatar -> {
                mChooseImageHelper?.selectImage()
            }
            R.id.btnForgotPassword -> {
                showForgotPasswordDialog()
            }
            R.id.btnSubmit -> {
                validateAndSend()
            }
            R.id.tvPhoneCode -> {
                PhoneCodeChooserFragment.startInActivityForResult(this)
            }
        }
    }

    /**
     * Order matters. The privacy switch is checked first. The custom validator runs before the
     * main one, so its errors are marked even when the main form also fails. Device identifiers
     * are attached only when both are non-empty. Without a connection nothing is sent and no
     * message is shown here.
     */
    private fun validateAndSend() {
        if (!requireView().findViewById<ThemedSwitch>(R.id.switchPrivacyPolicy).isChecked) {
            Toaster.showError(
                requireActivity(),
                R.string.privacy_policy_is_not_accepted
            )
            return
        }
        var customFieldsValidated = true
        if (mCustomFieldsValidator != null) {
            customFieldsValidated = mCustomFieldsValidator!!.validate()
        }
        if (mValidator != null && mValidator!!.validate() && customFieldsValidated) {
            var loginUser: LoginUser
            var signUpModel = SignUpModel()
            // also assigns the new LoginUser to loginUser while passing it to setEndUser, so
            // fillFields fills the same object the model holds.
            signUpModel.setEndUser(LoginUser().also { loginUser = it })
            fillFields(loginUser)
            val gcmRegKey = DeviceRegister.getRegistrationId(requireActivity())
            val androidId = AndroidIdDeviceParameter.generateAndroidId(requireActivity())
            if (!TextUtils.isEmpty(gcmRegKey) && !TextUtils.isEmpty(androidId)) {
                signUpModel.setAndroidDevice(AndroidDevice(gcmRegKey, androidId))
            }
            if (CheckInternetConnection.isConnected(requireActivity())) {
                KeyboardUtil.hide(this.requireView())
                // The progress bar and the disabled submit button stop a second submission. Only
                // the failure path in signUp re-enables the button.
                signUp(signUpModel)
                requireView().findViewById<ThemedProgressBar>(R.id.progressBar).setVisibility(View.VISIBLE)
                requireView().findViewById<ThemedButton>(R.id.btnSubmit).setEnabled(false)
            }
        } else {
            Toaster.showError(
                requireActivity(),
                R.string.please_fix_errors_and_try_again
            )
        }
    }

    /**
     * Copies values only for keys listed in endUserFields, so hidden fields are not sent. The
     * password is always sent, and custom fields, privacy acceptance and the social model are
     * added after the loop.
     */
    private fun fillFields(loginUser: LoginUser) {
        loginUser.setPassword(requireView().findViewById<ThemedEditText>(R.id.etPassword).text.toString())
        val endUserFields = RealmAppStatus.getInstance().endUserFields
        if (endUserFields != null) {
            for (field in endUserFields) {
                val fieldKey = field.key
                if (fieldKey != null) {
                    when (fieldKey) {
                        REG_FIELD_AVATAR -> {
                            if (this.mAvatarPath != null) {
                                val bitmap =
                                    BitmapUtils.resizeAndCrop(this.mAvatarPath!!, 512, 512)
                                if (bitmap != null) {
                                    val outStream = ByteArrayOutputStream()
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream)
                                    loginUser.setProfileImage(Base64.encodeToString(outStream.toByteArray(), 0))
                                }
                            }
                        }
                        REG_FIELD_GENDER -> loginUser.setFemale(
                            requireView().findViewById<RadioGroup>(R.id.rgGender).checkedRadioButtonId ==
                                R.id.radio_button_female )
                        // Locale.US keeps the digits ASCII. For example, a picked date of 5 March
                        // 1990 is sent as "1990-03-05".
                        REG_FIELD_BIRTHDATE -> loginUser.setBirthdate(
                            SimpleDateFormat(
                                "yyyy-MM-dd",
                                Locale.US
                            ).format(
                                Date(
                                    datePickerToDate(
                                        requireView().findViewById<CustomDatePicker>(
                                            R.id.datePickerBirthdate
                                        )
                                    )
                                )
                            )
                        )
                        REG_FIELD_ADDRESS -> loginUser.setAddress(requireView().findViewById<ThemedEditText>(R.id.etAddress).getText().toString())
                        REG_FIELD_COUNTRY -> {
                            // Both bounds are checked before get, so an invalid selection or a
                            // stale position past the results size leaves the country unset.
                            if (requireView().findViewById<Spinner>(R.id.spinnerCountry).selectedItemPosition != Spinner.INVALID_POSITION && requireView().findViewById<Spinner>(R.id.spinnerCountry).selectedItemPosition < this.mCountriesResults!!.size) {
                                loginUser.setCountryId(this.mCountriesResults!!.get(
                                    requireView().findViewById<Spinner>(R.id.spinnerCountry).getSelectedItemPosition()
                                )!!.getId())
                            }
                        }
                        REG_FIELD_ZIP -> loginUser.setZip(requireView().findViewById<ThemedEditText>(R.id.etZipCode).getText().toString())
                        REG_FIELD_CITY -> loginUser.setCity(requireView().findViewById<ThemedEditText>(R.id.etCity).getText().toString())
                        REG_FIELD_NAME -> {
                            loginUser.setFirstName(requireView().findViewById<ThemedEditText>(R.id.etFirstName).getText().toString())
                            loginUser.setLastName(requireView().findViewById<ThemedEditText>(R.id.etLastName).getText().toString())
                        }
                        REG_FIELD_REF_LINK -> loginUser.setRefLink(requireView().findViewById<ThemedEditText>(R.id.etRefLink).getText().toString())
                        REG_FIELD_EMAIL -> loginUser.setEmail(requireView().findViewById<ThemedEditText>(R.id.etEmail).getText().toString())
                        REG_FIELD_LOGIN -> loginUser.setLogin(requireView().findViewById<ThemedEditText>(R.id.etLogin).getText().toString())
                        REG_FIELD_PHONE -> {
                            // The code and the number are joined with nothing between them. With
                            // no code set, only the typed number is sent.
                            var phone = ""
                            if (!TextUtils.isEmpty(this.mCurrentPhoneCode)) {
                                phone = phone + this.mCurrentPhoneCode
                            }
                            loginUser.setPhone(phone + requireView().findViewById<ThemedEditText>(R.id.etPhone).text)
                        }
                        REG_FIELD_CONTACT_EMAIL -> loginUser.setContactEmail(requireView().findViewById<ThemedEditText>(R.id.etContactEmail).getText().toString())
                        else -> {}
                    }
                }
            }
        }

        val sortedMapCustomFields = this.mSortedMapCustomFields
        // Every custom input is sent by id, with empty text for optional fields left blank. The
        // map is null when no custom fields exist.
        val map = if (sortedMapCustomFields != null) sortedMapCustomFields.mapValues { e -> e.value.text.toString() } else null
        loginUser.setCustomFields(map)
        // Always true here, because validateAndSend calls this only after the privacy switch is
        // checked.
        loginUser.setPrivacyPolicyAccepted(true)
        // The same SocialModel used for the Facebook prefill is sent back as a one-element list.
        val socialModel = arguments?.getParcelable<Parcelable>(SOCIAL_MODEL_KEY) as SocialModel?
        if (socialModel != null) {
            val socialModels = ArrayList<SocialModel>(1)
            socialModels.add(socialModel)
            loginUser.setSocialModelsList(socialModels)
        }
    }

    /**
     * Handles results only when they are RESULT_OK and the fragment is still attached to an
     * activity. Cancelled results leave every field untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK && this@LoginSignUpFragment.activity != null) {
            when (requestCode) {
                // Image chooser results
                ChooseImageHelper.REQUEST_CAMERA, ChooseImageHelper.REQUEST_GALLERY -> {
                    if(mChooseImageHelper != null)
                    {
                        // The helper turns the camera or gallery result into a file path. The
                        // image is loaded into ivAvatar only when a path comes back.
                        mAvatarPath = mChooseImageHelper!!.onActivityResult(requestCode, intent)
                        if (mAvatarPath != null) {
                            Glider.show(
                                requireActivity(),
                                File(mAvatarPath!!),
                                requireView().findViewById<ImageView>(R.id.ivAvatar)
                            )
                            requireView().findViewById<ImageView>(R.id.ivAvatar).setVisibility(View.VISIBLE)
                            changeButtonAvatarTitle()
                        }
                    }

                }
                // Request code 52 leads straight to the same navigation used after a sign-up
                // without SMS confirmation.
                52 -> moveToNextFragment()
                // Phone code chooser result
                12 -> {
                    // An empty or missing code resets the label to the generic "code" text, and
                    // fillFields then adds no prefix.
                    this.mCurrentPhoneCode = intent?.getStringExtra("arg_phone_code")
                    if (!this.mCurrentPhoneCode.isNullOrEmpty()) {
                        requireView().findViewById<TextView>(R.id.tvPhoneCode).text =
                            this.mCurrentPhoneCode
                    } else {
                        requireView().findViewById<TextView>(R.id.tvPhoneCode).setText(getResources().getString(R.string.code))
                    }
                }
            }
        }
    }

    /**
     * Switches between the "add" and "change" titles based only on whether mAvatarPath is null.
     */
    private fun changeButtonAvatarTitle() {
        requireView().findViewById<ThemedButton>(R.id.btnAvatar)
            .setText(
            if (mAvatarPath == null) R.string.button_edit_text_add_avatar_title
            else R.string.button_edit_text_change_avatar_title
        )
    }

    /**
     * Success goes to finishSignUp. Failure hides the progress bar, re-enables submit and shows
     * the server's multi-line error, or the generic message when the response has no error.
     */
    private fun signUp(signUpModel: SignUpModel) {
        getSpiceManager().execute(SignUpRequest(signUpModel),
            object : BaseErrorRequestListener<RealmUser>(requireActivity()) {
                override fun onRequestSuccess(loginUserTokenResponse: RealmUser?) {
                    this@LoginSignUpFragment.finishSignUp(loginUserTokenResponse)
                }

                override fun onRequestFailure(statusCode: Int, errorResponse: ErrorResponse) {
                    requireView().findViewById<ThemedProgressBar>(R.id.progressBar).setVisibility(
                        View.INVISIBLE)
                    requireView().findViewById<ThemedButton>(R.id.btnSubmit).setEnabled(true)
                    if (errorResponse.error != null) {
                        errorResponse.showMultilineError(getActivity())
                    } else {
                        Toaster.showError(
                            getActivity(),
                            R.string.please_fix_errors_and_try_again
                        )
                    }
                }
            })
    }

    /**
     * The success toast is shown even when the response is null, in which case nothing else
     * happens. A user flagged for SMS confirmation is sent to PhoneConfirmFragment; otherwise
     * navigation continues at once.
     */
    private fun finishSignUp(loginUserTokenResponse: RealmUser?) {
        val progressBar: ThemedProgressBar? = requireView().findViewById<ThemedProgressBar>(R.id.progressBar)
        progressBar?.setVisibility(View.INVISIBLE)
        Toaster.showShort(
            requireActivity(),
            this@LoginSignUpFragment.getString(R.string.registration_is_successful)
        )
        if (loginUserTokenResponse == null) {
            return
        }
        if (loginUserTokenResponse.isSmsConfirmation()) {
            PhoneConfirmFragment.startInActivityForResult(this)
        } else {
            moveToNextFragment()
        }
    }

    /**
     * First pops the back stack immediately, then fills R.id.container. Arguments from newInstance
     * supply the target class name and its bundle; if the name is null, nothing replaces the
     * container. Null arguments fall back to the gadget list. commitAllowingStateLoss lets the
     * commit go through even after state is saved, for example from onActivityResult. Finally, a
     * host activity that implements LoginListener is notified.
     */
    private fun moveToNextFragment() {
        var fragmentManager: FragmentManager? =
            activity?.getSupportFragmentManager()
        if (fragmentManager != null) {
            fragmentManager.popBackStackImmediate()
            val args = arguments
            if (args != null) {
                val fragmentName = args.getString("fragment")
                if (fragmentName != null) {
                    fragmentManager.beginTransaction().replace(R.id.container,
                        Fragment.instantiate(
                            requireActivity(),
                            fragmentName,
                            args.getBundle("bundle")
                        )).commitAllowingStateLoss()
                }
            } else {
                fragmentManager.beginTransaction().replace(R.id.container,
                    GadgetListFragment.newInstance()).commitAllowingStateLoss()
            }
            val currentActivity: Activity? = activity
            if (currentActivity is LoginFragment.LoginListener) {
                currentActivity.onLoginSuccess()
            }
        }
    }

    override fun onDestroyView() {
        // Listeners are removed before the view goes away so that a late async country update does
        // not call requireView on a destroyed view.
        if (mCountriesResults != null) {
            mCountriesResults!!.removeAllChangeListeners()
        }
        super.onDestroyView()
    }

    /**
     * The REG_FIELD values are compared with EndUserField.key in initValidators and fillFields, so
     * they must match the keys in the app status.
     */
    companion object {
        const val SOCIAL_MODEL_KEY: String = "social_model_key"
        const val REG_FIELD_COUNTRY: String = "country_id"
        const val REG_FIELD_ZIP: String = "zip"
        const val REG_FIELD_CITY: String = "city"
        const val REG_FIELD_ADDRESS: String = "address"
        const val REG_FIELD_BIRTHDATE: String = "birthdate"
        const val REG_FIELD_GENDER: String = "gender"
        const val REG_FIELD_AVATAR: String = "avatar"
        const val REG_FIELD_NAME: String = "name"
        const val REG_FIELD_REF_LINK: String = "referral_link"
        const val REG_FIELD_EMAIL: String = "email"
        const val REG_FIELD_LOGIN: String = "login"
        const val REG_FIELD_PHONE: String = "phone"
        const val REG_FIELD_CONTACT_EMAIL: String = "contact_email"

        /**
         * Stores the target fragment class name, its bundle and the social model, any of which may
         * be null. moveToNextFragment reads "fragment" and "bundle", and loadFBUser and fillFields
         * read SOCIAL_MODEL_KEY.
         */
        fun newInstance(
            fragmentNameAfterLogin: String?,
            fragmentBundleAfterLogin: Bundle?,
            socialModel: SocialModel?
        ): LoginSignUpFragment {
            val arguments = Bundle()
            arguments.putBundle("bundle", fragmentBundleAfterLogin)
            arguments.putString("fragment", fragmentNameAfterLogin)
            arguments.putParcelable(SOCIAL_MODEL_KEY, socialModel)
            val fragment = LoginSignUpFragment()
            fragment.setArguments(arguments)
            return fragment
        }

        /**
         * Copies year, month and day into a Calendar set to the current moment, so the time of day
         * comes from now. DatePicker and Calendar both count months from 0, so month is copied
         * unchanged. A null picker throws NullPointerException.
         */
        fun  datePickerToDate(datePicker: DatePicker?): Long {
            val calendar: Calendar =
                Calendar.getInstance(Locale.getDefault())
            if (datePicker == null)
                throw NullPointerException()
            calendar[Calendar.YEAR] = datePicker.year
            calendar[Calendar.MONTH] = datePicker.month
            calendar[Calendar.DAY_OF_MONTH] = datePicker.dayOfMonth
            return calendar.timeInMillis
        }

    }
}
