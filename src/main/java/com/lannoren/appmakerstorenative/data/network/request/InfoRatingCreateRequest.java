/*
 * Posts a rating body for one information item of a gadget and returns the rating object the
 * server creates. The body is sent exactly as given, so the caller must build its members.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.app.Activity;

import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;
import com.lannoren.appmakerstorenative.data.realm.InfoRating;
import com.google.gson.JsonObject;

/** Rates an information item: {name, comment, rate}. */
public class InfoRatingCreateRequest extends BaseRetrofitRequest<InfoRating> {

    private long gadgetId;
    private long itemId;
    private JsonObject body;

    public InfoRatingCreateRequest(Activity activity, long gadgetId, long itemId, JsonObject body) {
        this.gadgetId = gadgetId;
        this.itemId = itemId;
        this.body = body;
    }

    @Override
    public InfoRating loadDataFromNetwork() throws Exception {
        return getService().createRating(gadgetId, itemId, body);
    }
}
