/*
 * Fixed pair of a device token and an Android ID, nested as android_device in the login and
 * sign-up bodies.
 */
package com.lannoren.appmakerstorenative.data.entity.login;

import com.google.gson.annotations.SerializedName;

public class AndroidDevice {

    private String token;
    @SerializedName("android_id")
    private String androidId;

    public AndroidDevice(String token, String androidId) {
        this.token = token;
        this.androidId = androidId;
    }
}
