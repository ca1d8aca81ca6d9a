/*
 * Login request body, built in one of two ways: with a login and password, or with a social
 * account. The constructor that is not used leaves its fields null, and the device is attached
 * afterwards through setAndroidDevice.
 */
package com.lannoren.appmakerstorenative.data.entity.login;

import com.google.gson.annotations.SerializedName;

public class LoginModel {
    private String login;
    private String password;
    private SocialModel social;
    @SerializedName("android_device")
    private AndroidDevice androidDevice;

    public LoginModel(String login, String password) {
        this.login = login;
        this.password = password;
    }

    public LoginModel(SocialModel social) {
        this.social = social;
    }

    public AndroidDevice getAndroidDevice() {
        return androidDevice;
    }

    public void setAndroidDevice(AndroidDevice androidDevice) {
        this.androidDevice = androidDevice;
    }
}
