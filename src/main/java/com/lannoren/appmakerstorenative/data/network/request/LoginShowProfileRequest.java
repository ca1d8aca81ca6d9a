/*
 * Fetches the login user's profile and passes it to EndUserLoginRequest.saveUser, returning the
 * RealmUser that method gives back.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;

public class LoginShowProfileRequest extends BaseRetrofitRequest<RealmUser> {

    @Override
    public RealmUser loadDataFromNetwork() throws Exception {
        return EndUserLoginRequest.saveUser(getService().getLoginUserItem());
    }
}
