/*
 * Sign-up request body: a LoginUser under end_user and an AndroidDevice under android_device, each
 * set separately. Only the user can be read back.
 */
package com.lannoren.appmakerstorenative.data.entity.login;

import com.google.gson.annotations.SerializedName;

public class SignUpModel {
    @SerializedName("end_user")
    private LoginUser endUser;
    @SerializedName("android_device")
    private AndroidDevice androidDevice;

    public LoginUser getEndUser() {
        return endUser;
    }

    public void setEndUser(LoginUser endUser) {
        this.endUser = endUser;
    }

    public void setAndroidDevice(AndroidDevice androidDevice) {
        this.androidDevice = androidDevice;
    }
}
