/*
 * Fetches the delivery address list and returns it as the service gives it, without storing it.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

/** The signed-in end user's saved delivery addresses. */
public class DeliveryLocationsRequest extends BaseRetrofitRequest<DeliveryLocation.DeliveryLocationList> {

    @Override
    public DeliveryLocation.DeliveryLocationList loadDataFromNetwork() throws Exception {
        return getService().getDeliveryLocations();
    }
}
