/*
 * A captcha that Gson fills from captcha_url and captcha_key; the class has only getters, no
 * setters.
 */
package com.lannoren.appmakerstorenative.data.entity;

import com.google.gson.annotations.SerializedName;

public class Captcha {
    @SerializedName("captcha_url")
    private String captchaUrl;
    @SerializedName("captcha_key")
    private String captchaKey;

    public String getCaptchaUrl() {
        return captchaUrl;
    }

    public String getCaptchaKey() {
        return captchaKey;
    }
}
