/*
 * Posts a new delivery address and returns the address the service sends back.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation;
import com.lannoren.appmakerstorenative.data.network.DeliveryLocationSerializerDeserializer;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

/** Saves a new delivery address of the signed-in end user. */
public class CreateDeliveryLocationRequest extends BaseRetrofitRequest<DeliveryLocation> {

    private DeliveryLocation location;

    public CreateDeliveryLocationRequest(DeliveryLocation location) {
        this.location = location;
    }

    @Override
    public DeliveryLocation loadDataFromNetwork() throws Exception {
        // The serializer is called directly with a null type and context, which it does not read.
        // Its output sends the custom fields as an object keyed by field id.
        return getService().createDeliveryLocation(new DeliveryLocationSerializerDeserializer().serialize(location, null, null).getAsJsonObject());
    }
}
