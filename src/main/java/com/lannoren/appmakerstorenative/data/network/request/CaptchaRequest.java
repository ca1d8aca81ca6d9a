/*
 * Fetches a captcha for the current session.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.Context;

import com.lannoren.appmakerstorenative.data.entity.Captcha;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;
import com.lannoren.appmakerstorenative.data.user_realm.SessionToken;

public class CaptchaRequest extends BaseRetrofitRequest<Captcha> {

    public CaptchaRequest(Context context) {
    }

    @Override
    public Captcha loadDataFromNetwork() throws Exception {
        // The session token is read when the request runs, not when it is built, so a token set in
        // between is the one used.
        return getService().getCaptcha(SessionToken.getSessionToken());
    }
}
