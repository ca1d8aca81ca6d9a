/*
 * Gson writes these three fields as email, captcha and captcha_key. With no getters, the class
 * only carries them out as a request body.
 */
package com.lannoren.appmakerstorenative.data.entity;

import com.google.gson.annotations.SerializedName;

public class RequestAccessModel {
    private String email;
    private String captcha;
    @SerializedName("captcha_key")
    private String captchaKey;

    public RequestAccessModel(String email, String captcha, String captchaKey) {
        this.email = email;
        this.captcha = captcha;
        this.captchaKey = captchaKey;
    }
}
