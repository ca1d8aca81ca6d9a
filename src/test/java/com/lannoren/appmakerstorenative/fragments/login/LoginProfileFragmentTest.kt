/*
 * Checks the profile screen of a user who is already signed in. setUp starts the test backend,
 * launches MainActivity and signs in from its menu, and tearDown forgets the session and stops the
 * server. tapMenu clicks a profile menu row by its visible text and then idles the looper.
 * changePassword fills and submits the change-password dialog, and status turns an API call into
 * its HTTP code. Effects are checked in the user store through RealmUser and on the server through
 * TestBackend.api().
 */
package com.lannoren.appmakerstorenative.fragments.login

import android.view.View
import android.widget.Button
import com.facebook.FacebookActivity
import com.lannoren.appmakerstorenative.data.entity.AppCredentials
import com.lannoren.appmakerstorenative.data.entity.login.SocialModel
import com.lannoren.appmakerstorenative.managers.fromJson
import io.realm.Realm
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lannoren.appmakerstorenative.MainActivity
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.ShowUserActivity
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.entity.login.LoginUser
import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel
import com.lannoren.appmakerstorenative.data.network.SpiceServiceHost
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.fragments.privacy_policy.PrivacyPolicyFragment
import com.lannoren.appmakerstorenative.testing.AppHost
import com.lannoren.appmakerstorenative.testing.LoginHost
import com.lannoren.appmakerstorenative.testing.LoginHost.awaitToast
import com.lannoren.appmakerstorenative.testing.LoginHost.click
import com.lannoren.appmakerstorenative.testing.LoginHost.type
import com.lannoren.appmakerstorenative.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit.RetrofitError
import stubs.backend.BackendServer

/** The signed-in user's profile from the home menu: its menu, edit profile, change password, profile refresh. */
@RunWith(RobolectricTestRunner::class)
class LoginProfileFragmentTest {

