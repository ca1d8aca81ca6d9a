package com.lannoren.appmakerstorenative.data.network.request;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

public class EndUserExistsRequest extends BaseRetrofitRequest<Boolean> {

    /** true or false; null while the user's phone is not confirmed yet. */
    @Override
    public Boolean loadDataFromNetwork() throws Exception {
        JsonObject result = getService().isUserExists();
        JsonElement exists = result != null ? result.get("exists") : null;
        return exists == null || exists.isJsonNull() ? null : exists.getAsBoolean();
    }
}
