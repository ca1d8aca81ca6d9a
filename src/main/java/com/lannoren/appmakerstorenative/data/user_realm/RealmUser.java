/*
 * Keeps the signed-in user's profile in the user realm, with fields filled from server JSON
 * through their SerializedName keys. getUser reads the first stored row and hands back a detached
 * copy, and clear deletes every row. Both open and close the user realm themselves, so callers
 * need no open instance of their own. The remaining methods only read fields, except getFullName,
 * which joins the name parts.
 */
package com.lannoren.appmakerstorenative.data.user_realm;

import com.google.gson.annotations.SerializedName;
import com.lannoren.appmakerstorenative.data.entity.login.SocialModel;
import com.lannoren.appmakerstorenative.data.realm.EndUserCustomField;
import com.lannoren.appmakerstorenative.data.realm.Photo;
import com.lannoren.appmakerstorenative.managers.RealmUtils;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class RealmUser extends RealmObject {
    @PrimaryKey
    private long id;
    private String token;
    @SerializedName("sms_confirmation")
    private boolean smsConfirmation;
    private String login;
    private String email;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    private String phone;
    private String city;
    private String zip;
    private String address;
    @SerializedName("contact_email")
    private String contactEmail;
    @SerializedName("ref_link")
    private String refLink;
    private Photo avatar;
    @SerializedName("is_female")
    private Boolean isFemale;
    private long birth;
    @SerializedName("birthdate")
    private String birthdateStr;
    @SerializedName("country_id")
    private long countryId;
    @SerializedName("country_name")
    private String countryName;
    @SerializedName("custom_fields")
    private RealmList<EndUserCustomField> customFields;
    private Points points;
    /**
     * Realm does not store this field, so it has a value only on an object parsed from JSON; a
     * user returned by getUser has no value here.
     */
    @Ignore
    @SerializedName("social_models")
    private List<SocialModel> socialModelsList;

    public static RealmUser getUser() {
        Realm realm = RealmUtils.getUserRealm();
        RealmUser user = realm.where(RealmUser.class).findFirst();
        // The copy is needed because the realm closes on the next line, and a managed object can
        // no longer be read once its realm is closed; with no stored user the result is null.
        RealmUser result = user != null ? realm.copyFromRealm(user) : null;
        realm.close();
        return result;
    }

    public static void clear() {
        Realm realm = RealmUtils.getUserRealm();
        // Deletes all RealmUser rows, not just the first, inside one transaction.
        realm.executeTransaction(r -> r.delete(RealmUser.class));
        realm.close();
    }

    public long getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public boolean isSmsConfirmation() {
        return smsConfirmation;
    }

    public String getLogin() {
        return login;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * A null part counts as empty and trim drops the spare space: first "Ann" with last null gives
     * "Ann", and both null give "".
     */
    public String getFullName() {
        return ((firstName != null ? firstName : "") + " " + (lastName != null ? lastName : "")).trim();
    }

    public String getPhone() {
        return phone;
    }

    public String getCity() {
        return city;
    }

    public String getZip() {
        return zip;
    }

    public String getAddress() {
        return address;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getRefLink() {
        return refLink;
    }

    public Photo getAvatar() {
        return avatar;
    }

    public Boolean getIsFemale() {
        return isFemale;
    }

    public long getBirth() {
        return birth;
    }

    public String getBirthdateStr() {
        return birthdateStr;
    }

    public long getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public RealmList<EndUserCustomField> getCustomFields() {
        return customFields;
    }

    public List<SocialModel> getSocialModelsList() {
        return socialModelsList;
    }
}
