/*
 * Runs requests through AppSpiceManager against a JDK HttpServer bound to an ephemeral loopback
 * port, whose address is published through the ams.base.url property. The server's handler records
 * every call and answers with the status and reply fields the test set beforehand. A Recorder
 * listener logs its callbacks in order, and run blocks until a "finished" entry appears. The tests
 * check the request's path, headers and body, the parsing of an HTTP 422 error body, and the
 * no-network callback.
 */
package com.lannoren.appmakerstorenative.data.network

import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.network.request.FormEditorSendRequest
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.di.ApiModule
import com.lannoren.appmakerstorenative.di.DaggerApiComponent
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.net.URI

/** Requests run by AppSpiceManager in its RoboSpice service against a local server. */
@RunWith(RobolectricTestRunner::class)
class AppSpiceManagerTest {

    /**
     * A snapshot of one request, taken inside the handler while the exchange is still open.
     */
    private class Call(val uri: URI, val headers: Headers, val body: String)

    /**
     * Port 0 lets the OS pick a free port, which is read back from server.address.port in setUp.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val calls = mutableListOf<Call>()
    /**
     * status and reply are read by the handler at call time, so tests set them before run; the
     * defaults are 200 with an empty body.
     */
    private var status = 200
    private var reply = ""
    private val manager = AppSpiceManager()

    /** Records what a listener is told. */
    private class Recorder<T> : BaseErrorRequestListener<T>(null) {
        val events = mutableListOf<String>()
        var result: T? = null
        var error: ErrorResponse? = null
        override fun onRequestSuccess(result: T) {
            this.result = result
            events += "success"
            super.onRequestSuccess(result)
        }
        override fun onRequestFailure(statusCode: Int, errorResponse: ErrorResponse) {
            error = errorResponse
            events += "failure $statusCode"
            super.onRequestFailure(statusCode, errorResponse)
        }
        override fun onNoNetwork() {
            events += "no network"
            super.onNoNetwork()
        }
        override fun onRequestFinished(success: Boolean) {
            events += "finished $success"
        }
    }

    @Before
    fun setUp() {
        server.createContext("/") { exchange ->
            calls += Call(exchange.requestURI, exchange.requestHeaders, exchange.requestBody.reader().readText())
            val bytes = reply.toByteArray()
            // A length of -1 tells HttpServer the response has no body, which is what an empty
            // reply needs; otherwise a fixed length is sent.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // The local address is set before the api is built at the end of setUp, and tearDown
        // clears it again.
        System.setProperty("ams.base.url", "http://127.0.0.1:${server.address.port}")
        SpiceServiceHost.bind()
        // The token "abc" is expected back as the header "Token token=abc".
        UserToken.setStaticToken("abc")
        manager.start(DaggerApiComponent.builder().apiModule(ApiModule(RuntimeEnvironment.getApplication())).build().api)
    }

    @After
    fun tearDown() {
        manager.shouldStop()
        server.stop(0)
        UserToken.setStaticToken(null)
        System.clearProperty("ams.base.url")
    }

    private fun <T> run(request: BaseRetrofitRequest<T>): Recorder<T> {
        val listener = Recorder<T>()
        manager.execute(request, listener)
        // Waits for either outcome, because a finished event follows success, failure and no
        // network alike.
        SpiceServiceHost.idleUntil { listener.events.any { it.startsWith("finished") } }
        return listener
    }

    @Test
    fun formIsSentWithTheApiHeadersAndSuccessIsDelivered() {
        val listener = run(FormEditorSendRequest(4, mapOf("field_1" to "yes")))

        assertEquals(listOf("success", "finished true"), listener.events)
        val call = calls.single()
        // The path carries the API version and the app uid, and the body is the form map,
        // URL-encoded.
        assertEquals("/native/api/v19/apps/YOUR_APP_UID/gadgets/4/form_editor/create_result.json", call.uri.path)
        assertEquals("force_locale=en", call.uri.query)
        assertEquals("LannorenTemplate", call.headers.getFirst("User-Agent"))
        assertEquals("Token token=abc", call.headers.getFirst("Authorization"))
        assertEquals("field_1=yes", call.body)
    }

    @Test
    fun http422DeliversTheParsedErrorBody() {
        status = 422
        reply = """{"token":"t9","error":{"message":"Confirm your phone","details":{"base":["SMS sent"]}}}"""
        // An anonymous request that calls endUserLogin. The 422 body is parsed into an
        // ErrorResponse, with its top-level token, instead of a RealmUser.
        val listener = run(object : BaseRetrofitRequest<RealmUser>() {
            override fun loadDataFromNetwork(): RealmUser = service.endUserLogin(LoginModel("ada", "secret"))
        })

        assertEquals(listOf("failure 422", "finished false"), listener.events)
        assertEquals("t9", listener.error!!.token)
        assertEquals("Confirm your phone", listener.error!!.error.message)
        assertEquals(listOf("SMS sent"), listener.error!!.error.details.base)
        assertTrue(calls.single().body.contains("\"login\":\"ada\""))
    }

    @Test
    fun noConnectionIsNoNetwork() {
        // With the server stopped, the connection fails and the listener gets onNoNetwork, then
        // finished false.
        server.stop(0)
        val listener = run(FormEditorSendRequest(4, mapOf("field_1" to "yes")))

        assertEquals(listOf("no network", "finished false"), listener.events)
    }
}
