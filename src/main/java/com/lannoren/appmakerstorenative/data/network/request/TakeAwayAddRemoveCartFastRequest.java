/*
 * Changes a product's cart quantity by one through two different service calls, chosen by the add
 * flag. Both sides return the same add-to-cart response type.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartEntity;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayAddToCartResponse;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;
import com.lannoren.appmakerstorenative.data.user_realm.SessionToken;

/** Adds one of a product to the cart, or takes one out (add false). */
public class TakeAwayAddRemoveCartFastRequest extends BaseRetrofitRequest<TakeAwayAddToCartResponse> {

    private final long gadgetId;
    private final long productId;
    private final boolean add;

    public TakeAwayAddRemoveCartFastRequest(long gadgetId, long productId, boolean add) {
        this.gadgetId = gadgetId;
        this.productId = productId;
        this.add = add;
    }

    @Override
    public TakeAwayAddToCartResponse loadDataFromNetwork() throws Exception {
        if (add) {
            // Adding builds an entity for exactly one unit of this product. The product id goes
            // both into the path argument and into the entity.
            TakeAwayAddToCartEntity entity = new TakeAwayAddToCartEntity();
            entity.item.productId = productId;
            entity.item.quantity = 1;
            return getService().takeAwayAddToCartFast(gadgetId, productId, entity);
        }
        // Removing sends the session token instead of an entity. The token is read from
        // SessionToken when the request runs, so a token set after construction is still used.
        return getService().takeAwayRemoveFromCartFast(gadgetId, productId, SessionToken.getSessionToken());
    }
}
