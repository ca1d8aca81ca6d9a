/*
 * Handles push registration: it sends the messaging token to the backend as a JSON-RPC "register"
 * call and caches the token in prefs together with the app version code. getRegistrationId returns
 * an empty string when nothing is stored or the stored version code differs from the installed
 * one, which tells callers to register again. registerInBackground starts
 * RegistrationIntentService, which fetches the token, calls registerWithServer and stores the id
 * only when that call returns true.
 */
package com.lannoren.appmakerstorenative.gcm

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log

import com.lannoren.appmakerstorenative.AMSApplication
import com.lannoren.appmakerstorenative.data.entity.rpc.JsonRpcRequest
import com.lannoren.appmakerstorenative.data.entity.rpc.JsonRpcResponse
import com.lannoren.appmakerstorenative.utils.AndroidIdDeviceParameter

import java.util.UUID

object DeviceRegister {
    private const val TAG = "DeviceRegister"
    const val STATUS_EXTRA = "Status"
    const val UNREGISTERED_STATUS = 3
    const val REGISTRATION_TIMEOUT = 3000
    private const val PROPERTY_APP_VERSION = "appVersion"
    private const val PROPERTY_REG_ID = "registration_id"
    private const val REGISTER_PATH = "https://apps.example/pm_api/gcm_registration"
    private const val UNREGISTER_PATH = "https://apps.example/pm_api/gcm_registration"
    private const val SERVICE_URL = "https://apps.example"

    /**
     * Returns true as soon as the RPC call returns without throwing, without checking the response
     * content; any exception yields false, so the caller does not store the id.
     */
    internal fun registerWithServer(context: Context, deviceRegistrationID: String): Boolean {
        try {
            makeRequest(context, deviceRegistrationID)
            Log.d(TAG, "registerWithServer null resp: ")
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            Log.w(TAG, "Registration error " + e.message)
            return false
        }
    }

    fun getRegistrationId(context: Context): String {
        val prefs = Prefs.get(context)
        val registrationId = prefs.getString(PROPERTY_REG_ID, "")
        if (registrationId!!.isEmpty()) {
            Log.i(TAG, "Registration not found.")
            return ""
        }

        // A missing version reads as Int.MIN_VALUE, which no real version code matches, so the
        // stored id is rejected below.
        val registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Int.MIN_VALUE)
        val currentVersion = getAppVersion(context)
        if (registeredVersion != currentVersion) {
            Log.i(TAG, "App version changed.")
            return ""
        }
        return registrationId
    }

    private fun getAppVersion(context: Context): Int {
        try {
            val packageInfo = context.packageManager
                    .getPackageInfo(context.packageName, 0)
            return packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            // should never happen
            throw RuntimeException("Could not get package name: $e")
        }

    }

    fun registerInBackground(context: Context) {
        val intent = Intent(context, RegistrationIntentService::class.java)
        context.startService(intent)
    }

    fun storeRegistrationId(context: Context, regId: String) {
        val prefs = Prefs.get(context)
        val appVersion = getAppVersion(context)
        Log.i(TAG, "Saving regId on app version $appVersion")
        // The id and version are written in one edit so that they stay a matching pair; apply()
        // commits to disk asynchronously.
        prefs.edit().putString(PROPERTY_REG_ID, regId).putInt(PROPERTY_APP_VERSION, appVersion).apply()
    }

    private fun makeRequest(context: Context, deviceRegistrationID: String): JsonRpcResponse {
        val params = HashMap<String, String>()
        params["registration_id"] = deviceRegistrationID
        params["viewuid"] = "YOUR_VIEW_UID"

        // The udid parameter is added only when an Android id is available; otherwise the request
        // carries only the other two parameters.
        val androidId = AndroidIdDeviceParameter.generateAndroidId(context)
        if (androidId != null) {
            params["udid"] = androidId
        }

        val api = AMSApplication.get(context).apiComponent.api
        val request = JsonRpcRequest("register")
        // The JSON-RPC id is the hash of a fresh random UUID, so it changes with each call.
        request.id = UUID.randomUUID().hashCode()
        request.params = params
        return api.registerForPushes(request)
    }
}
