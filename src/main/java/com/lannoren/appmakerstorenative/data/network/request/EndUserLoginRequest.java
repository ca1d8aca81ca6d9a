/*
 * Signs an end user in with a LoginModel and stores the returned user through saveUser.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.data.entity.login.LoginModel;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;
import com.lannoren.appmakerstorenative.data.user_realm.PointDetails;
import com.lannoren.appmakerstorenative.data.user_realm.Points;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;
import com.lannoren.appmakerstorenative.managers.RealmUtils;

import io.realm.Realm;

public class EndUserLoginRequest extends BaseRetrofitRequest<RealmUser> {

    private LoginModel loginModel;

    public EndUserLoginRequest(Context context, LoginModel loginModel) {
        this.loginModel = loginModel;
    }

    @Override
    public RealmUser loadDataFromNetwork() throws Exception {
        return saveUser(getService().endUserLogin(loginModel));
    }

    /** Keeps the signed-in user, with their points, as the only one of the user realm. */
    static RealmUser saveUser(RealmUser user) {
        // A null user leaves the stored user untouched and is returned as null.
        if (user != null) {
            try (Realm realm = RealmUtils.getUserRealm()) {
                realm.executeTransaction(r -> {
                    // Clearing users, points and point details first keeps a previous user's data
                    // from staying beside the new user. The delete and the insert share one
                    // transaction, so a failure inside it keeps the old data.
                    r.delete(RealmUser.class);
                    r.delete(Points.class);
                    r.delete(PointDetails.class);
                    r.insertOrUpdate(user);
                });
            }
        }
        return user;
    }
}
