/*
 * Gives the app a session token that stays the same across launches. The first call reads the
 * token from the user realm, or makes a random UUID and stores it when none is stored yet. The
 * token is then cached in a static field, so later calls skip the realm. clearStaticToken drops
 * only the cached copy; the stored row stays, so the next call reads the same token back.
 */
package com.lannoren.appmakerstorenative.data.user_realm;

import com.lannoren.appmakerstorenative.managers.RealmUtils;

import java.util.UUID;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SessionToken extends RealmObject {
    @PrimaryKey
    private long id;
    private String token;

    private static String staticToken;

    public static String getSessionToken() {
        if (staticToken == null) {
            Realm realm = RealmUtils.getUserRealm();
            SessionToken sessionToken = realm.where(SessionToken.class).findFirst();
            if (sessionToken != null) {
                staticToken = sessionToken.token;
            } else {
                staticToken = UUID.randomUUID().toString();
                realm.executeTransaction(r -> {
                    SessionToken newToken = new SessionToken();
                    newToken.token = staticToken;
                    // The id is left at 0, so insertOrUpdate always writes the same single row.
                    r.insertOrUpdate(newToken);
                });
            }
            realm.close();
        }
        return staticToken;
    }

    public static void clearStaticToken() {
        staticToken = null;
    }
}
