/*
 * Sends a cart update for one gadget. The constructor stores the gadget id and entity, and
 * loadDataFromNetwork hands both unchanged to the service's takeAwayUpdateCartItems.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.entity.TakeAwayUpdateCartEntity;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

/** Sends the checkout's choices with the cart (delivery, options, discount, texts, quantities). */
public class TakeAwayUpdateCartItemsRequest extends BaseRetrofitRequest<Void> {

    private long gadgetId;
    private TakeAwayUpdateCartEntity entity;

    public TakeAwayUpdateCartItemsRequest(long gadgetId, TakeAwayUpdateCartEntity entity) {
        this.gadgetId = gadgetId;
        this.entity = entity;
    }

    @Override
    public Void loadDataFromNetwork() throws Exception {
        // The result type is Void, so a caller learns only whether the call finished or threw.
        return getService().takeAwayUpdateCartItems(gadgetId, entity);
    }
}
