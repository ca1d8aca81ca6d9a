package com.lannoren.appmakerstorenative.testing

import com.lannoren.appmakerstorenative.data.entity.login.LoginModel
import com.lannoren.appmakerstorenative.data.network.LannorenApi
import com.lannoren.appmakerstorenative.data.user_realm.UserToken
import com.lannoren.appmakerstorenative.di.ApiModule
import com.lannoren.appmakerstorenative.di.DaggerApiComponent
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer

/** Starts the backend stand-in in-process and points the app at it (ams.base.url, ams.directions.url for routes, ams.youtube.url for the YouTube Data API). */
object TestBackend {

    fun start(): BackendServer = BackendServer.start().also {
        // Set only after start, since the URL comes from the running server.
        System.setProperty("ams.base.url", it.url())
        System.setProperty("ams.directions.url", it.url() + "/maps/api/directions/json")
        System.setProperty("ams.youtube.url", it.url() + "/")
    }

    fun stop(server: BackendServer) {
        server.stop()
        // Cleared so a later test in the same JVM does not reach a stopped server.
        System.clearProperty("ams.base.url")
        System.clearProperty("ams.directions.url")
        System.clearProperty("ams.youtube.url")
    }

    /** The app's own LannorenApi, as ApiModule builds it. */
    fun api(): LannorenApi =
            DaggerApiComponent.builder().apiModule(ApiModule(RuntimeEnvironment.getApplication())).build().api

    /** Signs the seeded user (anna) in: the app's requests carry her session token. */
    fun signIn() = UserToken.setStaticToken(api().endUserLogin(LoginModel("anna@example.com", "secret1")).token)
}
