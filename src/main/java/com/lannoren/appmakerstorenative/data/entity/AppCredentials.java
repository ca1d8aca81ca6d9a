/*
 * A Realm record of the app's keys for other services, filled from JSON by Gson and read through
 * getInstance.
 */
package com.lannoren.appmakerstorenative.data.entity;

import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** The app's keys for other services (credentials.json). */
public class AppCredentials extends RealmObject {
    @PrimaryKey
    private long id;
    @SerializedName("facebook_app_id")
    private String facebookAppId;
    @SerializedName("domain_fb_app_id")
    private String domainFbAppId;
    @SerializedName("stripe_public_key")
    private String stripePublicKey;

    /**
     * Returns an unmanaged copy of the first stored record, or null if none is stored. The copy is
     * taken before the Realm closes because a managed object becomes invalid once its Realm is
     * closed.
     */
    public static AppCredentials getInstance() {
        Realm realm = Realm.getDefaultInstance();
        AppCredentials stored = realm.where(AppCredentials.class).findFirst();
        AppCredentials result = stored != null ? realm.copyFromRealm(stored) : null;
        realm.close();
        return result;
    }

    public String getFacebookAppId() {
        return facebookAppId;
    }

    public String getDomainFbAppId() {
        return domainFbAppId;
    }

    public String getStripePublicKey() {
        return stripePublicKey;
    }
}
