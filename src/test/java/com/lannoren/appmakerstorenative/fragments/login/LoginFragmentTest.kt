package com.lannoren.appmakerstorenative.fragments.login

import android.os.Looper
import android.view.View
import com.google.firebase.provider.FirebaseInitProvider
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.ShowUserActivity
import com.lannoren.appmakerstorenative.data.network.SpiceServiceHost
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus
import com.lannoren.appmakerstorenative.managers.freshDefaultRealm
import com.lannoren.appmakerstorenative.managers.fromJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The login screen in its host activity (a smoke test: it shows and does not crash). */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    @Before
    fun setUp() {
        // the host parts that Robolectric leaves out: the request service bound, the manifest's providers started
        SpiceServiceHost.bind()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.lannoren.appmakerstorenative.firebaseinitprovider")
        freshDefaultRealm().use { realm ->
            realm.executeTransaction { it.insertOrUpdate(fromJson<RealmAppStatus>("""{"id": 1, "can_register": true, "is_protection": false}""")) }
        }
    }

    @Test
    fun `LOGIN-1 the login screen shows with the sign-in form`() {
        val activity = Robolectric.buildActivity(ShowUserActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val login = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(login is LoginFragment)
        assertTrue(login!!.childFragmentManager.findFragmentById(R.id.flContainer) is LoginSignInFragment)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rgCustomerType).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnLogin).visibility)
    }
}
