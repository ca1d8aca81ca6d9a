/*
 * Posts a caller-built cart entity for a gadget and returns the server's add-to-cart response.
 * Unlike the fast variant, the product, quantity and options all come from the entity, which is
 * passed unchanged.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartEntity;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartResponse;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

/** Puts a product (size, extras, own price) into the signed-in user's cart. */
public class TakeAwayAddToCartRequest extends BaseRetrofitRequest<TakeAwayAddToCartResponse> {

    private final long gadgetId;
    private final TakeAwayAddToCartEntity entity;

    public TakeAwayAddToCartRequest(long gadgetId, TakeAwayAddToCartEntity entity) {
        this.gadgetId = gadgetId;
        this.entity = entity;
    }

    @Override
    public TakeAwayAddToCartResponse loadDataFromNetwork() throws Exception {
        return getService().takeAwayAddToCart(gadgetId, entity);
    }
}
