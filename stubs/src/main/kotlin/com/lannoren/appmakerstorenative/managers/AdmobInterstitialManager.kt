/* Stand-in for the app's AdMob interstitial manager (an ad service of others; no ads SDK is in this build). */
package com.lannoren.appmakerstorenative.managers

import android.app.Activity
import android.os.Bundle

import io.realm.Realm

/**
 * The interstitial that may come before a gadget opens. Ads are a service of others and no ads
 * SDK is in this build: every unit runs at once, with no ad before it.
 */
class AdmobInterstitialManager {

    fun restoreState(savedInstanceState: Bundle?) {
    }

    fun saveState(outState: Bundle) {
    }

    fun adjustAdmob(realm: Realm, activity: Activity) {
    }

    fun showAdAndExecuteUnit(unit: () -> Unit) {
        unit.invoke()
    }
}
