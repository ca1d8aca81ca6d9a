/*
 * Starts password recovery by posting a JSON body with the recovery type and the login. The result
 * is Void, so success shows only as the call not throwing.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.google.gson.JsonObject;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

public class ForgotPasswordRequest extends BaseRetrofitRequest<Void> {

    /** 0: a reset link by e-mail, 1: a code by SMS. */
    private int type;
    private String login;

    public ForgotPasswordRequest(int type, String login) {
        this.type = type;
        this.login = login;
    }

    @Override
    public Void loadDataFromNetwork() throws Exception {
        JsonObject body = new JsonObject();
        // type is written as a JSON number, so type 1 gives the member "type":1 next to "login".
        body.addProperty("type", type);
        body.addProperty("login", login);
        return getService().restorePassword(body);
    }
}
