/*
 * Completes a password reset by posting the new password, the received code and the phone number
 * as a JSON body. Success shows only as the call not throwing.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.google.gson.JsonObject;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

public class ResetPasswordRequest extends BaseRetrofitRequest<Void> {

    private String password;
    private String code;
    private String phone;

    public ResetPasswordRequest(String password, String code, String phone) {
        this.password = password;
        this.code = code;
        this.phone = phone;
    }

    @Override
    public Void loadDataFromNetwork() throws Exception {
        JsonObject body = new JsonObject();
        // Gson stores a null String as JSON null, so all three members are always present in the
        // body.
        body.addProperty("password", password);
        body.addProperty("code", code);
        body.addProperty("phone", phone);
        return getService().resetPassword(body);
    }
}
