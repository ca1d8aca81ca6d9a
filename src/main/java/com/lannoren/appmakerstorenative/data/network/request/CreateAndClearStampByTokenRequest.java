/*
 * Posts the shop's code for a stamp card as {"code": "..."} to one of two calls, both taking the
 * same gadget, stamp and session arguments. The returned card is then saved under the gadget id.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.google.gson.JsonObject;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;
import com.lannoren.appmakerstorenative.gadgets.stamp.StampResponse;

/** Adds a stamp to a card, or clears the card, with the code the shop gives; the changed card is kept in Realm. */
public class CreateAndClearStampByTokenRequest extends BaseRetrofitRequest<StampResponse.StampCreate> {

    private final String sessionId;
    private final long gadgetId;
    private final long stampId;
    private final String code;
    /**
     * true sends the code to clearStamp, and false sends it to createStamp.
     */
    private final boolean isClear;

    public CreateAndClearStampByTokenRequest(String sessionId, long gadgetId, long stampId, String code, boolean isClear) {
        this.sessionId = sessionId;
        this.gadgetId = gadgetId;
        this.stampId = stampId;
        this.code = code;
        this.isClear = isClear;
    }

    @Override
    public StampResponse.StampCreate loadDataFromNetwork() throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        StampResponse.StampCreate result = isClear
                ? getService().clearStamp(gadgetId, stampId, sessionId, body)
                : getService().createStamp(gadgetId, stampId, sessionId, body);
        // Saving runs only after the call returns; a failed call throws first, so nothing is
        // saved.
        result.save(gadgetId);
        return result;
    }
}
