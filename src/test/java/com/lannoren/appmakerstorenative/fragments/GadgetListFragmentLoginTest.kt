/*
 * Drives the home screen's account features against the test backend that setUp starts and
 * tearDown stops. Each test launches MainActivity through AppHost and uses LoginHost to open the
 * profile menu or to sign in from it. Results are read from the activity's fragment container,
 * from UserToken and RealmUser, and from the default and user Realm stores. Network replies arrive
 * on the main looper, so the waits go through SpiceServiceHost.idleUntil. The session is forgotten
 * after each test so that no sign-in leaks into the next one.
 */
package com.lannoren.appmakerstorenative.fragments

import com.lannoren.appmakerstorenative.GadgetUpdateService
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.network.SpiceServiceHost
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus
import com.lannoren.appmakerstorenative.data.realm.RealmGadget
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.fragments.login.LoginFragment
import com.lannoren.appmakerstorenative.fragments.login.LoginProfileFragment
import com.lannoren.appmakerstorenative.managers.RealmUtils
import com.lannoren.appmakerstorenative.managers.fromJson
import com.lannoren.appmakerstorenative.testing.AppHost
import com.lannoren.appmakerstorenative.testing.LoginHost
import com.lannoren.appmakerstorenative.testing.TestBackend
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.time.Duration

/** The home screen's account parts: the profile menu item, the session check, log-out and the login wall. */
@RunWith(RobolectricTestRunner::class)
class GadgetListFragmentLoginTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = TestBackend.start()
    }

    @After
    fun tearDown() {
        LoginHost.forgetSession()
        TestBackend.stop(server)
    }

    /**
     * Opens a default Realm instance for each call and closes it again, so each count reflects
     * what is committed at that moment.
     */
    private fun gadgets(): Long = Realm.getDefaultInstance().use { it.where(RealmGadget::class.java).count() }

    @Test
    fun `SHELL-5 the profile item opens the login screen, and the profile once signed in`() {
        val main = AppHost.launchMain().get()
        val login = LoginHost.openProfileMenu(main).activity
        assertTrue(login.supportFragmentManager.findFragmentById(R.id.container) is LoginFragment)
        // The login screen is closed before signing in, so the second openProfileMenu shows the
        // signed-in case.
        login.finish()

        LoginHost.signInFromMenu(main)
        val profile = LoginHost.openProfileMenu(main).activity
        assertTrue(profile.supportFragmentManager.findFragmentById(R.id.container) is LoginProfileFragment)
    }

    @Test
    fun `LOGIN-18 SYS-2 log-out clears the session and stores, and a protected app stops updates behind the login wall`() {
        val main = AppHost.launchMain().get()
        LoginHost.signInFromMenu(main)
        // Marks the app as protected (is_protection true). That setting is what makes log-out put
        // up the login wall and stop the update service, as asserted below.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.insertOrUpdate(fromJson<RealmAppStatus>("""{"id": 1, "can_register": true, "is_protection": true}""")) }
        }
        // Gadgets must exist before log-out, otherwise the zero count afterwards would prove
        // nothing.
        assertTrue(gadgets() > 0)

        val profile = LoginHost.openProfileMenu(main)
        profile.activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvProfileMenu).let { menu ->
            (0 until menu.childCount).map { menu.getChildAt(it) }.first { AppHost.visibleTexts(it).contains("Log out") }.performClick()
        }
        // Hands the profile screen's result back to MainActivity before the checks, since the
        // asserts below read MainActivity's state.
        profile.returnResult()

        assertFalse(UserToken.isAuthorized())
        assertNull(RealmUser.getUser())
        assertEquals(0, RealmUtils.getUserRealm().use { it.where(UserToken::class.java).count() })
        assertEquals(0, gadgets())
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is LoginFragment)
        // The next service that the shadow application recorded as stopped must be
        // GadgetUpdateService.
        assertEquals(GadgetUpdateService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStoppedService.component!!.className)
    }

    @Test
    fun `LOGIN-17 a session whose account is gone is logged out`() {
        // Plants a token the backend does not know, so the session check on launch fails and the
        // app should log the user out.
        UserToken.setStaticToken("token-of-a-removed-account")
        AppHost.launchMain()
        // Advances the main looper by 300 ms of virtual time, so launch work delayed by up to that
        // long gets to run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        SpiceServiceHost.idleUntil { !UserToken.isAuthorized() }
    }
}
