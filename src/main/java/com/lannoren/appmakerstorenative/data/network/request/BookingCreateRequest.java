/*
 * Sends a new booking for a gadget. A plain reflective Gson turns the BookingCreateJson into a
 * JsonObject, which is posted with the gadget id. The Void result is passed back as the service
 * gives it.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;
import com.lannoren.appmakerstorenative.gadgets.booking.BookingCreateJson;
import com.google.gson.Gson;

public class BookingCreateRequest extends BaseRetrofitRequest<Void> {

    private final long gadgetId;
    private final BookingCreateJson bookingCreateJson;

    public BookingCreateRequest(long gadgetId, BookingCreateJson bookingCreateJson) {
        this.gadgetId = gadgetId;
        this.bookingCreateJson = bookingCreateJson;
    }

    @Override
    public Void loadDataFromNetwork() throws Exception {
        return getService().createBooking(gadgetId, new Gson().toJsonTree(bookingCreateJson).getAsJsonObject());
    }
}
