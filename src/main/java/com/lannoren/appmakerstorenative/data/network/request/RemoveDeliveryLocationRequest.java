/*
 * Sends a delete for one delivery location id and returns the DeliveryLocation the service answers
 * with. This call takes no gadget id.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

/** Deletes a saved delivery address of the signed-in end user. */
public class RemoveDeliveryLocationRequest extends BaseRetrofitRequest<DeliveryLocation> {

    private long id;

    public RemoveDeliveryLocationRequest(long id) {
        this.id = id;
    }

    @Override
    public DeliveryLocation loadDataFromNetwork() throws Exception {
        return getService().removeDeliveryLocation(id);
    }
}
