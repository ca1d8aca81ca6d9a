/*
 * Runs LannorenApi from TestBackend against a BackendServer and checks that asking for a gadget
 * the server doesn't have ends in the listener's failure callback. The request goes through a
 * bound SpiceServiceHost and an AppSpiceManager, as in the app. The test waits for
 * onRequestFinished before asserting, and tearDown clears the static user token and stops the
 * server.
 */
package com.lannoren.appmakerstorenative.data.network

import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.realm.RealmGadget
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        // Clears the static token first, so none carries over into the next test.
        UserToken.setStaticToken(null)
        TestBackend.stop(server)
    }

    @Test
    fun unknownGadgetEndsInTheListenersFailure() {
        // The service host is bound before the manager starts, as in AppSpiceManagerTest.
        SpiceServiceHost.bind()
        val manager = AppSpiceManager()
        manager.start(api)
        var failure: String? = null
        var finished = false
        manager.execute(object : BaseRetrofitRequest<RealmGadget>() {
            override fun loadDataFromNetwork(): RealmGadget = service.getGadget(999, null)
        }, object : BaseErrorRequestListener<RealmGadget>(null) {
            override fun onRequestFailure(statusCode: Int, errorResponse: ErrorResponse) {
                // error?.message is a safe call, so a response without an error object would give
                // "404 null".
                failure = "$statusCode ${errorResponse.error?.message}"
                super.onRequestFailure(statusCode, errorResponse)
            }

            // The flag only ends the wait below, and the override doesn't call super.
            override fun onRequestFinished(success: Boolean) {
                finished = true
            }
        })
        SpiceServiceHost.idleUntil { finished }
        // The manager is stopped before asserting, so it doesn't outlive the test even when the
        // assertion fails.
        manager.shouldStop()

        assertEquals("404 Not found", failure)
    }
}
