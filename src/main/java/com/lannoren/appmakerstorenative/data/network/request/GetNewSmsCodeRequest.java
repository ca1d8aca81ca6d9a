/*
 * Asks the service to send a fresh SMS code, posting an empty JSON object because the call takes
 * no parameters.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.google.gson.JsonObject;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

public class GetNewSmsCodeRequest extends BaseRetrofitRequest<Void> {

    @Override
    public Void loadDataFromNetwork() throws Exception {
        return getService().requestNewSmsCode(new JsonObject());
    }
}
