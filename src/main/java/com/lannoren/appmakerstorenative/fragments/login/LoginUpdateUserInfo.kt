/*
 * Asks the server for the signed-in user's profile through the given spice manager.
 */
package com.lannoren.appmakerstorenative.fragments.login

import com.lannoren.appmakerstorenative.data.network.AppSpiceManager
import com.lannoren.appmakerstorenative.data.network.RequestListener
import com.lannoren.appmakerstorenative.data.network.request.LoginShowProfileRequest
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser
import com.lannoren.appmakerstorenative.data.user_realm.UserToken

/** Reloads the signed-in user's profile (me.json) into the user realm. */
object LoginUpdateUserInfo {

    fun updateUserFromServer(spiceManager: AppSpiceManager?) {
        // Nothing is sent without a spice manager or while there is no user token.
        if (spiceManager == null || !UserToken.isAuthorized()) {
            return
        }
        spiceManager.execute(LoginShowProfileRequest(), object : RequestListener<RealmUser> {
            override fun onRequestSuccess(result: RealmUser?) {}

            override fun onRequestFailure(throwable: Throwable) {}
        })
    }
}
