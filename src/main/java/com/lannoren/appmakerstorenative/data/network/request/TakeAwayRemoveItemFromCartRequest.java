/*
 * Removes one cart line, identified by a type string and an id, and sends the current session
 * token with it.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;
import com.lannoren.appmakerstorenative.data.user_realm.SessionToken;

/** Takes a whole line ("products", "sizes" or "sub_products") out of the cart. */
public class TakeAwayRemoveItemFromCartRequest extends BaseRetrofitRequest<ErrorResponse> {

    private final long gadgetId;
    private final String itemType;
    private final long itemId;

    public TakeAwayRemoveItemFromCartRequest(long gadgetId, String itemType, long itemId) {
        this.gadgetId = gadgetId;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    @Override
    public ErrorResponse loadDataFromNetwork() throws Exception {
        // itemType says what kind of line itemId refers to, so the same id under another type
        // names a different line. The token is read when the request runs.
        return getService().takeAwayRemoveItemFromCart(gadgetId, itemType, itemId, SessionToken.getSessionToken());
    }
}
