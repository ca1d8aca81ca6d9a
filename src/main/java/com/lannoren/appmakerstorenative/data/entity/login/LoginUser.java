/*
 * Builds the end-user profile for sending: the sign-up body wraps it as end_user. Each field has
 * its own setter and there are no getters, so values leave the object only through serialization.
 * @SerializedName maps the Java names onto snake_case keys, for example countryId to country_id.
 * Fields that are never set stay null.
 */
package com.lannoren.appmakerstorenative.data.entity.login;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class LoginUser {

    private String password;
    @SerializedName("profile_image")
    private String profileImage;
    /**
     * A boxed Boolean rather than a boolean, so the value can stay null instead of defaulting to
     * false; it is serialized as is_female.
     */
    @SerializedName("is_female")
    private Boolean female;
    private String birthdate;
    private String address;
    @SerializedName("country_id")
    private Long countryId;
    private String zip;
    private String city;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("ref_link")
    private String refLink;
    private String email;
    private String login;
    private String phone;
    @SerializedName("contact_email")
    private String contactEmail;
    /**
     * Gson writes map keys as JSON object names from their string form, so key 7 becomes "7".
     */
    @SerializedName("custom_fields")
    private Map<Long, String> customFields;
    /**
     * Boxed for the same reason as female: null means the value was never set, which is different
     * from false.
     */
    @SerializedName("privacy_policy_accepted")
    private Boolean privacyPolicyAccepted;
    /**
     * Linked social accounts, sent under social_models; each entry carries its provider, user id
     * and token.
     */
    @SerializedName("social_models")
    private List<SocialModel> socialModelsList;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setFemale(Boolean female) {
        this.female = female;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCountryId(Long countryId) {
        this.countryId = countryId;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setRefLink(String refLink) {
        this.refLink = refLink;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setCustomFields(Map<Long, String> customFields) {
        this.customFields = customFields;
    }

    public void setPrivacyPolicyAccepted(Boolean privacyPolicyAccepted) {
        this.privacyPolicyAccepted = privacyPolicyAccepted;
    }

    public void setSocialModelsList(List<SocialModel> socialModelsList) {
        this.socialModelsList = socialModelsList;
    }
}
