/*
 * Holds the app-wide status as a Realm object keyed by id: flags, texts, a client id, end-user
 * field lists and per-gadget update times, each mapped from a snake_case JSON key. getInstance is
 * the static way to read it. It returns a detached copy of the first stored status, or null when
 * none is stored, so callers may keep the result after the Realm is closed. The getters return
 * fields as stored, with no defaults.
 */
package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** The app's status (status.json): switches and texts of the whole app. */
public class RealmAppStatus extends RealmObject {
    @PrimaryKey
    private long id;
    @SerializedName("is_powered_by_ams")
    private boolean isPoweredByAms;
    @SerializedName("powered_by_url")
    private String poweredByUrl;
    @SerializedName("is_search_in_app_available")
    private boolean isSearchInAppAvailable;
    @SerializedName("is_protection")
    private boolean isProtection;
    @SerializedName("sharing_text")
    private String sharingText;
    @SerializedName("can_register")
    private boolean canRegister;
    @SerializedName("is_renew_password_by_sms")
    private boolean isRenewPasswordBySms;
    @SerializedName("privacy_policy_text")
    private String privacyPolicyText;
    @SerializedName("paypal_client_id")
    private String paypalClientId;
    /**
     * end_user_fields and custom_fields go into two separate lists of different element types.
     */
    @SerializedName("end_user_fields")
    private RealmList<EndUserField> endUserFields;
    @SerializedName("custom_fields")
    private RealmList<EndUserCustomField> customFields;
    /** Every gadget with the time it last changed. */
    @SerializedName("widgets")
    private RealmList<WidgetUpdates> widgetUpdates;

    /**
     * Opens the default Realm, takes the first stored status, copies it out and closes the Realm.
     */
    public static RealmAppStatus getInstance() {
        Realm realm = Realm.getDefaultInstance();
        RealmAppStatus stored = realm.where(RealmAppStatus.class).findFirst();
        // copyFromRealm detaches the object, because a managed object becomes unusable once
        // realm.close() runs. When nothing is stored, null is returned instead.
        RealmAppStatus result = stored != null ? realm.copyFromRealm(stored) : null;
        realm.close();
        return result;
    }

    public RealmList<WidgetUpdates> getWidgetUpdates() {
        return widgetUpdates;
    }

    public boolean isPoweredByAms() {
        return isPoweredByAms;
    }

    public String getPoweredByUrl() {
        return poweredByUrl;
    }

    public boolean isSearchInAppAvailable() {
        return isSearchInAppAvailable;
    }

    public boolean isProtection() {
        return isProtection;
    }

    public String getSharingText() {
        return sharingText;
    }

    /**
     * The boolean getter is named getCanRegister rather than using the is-prefix form of its
     * siblings.
     */
    public boolean getCanRegister() {
        return canRegister;
    }

    public boolean isRenewPasswordBySms() {
        return isRenewPasswordBySms;
    }

    public String getPrivacyPolicyText() {
        return privacyPolicyText;
    }

    public String getPaypalClientId() {
        return paypalClientId;
    }

    public RealmList<EndUserField> getEndUserFields() {
        return endUserFields;
    }

    public RealmList<EndUserCustomField> getCustomFields() {
        return customFields;
    }
}
