/*
 * Sends the edited profile, reusing SignUpModel, to LannorenApi.endUserUpdate and stores the
 * answer with EndUserLoginRequest.saveUser; unlike SignUpRequest it leaves the saved token
 * untouched.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;

public class UpdateUserRequest extends BaseRetrofitRequest<RealmUser> {

    private SignUpModel signUpModel;

    public UpdateUserRequest(SignUpModel signUpModel) {
        this.signUpModel = signUpModel;
    }

    @Override
    public RealmUser loadDataFromNetwork() throws Exception {
        return EndUserLoginRequest.saveUser(getService().endUserUpdate(signUpModel));
    }
}
