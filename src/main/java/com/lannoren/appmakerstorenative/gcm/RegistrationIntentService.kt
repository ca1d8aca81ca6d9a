/*
 * Runs on the IntentService worker thread: it fetches the Firebase instance token, registers it
 * with the backend and caches it only if that succeeds.
 */
package com.lannoren.appmakerstorenative.gcm

import android.app.IntentService
import android.content.Intent
import android.util.Log

import com.google.firebase.iid.FirebaseInstanceId

class RegistrationIntentService : IntentService("RegIntentService") {

    override fun onHandleIntent(intent: Intent?) {
        try {
            // Locking on the TAG constant makes registrations in this process run one at a time.
            synchronized(TAG) {
                val instanceID = FirebaseInstanceId.getInstance()
                val deviceRegistrationID = instanceID.token
                Log.i(TAG, "GCM Registration Token received")
                if (deviceRegistrationID != null && DeviceRegister.registerWithServer(this, deviceRegistrationID)) {
                    DeviceRegister.storeRegistrationId(this, deviceRegistrationID)
                }
            }
        } catch (e: Exception) {
            // Failures are only logged, and in that case no registration id is stored.
            Log.d(TAG, "Failed to complete token refresh", e)
        }
    }

    companion object {

        private const val TAG = "RegIntentService"
    }

}
