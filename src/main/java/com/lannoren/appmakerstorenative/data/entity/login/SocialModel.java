/*
 * Social sign-in credentials (provider, user id and token) that are sent as JSON and can be passed
 * between Android components as a Parcelable. The parcel constructor reads the three strings in
 * the exact order writeToParcel writes them. Changing one side without the other would swap the
 * values.
 */
package com.lannoren.appmakerstorenative.data.entity.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SocialModel implements Parcelable {
    private String provider;
    @SerializedName("user_id")
    private String userId;
    private String token;

    public SocialModel(String provider, String userId, String token) {
        this.provider = provider;
        this.userId = userId;
        this.token = token;
    }

    protected SocialModel(Parcel in) {
        provider = in.readString();
        userId = in.readString();
        token = in.readString();
    }

    public static final Creator<SocialModel> CREATOR = new Creator<SocialModel>() {
        @Override
        public SocialModel createFromParcel(Parcel in) {
            return new SocialModel(in);
        }

        @Override
        public SocialModel[] newArray(int size) {
            return new SocialModel[size];
        }
    };

    /**
     * Only the provider can be read; the user id and token leave the object only through JSON or
     * the parcel.
     */
    public String getProvider() {
        return provider;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(provider);
        dest.writeString(userId);
        dest.writeString(token);
    }
}