    private lateinit var server: BackendServer
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        server = TestBackend.start()
        main = AppHost.launchMain().get()
        LoginHost.signInFromMenu(main)
    }

    @After
    fun tearDown() {
        LoginHost.forgetSession()
        TestBackend.stop(server)
    }

    private fun profile(): ShowUserActivity = LoginHost.openProfileMenu(main).activity

    private fun tapMenu(screen: ShowUserActivity, title: String) {
        val menu = screen.findViewById<RecyclerView>(R.id.rvProfileMenu)
        // Only rows currently laid out as RecyclerView children are searched, so a title must be
        // on screen to be found; first throws otherwise.
        val row = (0 until menu.childCount).map { menu.getChildAt(it) }.first { AppHost.visibleTexts(it).contains(title) }
        row.performClick()
        LoginHost.idle()
    }

    /**
     * Maps a call that returns normally to 200 and a RetrofitError to its response status, for
     * example 400 for the old password after a change.
     */
    private fun status(call: () -> Unit): Int = try {
        call(); 200
    } catch (e: RetrofitError) {
        e.response.status
    }

    @Test
    fun `LOGIN-16 the profile menu lists its screens and opens the privacy policy`() {
        val screen = profile()
        val menu = screen.findViewById<RecyclerView>(R.id.rvProfileMenu)

        // Exactly these four rows are visible, in this order.
        assertEquals(listOf("Edit profile", "Privacy policy", "Change password", "Log out"), AppHost.visibleTexts(menu))
        tapMenu(screen, "Privacy policy")
        assertTrue(screen.supportFragmentManager.fragments.any { it is PrivacyPolicyFragment })
    }

    @Test
    fun `LOGIN-13 an edited profile is saved on the server and in the user store`() {
        val screen = profile()
        tapMenu(screen, "Edit profile")
        // The edit form is prefilled from the signed-in user.
        assertEquals("Anna", screen.findViewById<EditText>(R.id.etFirstName).text.toString())

        type(screen, R.id.etFirstName, "Annie")
        click(screen, R.id.btnSubmit)

        awaitToast(screen.getString(R.string.profile_updated))
        // Both the local user store and the server carry the new name.
        assertEquals("Annie", RealmUser.getUser()!!.firstName)
        assertEquals("Annie", TestBackend.api().getLoginUserItem().firstName)
    }

    @Test
    fun `LOGIN-11 an avatar picked on the edit profile screen is saved on the server`() {
        // Listing avatar in end_user_fields makes the avatar picker available on the edit screen.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.insertOrUpdate(fromJson<RealmAppStatus>(
            """{"id": 1, "can_register": true, "end_user_fields": [{"key": "email"}, {"key": "name"}, {"key": "avatar"}]}""")) } }
        val screen = profile()
        tapMenu(screen, "Edit profile")
        LoginHost.pickAvatar(screen, LoginHost.galleryPicture(screen))
        click(screen, R.id.btnSubmit)

        awaitToast(screen.getString(R.string.profile_updated))
        assertTrue(TestBackend.api().getLoginUserItem().avatar.original.startsWith("data:image/jpeg;base64,"))
    }

    @Test
    fun `LOGIN-14 a linked Facebook account is disconnected, and connecting hands over to Facebook's login`() {
        // Links a Facebook account on the server before the screen opens, so the button starts out
        // offering a disconnect.
        TestBackend.api().linkEndUserAuthentication("facebook", SocialModel("facebook", "fb-42", "fb-token"))
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.insertOrUpdate(fromJson<AppCredentials>("""{"id": 1, "facebook_app_id": "1234567890"}""")) }
        }
        val screen = profile()
        tapMenu(screen, "Edit profile")
        val button = screen.findViewById<Button>(R.id.btnFacebook)
        // Waits because the linked-account state arrives from the server after the form is shown.
        SpiceServiceHost.idleUntil { button.isShown && button.text == screen.getString(R.string.facebook_disconnect_account) }

        button.performClick()
        SpiceServiceHost.idleUntil { button.text == screen.getString(R.string.facebook_connect_account) }
        // After the disconnect, the server lists no social account.
        assertTrue(TestBackend.api().getLoginUserItem().socialModelsList.isNullOrEmpty())

        button.performClick()
        val facebook = LoginHost.launchStarted(screen, FacebookActivity::class.java)
        // Finishing Facebook's activity without a result cancels it, so nothing is linked, as the
        // last assert checks.
        facebook.activity.finish()
        facebook.returnResult()
        assertTrue(TestBackend.api().getLoginUserItem().socialModelsList.isNullOrEmpty())
    }

    private fun changePassword(current: String, new: String, confirm: String): View {
        val screen = profile()
        tapMenu(screen, "Change password")
        // The dialog fragment is looked up among the activity's top-level fragments.
        val dialog = (screen.supportFragmentManager.fragments.first { it is LoginChangePassword } as LoginChangePassword).requireView()
        dialog.findViewById<EditText>(R.id.etCurrentPassword).setText(current)
        dialog.findViewById<EditText>(R.id.etNewPassword).setText(new)
        dialog.findViewById<EditText>(R.id.etConfirmNewPassword).setText(confirm)
        dialog.findViewById<View>(R.id.btnChangePassword).performClick()
        return dialog
    }

    @Test
    fun `LOGIN-15 a changed password is the one that signs in`() {
        changePassword("secret1", "newpass1", "newpass1")

        awaitToast(main.getString(R.string.the_password_is_changed))
        val api = TestBackend.api()
        // The old password is now refused with 400, and the new one signs in.
        assertEquals(400, status { api.endUserLogin(LoginModel("anna", "secret1")) })
        assertEquals("Anna", api.endUserLogin(LoginModel("anna", "newpass1")).firstName)
    }

    @Test
    fun `a wrong current password is refused`() {
        changePassword("secret9", "newpass1", "newpass1")

        awaitToast(main.getString(R.string.authentication_password_invalid))
        // A 200 status proves the old password still works after the refused change.
        assertEquals(200, status { TestBackend.api().endUserLogin(LoginModel("anna", "secret1")) })
    }

    @Test
    fun `the new password must be confirmed`() {
        val dialog = changePassword("secret1", "newpass1", "newpass2")

        // The mismatch is caught on the form, and the error is shown on the confirm field.
        assertEquals(main.getString(R.string.passwords_do_not_match), dialog.findViewById<EditText>(R.id.etConfirmNewPassword).error)
    }

    @Test
    fun `LOGIN-19 the profile is refreshed from the server`() {
        // changed elsewhere (another device of the same user)
        TestBackend.api().endUserUpdate(SignUpModel().apply { setEndUser(LoginUser().apply { setCity("Bergen") }) })

        // Uses the spice manager of the first BaseAppFragment in MainActivity; first throws if
        // none is attached.
        LoginUpdateUserInfo.updateUserFromServer(main.supportFragmentManager.fragments.filterIsInstance<com.lannoren.appmakerstorenative.BaseAppFragment>().first().spiceManager)

        // The refresh has finished once the stored user's city matches the server's.
        SpiceServiceHost.idleUntil { RealmUser.getUser()?.city == "Bergen" }
    }
}
