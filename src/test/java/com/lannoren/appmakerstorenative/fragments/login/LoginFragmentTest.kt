/*
 * Exercises the login screen opened from MainActivity's profile menu. Each test runs against a
 * fresh test backend, and the Facebook token and the session are cleared after it. Helpers sign
 * in, fill the sign-up form or find a dialog fragment by its tag, while LoginHost does the typing,
 * clicking, idling and toast waits. App behaviour is steered by writing RealmAppStatus or
 * AppCredentials rows into the default Realm before the screen opens. Outcomes are read from
 * views, toasts, UserToken, RealmUser and the user store's token count. They are also read from
 * the server's own records, through LoginEndpoints or TestBackend.api().
 */
package com.lannoren.appmakerstorenative.fragments.login

import android.app.Activity
import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lannoren.appmakerstorenative.MainActivity
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.ShowUserActivity
import com.lannoren.appmakerstorenative.ThemedActivity
import com.facebook.AccessToken
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.lannoren.appmakerstorenative.data.entity.AppCredentials
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.network.SpiceServiceHost
import com.lannoren.appmakerstorenative.data.realm.Country
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.managers.RealmUtils
import com.lannoren.appmakerstorenative.managers.fromJson
import com.lannoren.appmakerstorenative.testing.AppHost
import com.lannoren.appmakerstorenative.testing.LoginHost
import com.lannoren.appmakerstorenative.testing.LoginHost.awaitToast
import com.lannoren.appmakerstorenative.testing.LoginHost.click
import com.lannoren.appmakerstorenative.testing.LoginHost.type
import com.lannoren.appmakerstorenative.testing.TestBackend
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import stubs.backend.LoginEndpoints

