/*
 * Signs a new end user up with a SignUpModel, stores the returned user through
 * EndUserLoginRequest.saveUser and keeps that user's token for later calls.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.entity.login.SignUpModel;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;

public class SignUpRequest extends BaseRetrofitRequest<RealmUser> {

    private SignUpModel signUpModel;

    public SignUpRequest(SignUpModel signUpModel) {
        this.signUpModel = signUpModel;
    }

    @Override
    public RealmUser loadDataFromNetwork() throws Exception {
        RealmUser user = EndUserLoginRequest.saveUser(getService().endUserSignUp(signUpModel));
        // With a null user or a null token, UserToken.saveUserToken is skipped and the user,
        // possibly null, is still returned; any earlier stored token then stays.
        if (user != null && user.getToken() != null) {
            UserToken.saveUserToken(user.getToken());
        }
        return user;
    }
}
