package com.lannoren.appmakerstorenative.data.network

import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.realm.RealmGadget
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit.RetrofitError
import stubs.backend.BackendServer

/** The app's LannorenApi against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendApiTest {

    private lateinit var server: BackendServer
    private lateinit var api: LannorenApi

    @Before
    fun setUp() {
        server = TestBackend.start()
        api = TestBackend.api()
    }

    @After
    fun tearDown() {
        UserToken.setStaticToken(null)
        TestBackend.stop(server)
    }

    private fun status(call: () -> Any?): Int =
            try {
                call()
                200
            } catch (e: RetrofitError) {
                e.response.status
            }

    @Test
    fun statusListsTheGadgetsThatAreLoadedWithTheirItems() {
        val updates = api.getAppStatusRequest().widgetUpdates
        val gadgets = updates.map { api.getGadget(it.id, null) }

        assertEquals(updates.map { it.id }, gadgets.map { it.id })
        val links = gadgets.first { it.id == 104L }
        assertEquals("Links", links.title)
        assertEquals(listOf(1L, 2L), links.items.map { it.id })
    }

    @Test
    fun meNeedsTheTokenThatSignInGives() {
        assertEquals(401, status { api.getLoginUserItem() })
        assertEquals(400, status { api.endUserLogin(LoginModel("anna@example.com", "wrong1")) })

        val signedIn = api.endUserLogin(LoginModel("anna@example.com", "secret1"))
        UserToken.setStaticToken(signedIn.token)

        assertEquals("Anna", api.getLoginUserItem().firstName)
    }

    @Test
    fun unknownGadgetEndsInTheListenersFailure() {
        SpiceServiceHost.bind()
        val manager = AppSpiceManager()
        manager.start(api)
        var failure: String? = null
        var finished = false
        manager.execute(object : BaseRetrofitRequest<RealmGadget>() {
            override fun loadDataFromNetwork(): RealmGadget = service.getGadget(999, null)
        }, object : BaseErrorRequestListener<RealmGadget>(null) {
            override fun onRequestFailure(statusCode: Int, errorResponse: ErrorResponse) {
                failure = "$statusCode ${errorResponse.error?.message}"
                super.onRequestFailure(statusCode, errorResponse)
            }

            override fun onRequestFinished(success: Boolean) {
                finished = true
            }
        })
        SpiceServiceHost.idleUntil { finished }
        manager.shouldStop()

        assertEquals("404 Not found", failure)
    }
}
