/*
 * Keeps the signed-in user's token both in a static field and in one user-realm row. init copies
 * the stored token into the field, so it must run before getStaticToken or isAuthorized can
 * reflect a token saved earlier. saveUserToken sets the field and the row together.
 */
package com.lannoren.appmakerstorenative.data.user_realm;

import com.lannoren.appmakerstorenative.managers.RealmUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserToken extends RealmObject {
    @PrimaryKey
    private long id;
    private String token;

    private static String staticToken;

    public static void init() {
        Realm realm = RealmUtils.getUserRealm();
        UserToken userToken = realm.where(UserToken.class).findFirst();
        staticToken = userToken != null ? userToken.token : null;
        realm.close();
    }

    public static String getStaticToken() {
        return staticToken;
    }

    /**
     * Changes only the in-memory token; the stored row keeps its old value until saveUserToken
     * runs.
     */
    public static void setStaticToken(String token) {
        staticToken = token;
    }

    public static void saveUserToken(String token) {
        staticToken = token;
        Realm realm = RealmUtils.getUserRealm();
        realm.executeTransaction(r -> {
            UserToken userToken = new UserToken();
            userToken.token = token;
            // With id left at 0 this replaces the single stored row instead of adding one.
            r.insertOrUpdate(userToken);
        });
        realm.close();
    }

    public static boolean isAuthorized() {
        // Both null and "" count as signed out.
        return staticToken != null && !staticToken.isEmpty();
    }
}