/** The login screen from the home menu, against the backend stand-in: sign-in, sign-up, password reset, access request. */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    private lateinit var server: BackendServer
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        server = TestBackend.start()
        main = AppHost.launchMain().get()
    }

    @After
    fun tearDown() {
        // Guarded because only some tests bring up the Facebook SDK.
        if (FacebookSdk.isInitialized()) AccessToken.setCurrentAccessToken(null)
        LoginHost.forgetSession()
        TestBackend.stop(server)
    }

    /**
     * Counts the tokens persisted in the user Realm. A token kept only in memory does not appear
     * here, which the remember-me test relies on.
     */
    private fun storedTokens(): Int = RealmUtils.getUserRealm().use { it.where(UserToken::class.java).count().toInt() }

    /** Opens the login screen and signs in by login or e-mail (the app's default is phone when phones are asked). */
    private fun signIn(login: String, password: String, remember: Boolean = true): ShowUserActivity {
        val screen = LoginHost.openProfileMenu(main).activity
        // This must come before typing, because switching the login type clears etLogin, as
        // LOGIN-3 shows.
        click(screen, R.id.btnLoginType)
        type(screen, R.id.etLogin, login)
        type(screen, R.id.etPassword, password)
        // This checkbox decides whether the token is persisted to the user store or kept in memory
        // only.
        screen.findViewById<android.widget.CheckBox>(R.id.chbRememberMe).isChecked = remember
        click(screen, R.id.btnLogin)
        return screen
    }

    private fun <F : DialogFragment> dialog(screen: ShowUserActivity, tag: String): F {
        @Suppress("UNCHECKED_CAST")
        val fragment = screen.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .first { it.tag == tag } as F
        return fragment
    }

    @Test
    fun `LOGIN-1 the login screen shows both tabs and the sign-in form, and fetches the countries`() {
        val screen = LoginHost.openProfileMenu(main).activity
        // Waits until the countries fetched on opening are stored; the test backend provides
        // three.
        SpiceServiceHost.idleUntil { Realm.getDefaultInstance().use { it.where(Country::class.java).count() == 3L } }

        val login = screen.supportFragmentManager.findFragmentById(R.id.container) as LoginFragment
        assertTrue(login.childFragmentManager.findFragmentById(R.id.flContainer) is LoginSignInFragment)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.rgCustomerType).visibility)
        // With no protected app status written, the request-access button is hidden, unlike in
        // LOGIN-8.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btnRequestRegistration).visibility)
    }

    @Test
    fun `LOGIN-2 signing in keeps the token and the user and closes the login screen`() {
        val screen = signIn("anna", "secret1")
        // The screen finishes only once the sign-in reply is handled, so waiting on isFinishing
        // waits for the backend.
        SpiceServiceHost.idleUntil { screen.isFinishing }

        assertEquals(ShowUserActivity.RESULT_LOGGED_IN, org.robolectric.Shadows.shadowOf(screen).resultCode)
        assertTrue(UserToken.isAuthorized())
        // remember defaults to true in signIn, so the token is persisted exactly once.
        assertEquals(1, storedTokens())
        assertEquals("anna@example.com", RealmUser.getUser()!!.email)
    }

    @Test
    fun `a wrong password says so and keeps no token`() {
        // The backend refuses this password, so a toast is expected and the screen stays open.
        val screen = signIn("anna@example.com", "wrong12")

        awaitToast(screen.getString(R.string.login_password_is_incorrect))
        assertFalse(screen.isFinishing)
        assertFalse(UserToken.isAuthorized())
    }

    @Test
    fun `remember me off keeps the token in memory only`() {
        val screen = signIn("anna", "secret1", remember = false)
        SpiceServiceHost.idleUntil { screen.isFinishing }

        assertTrue(UserToken.isAuthorized())
        // The user is authorized, yet nothing is stored: the token lives only in memory.
        assertEquals(0, storedTokens())
    }

    @Test
    fun `LOGIN-3 the login type button switches between phone and e-mail login`() {
        val screen = LoginHost.openProfileMenu(main).activity
        val login = screen.findViewById<EditText>(R.id.etLogin)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tvPhoneCode).visibility)
        // Masking with TYPE_MASK_CLASS drops the variation flags, so only the input class is
        // compared.
        assertEquals(InputType.TYPE_CLASS_PHONE, login.inputType and InputType.TYPE_MASK_CLASS)

        // The text is typed here to show that switching to e-mail login clears the field.
        type(screen, R.id.etLogin, "4791")
        click(screen, R.id.btnLoginType)

        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvPhoneCode).visibility)
        assertEquals(InputType.TYPE_CLASS_TEXT, login.inputType and InputType.TYPE_MASK_CLASS)
        assertEquals("", login.text.toString())
        assertEquals(screen.getString(R.string.login_with_phone_number), screen.findViewById<TextView>(R.id.btnLoginType).text)
    }

    @Test
    fun `LOGIN-4 a picked country code is put before the phone number at sign-in`() {
        val login = LoginHost.openProfileMenu(main).activity
        // The country list must be loaded before the chooser opens, or the Norway row would be
        // missing.
        SpiceServiceHost.idleUntil { Realm.getDefaultInstance().use { it.where(Country::class.java).count() == 3L } }
        click(login, R.id.tvPhoneCode)
        val chooser = LoginHost.launchStarted(login, ThemedActivity::class.java)
        val list = chooser.activity.findViewById<ListView>(R.id.lvPhoneCodes)
        // Clicks the row whose adapter item is the Country named Norway; the chooser's adapter
        // items are Country objects.
        list.performItemClick(null, (0 until list.count).first { (list.adapter.getItem(it) as Country).name == "Norway" }, 0)
        // Hands the chooser's result back to the login screen, which then shows the picked code.
        chooser.returnResult()

        assertEquals("+47", login.findViewById<TextView>(R.id.tvPhoneCode).text.toString())
        type(login, R.id.etLogin, "91234567")
        type(login, R.id.etPassword, "secret1")
        // The signed-in user's login is checked below, which shows that the prefixed number
        // matched an account.
        click(login, R.id.btnLogin)
        SpiceServiceHost.idleUntil { login.isFinishing }
        assertEquals("anna", RealmUser.getUser()!!.login)
    }

    @Test
    fun `LOGIN-5 Facebook sign-in hands over to Facebook's login, whose cancel signs nobody in`() {
        // A stored Facebook app id is what makes the Facebook button visible, as asserted next.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.insertOrUpdate(fromJson<AppCredentials>("""{"id": 1, "facebook_app_id": "1234567890"}""")) }
        }
        val screen = LoginHost.openProfileMenu(main).activity
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btnFBLogin).visibility)
        click(screen, R.id.btnFBLogin)

        val facebook = LoginHost.launchStarted(screen, FacebookActivity::class.java)
        // Finishing Facebook's activity without setting a result acts as a cancel.
        facebook.activity.finish()
        facebook.returnResult()

        assertFalse(screen.isFinishing)
        assertFalse(UserToken.isAuthorized())
    }

    @Test
    fun `LOGIN-6 forgot password sends a reset code to the e-mail`() {
        val screen = LoginHost.openProfileMenu(main).activity
        click(screen, R.id.btnForgotPassword)
        // The restore dialog is tagged with LoginFragment.LOGIN.
        val restore = dialog<RestorePasswordByEmailFragment>(screen, LoginFragment.LOGIN).requireView()
        restore.findViewById<EditText>(R.id.etEmail).setText("anna@")
        restore.findViewById<View>(R.id.btnContinue).performClick()
        // An address with nothing after the @ fails the local e-mail check, so no request is sent
        // yet.
        assertEquals(screen.getString(R.string.formvalidations_not_email), restore.findViewById<EditText>(R.id.etEmail).error)

        restore.findViewById<EditText>(R.id.etEmail).setText("anna@example.com")
        restore.findViewById<View>(R.id.btnContinue).performClick()

        awaitToast(screen.getString(R.string.restore_password_email_sent))
        // The backend recorded a code for that address, so the request reached the server.
        assertNotNull(LoginEndpoints.lastCodeSentTo(server, "anna@example.com"))
    }

    /** Until the server issued a captcha and its answer reached the screen. */
    private fun awaitCaptcha() {
        SpiceServiceHost.idleUntil { LoginEndpoints.lastCaptchaText(server) != null }
        // After the server records the captcha, this idles the main looper 30 times, 10 ms apart,
        // so its reply also reaches the dialog.
        repeat(30) { LoginHost.idle(); Thread.sleep(10) }
    }

    @Test
    fun `LOGIN-8 a private app takes access requests with the captcha it issued`() {
        // can_register false together with protection hides the customer type choice and offers an
        // access request instead.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.insertOrUpdate(fromJson<RealmAppStatus>("""{"id": 1, "can_register": false, "is_protection": true}""")) }
        }
        val screen = LoginHost.openProfileMenu(main).activity
        assertEquals(View.GONE, screen.findViewById<View>(R.id.rgCustomerType).visibility)
        click(screen, R.id.btnRequestRegistration)
        val request = dialog<LoginRequestAccessFragment>(screen, LoginRequestAccessFragment::class.java.simpleName).requireView()
        awaitCaptcha()

        request.findViewById<EditText>(R.id.etEmail).setText("eva@example.com")
        // The server rejects this answer; the test waits for the toast naming the captcha and
        // confirms that no request was recorded.
        request.findViewById<EditText>(R.id.etCaptcha).setText("wrong")
        request.findViewById<View>(R.id.btnContinue).performClick()
        SpiceServiceHost.idleUntil { ShadowToast.getTextOfLatestToast()?.contains("captcha") == true }
        assertTrue(LoginEndpoints.accessRequests(server).isEmpty())

        // Asks for a new captcha, then answers it with the text the server recorded.
        request.findViewById<View>(R.id.btnUpdateCaptcha).performClick()
        awaitCaptcha()
        request.findViewById<EditText>(R.id.etCaptcha).setText(LoginEndpoints.lastCaptchaText(server))
        request.findViewById<View>(R.id.btnContinue).performClick()

        awaitToast(screen.getString(R.string.permissions_request_success))
        assertEquals(listOf("eva@example.com"), LoginEndpoints.accessRequests(server))
    }

    /**
     * Fills every sign-up field with valid values but leaves the privacy switch untouched, so each
     * test sets it.
     */
    private fun signUpForm(): ShowUserActivity {
        val screen = LoginHost.openProfileMenu(main).activity
        // Choosing new customer swaps the sign-in form for the sign-up form, whose fields are
        // typed next.
        click(screen, R.id.rbNewCustomer)
        type(screen, R.id.etEmail, "eva@example.com")
        type(screen, R.id.etFirstName, "Eva")
        type(screen, R.id.etLastName, "Lind")
        type(screen, R.id.etPassword, "evapass1")
        return screen
    }

    @Test
    fun `LOGIN-9 signing up registers the user, who can then sign in`() {
        val screen = signUpForm()
        screen.findViewById<android.widget.CompoundButton>(R.id.switchPrivacyPolicy).isChecked = true
        click(screen, R.id.btnSubmit)

        awaitToast(screen.getString(R.string.registration_is_successful))
        SpiceServiceHost.idleUntil { screen.isFinishing }
        assertTrue(UserToken.isAuthorized())
        // Signing in directly on the API with the new credentials shows that the account was
        // really created.
        assertEquals("Eva", TestBackend.api().endUserLogin(LoginModel("eva@example.com", "evapass1")).firstName)
    }

    @Test
    fun `sign-up needs the privacy policy accepted`() {
        val screen = signUpForm()
        // With the privacy switch off, the check fails before any request is made, so the toast is
        // read at once without waiting.
        click(screen, R.id.btnSubmit)

        assertEquals(screen.getString(R.string.privacy_policy_is_not_accepted), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun `sign-up checks the obligatory fields, the e-mail and the password length`() {
        val screen = signUpForm()
        screen.findViewById<android.widget.CompoundButton>(R.id.switchPrivacyPolicy).isChecked = true
        // Three errors at once: no @ in the e-mail, an empty last name, and a four-character
        // password below the six-character minimum.
        type(screen, R.id.etEmail, "eva.example.com")
        type(screen, R.id.etLastName, "")
        type(screen, R.id.etPassword, "eva1")
        click(screen, R.id.btnSubmit)

        assertEquals(screen.getString(R.string.please_fix_errors_and_try_again), ShadowToast.getTextOfLatestToast())
        assertEquals(screen.getString(R.string.formvalidations_not_email), screen.findViewById<EditText>(R.id.etEmail).error)
        assertEquals(screen.getString(R.string.formvalidations_empty), screen.findViewById<EditText>(R.id.etLastName).error)
        assertEquals(screen.getString(R.string.formvalidations_length_min, 6), screen.findViewById<EditText>(R.id.etPassword).error)
    }

    @Test
    fun `the server's sign-up errors are shown`() {
        val screen = signUpForm()
        screen.findViewById<android.widget.CompoundButton>(R.id.switchPrivacyPolicy).isChecked = true
        // Uses an e-mail already registered on the backend, so the server answers with a "has
        // already been taken" error.
        type(screen, R.id.etEmail, "anna@example.com")
        click(screen, R.id.btnSubmit)

        SpiceServiceHost.idleUntil { ShadowToast.getTextOfLatestToast()?.contains("has already been taken") == true }
        // The submit button is enabled again after the failure, so the form can be resent.
        assertTrue(screen.findViewById<View>(R.id.btnSubmit).isEnabled)
        assertFalse(UserToken.isAuthorized())
    }

    @Test
    fun `LOGIN-12 an unconfirmed phone keeps the token for confirmation, not available in this build`() {
        // This account's phone is unconfirmed on the backend. The token is kept for confirmation,
        // but the app reports that confirmation is not available.
        val screen = signIn("bo", "secret2")

        awaitToast(screen.getString(R.string.error_phone_confirmation_is_not_available))
        assertEquals(1, storedTokens())
        val api = TestBackend.api()
        // Before confirmation the "exists" field is either absent or JSON null; takeUnless maps
        // JSON null to Kotlin null for assertNull.
        assertNull(api.isUserExists().get("exists")?.takeUnless { it.isJsonNull })
        api.requestNewSmsCode(com.google.gson.JsonObject())
        // Confirms with the code the backend recorded for that phone, after which the user exists.
        api.confirmUserSms(com.google.gson.JsonObject().apply { addProperty("code", LoginEndpoints.lastCodeSentTo(server, "4798765432")) })
        assertTrue(api.isUserExists().get("exists").asBoolean)
    }

    /**
     * Replaces the app status row with the given JSON; it must run before the screen opens to have
     * any effect on it.
     */
    private fun status(json: String) = Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction { it.insertOrUpdate(fromJson<RealmAppStatus>(json)) }
    }

    @Test
    fun `LOGIN-7 reset by SMS is for WeGou builds only, this build resets by e-mail`() {
        status("""{"id": 1, "can_register": true, "is_renew_password_by_sms": true}""")
        val screen = LoginHost.openProfileMenu(main).activity
        click(screen, R.id.btnForgotPassword)

        // Even with SMS reset enabled, the dialog tagged LOGIN is the e-mail one.
        assertNotNull(dialog<RestorePasswordByEmailFragment>(screen, LoginFragment.LOGIN).view)
    }

    @Test
    fun `LOGIN-10 a Facebook account unknown here opens the sign-up, whose prefill from Facebook fails and leaves it empty`() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.insertOrUpdate(fromJson<AppCredentials>("""{"id": 1, "facebook_app_id": "1234567890"}""")) }
        }
        val screen = LoginHost.openProfileMenu(main).activity
        // the session that Facebook's login left with the SDK
        AccessToken.setCurrentAccessToken(AccessToken("fb-token", "1234567890", "fb-eva", null, null, null, null, null, null, null))
        click(screen, R.id.btnFBLogin)

        // Waits until the sign-up submit button is shown, which means the backend did not know
        // this Facebook account.
        SpiceServiceHost.idleUntil { screen.findViewById<View>(R.id.btnSubmit)?.isShown == true }
        // The extra idling gives the prefill from Facebook time to fail before the empty first
        // name is checked.
        repeat(50) { LoginHost.idle(); Thread.sleep(10) }
        assertEquals("", screen.findViewById<EditText>(R.id.etFirstName).text.toString())
        assertFalse(UserToken.isAuthorized() || screen.isFinishing)
    }

    @Test
    fun `LOGIN-11 an avatar is picked, removed and picked again, and is sent as a 512x512 JPEG at sign-up`() {
        // Enables the optional avatar field, so the avatar controls appear on the sign-up form.
        status("""{"id": 1, "can_register": true, "end_user_fields": [{"key": "email", "is_obligatory": true},
            {"key": "name", "is_obligatory": true}, {"key": "avatar", "is_obligatory": false}]}""")
        val picture = LoginHost.galleryPicture(main)
        val screen = signUpForm()
        val avatar = screen.findViewById<ImageView>(R.id.ivAvatar)
        LoginHost.pickAvatar(screen, picture)
        assertTrue(avatar.isShown)
        assertEquals(screen.getString(R.string.button_edit_text_change_avatar_title), screen.findViewById<TextView>(R.id.btnAvatar).text)

        // A long press asks to remove the avatar, and the dialog's positive button confirms it.
        avatar.performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        LoginHost.idle()
        assertEquals(screen.getString(R.string.button_edit_text_add_avatar_title), screen.findViewById<TextView>(R.id.btnAvatar).text)

        LoginHost.pickAvatar(screen, picture)
        screen.findViewById<android.widget.CompoundButton>(R.id.switchPrivacyPolicy).isChecked = true
        click(screen, R.id.btnSubmit)
        awaitToast(screen.getString(R.string.registration_is_successful))
        SpiceServiceHost.idleUntil { screen.isFinishing }

        val sent = TestBackend.api().getLoginUserItem().avatar.original
        assertTrue(sent.startsWith("data:image/jpeg;base64,"))
        // Strips the data URI prefix, then decodes only the bounds to read the size of the sent
        // image.
        val bytes = android.util.Base64.decode(sent.substringAfter(","), 0)
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeByteArray(bytes, 0, bytes.size, it) }
        assertEquals(512 to 512, size.outWidth to size.outHeight)
    }
}
