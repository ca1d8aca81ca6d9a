/*
 * Sends an edited delivery address to the server. The constructor keeps the address and its id,
 * and loadDataFromNetwork turns the address into JSON before the service call.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation;
import com.lannoren.appmakerstorenative.data.network.DeliveryLocationSerializerDeserializer;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

/** Changes a saved delivery address of the signed-in end user. */
public class UpdateDeliveryLocationRequest extends BaseRetrofitRequest<DeliveryLocation> {

    private DeliveryLocation location;
    private long id;

    public UpdateDeliveryLocationRequest(DeliveryLocation location, long id) {
        this.location = location;
        this.id = id;
    }

    @Override
    public DeliveryLocation loadDataFromNetwork() throws Exception {
        // serialize is called with null type and context arguments, and getAsJsonObject then
        // requires the serialized result to be a JSON object. The id, not any value inside
        // location, selects which saved address the service updates.
        return getService().updateDeliveryLocation(id, new DeliveryLocationSerializerDeserializer().serialize(location, null, null).getAsJsonObject());
    }
}
