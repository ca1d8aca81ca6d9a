/*
 * Sends the code from a confirmation SMS as {"code": "..."}. A null code is sent as JSON null,
 * because JsonObject.addProperty stores null as JsonNull.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.google.gson.JsonObject;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

public class ConfirmUserSmsRequest extends BaseRetrofitRequest<Void> {

    private String code;

    public ConfirmUserSmsRequest(String code) {
        this.code = code;
    }

    @Override
    public Void loadDataFromNetwork() throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        return getService().confirmUserSms(body);
    }
}
