/*
 * Loads one day of a booking gadget and swaps it into Realm. The gadget's stored bookings whose
 * startAt falls in dayStart..dayEnd are deleted and the received ones are written, both in one
 * transaction.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.gadget_item.RealmBookingItem;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;
import com.lannoren.appmakerstorenative.gadgets.booking.BookingDayJson;

import io.realm.Realm;

/**
 * The bookings of one day (month 1-12). They replace that day's stored bookings, which the booking
 * form checks its interval against.
 */
public class BookingDayRequest extends BaseRetrofitRequest<BookingDayJson> {

    private final long gadgetId;
    private final int year;
    private final int month;
    private final int day;
    /**
     * dayStart and dayEnd must be in the units of the stored startAt; Realm's between includes
     * both ends.
     */
    private final long dayStart;
    private final long dayEnd;

    public BookingDayRequest(long gadgetId, int year, int month, int day, long dayStart, long dayEnd) {
        this.gadgetId = gadgetId;
        this.year = year;
        this.month = month;
        this.day = day;
        this.dayStart = dayStart;
        this.dayEnd = dayEnd;
    }

    @Override
    public BookingDayJson loadDataFromNetwork() throws Exception {
        BookingDayJson bookingDay = getService().getBooking(gadgetId, year, month, day);
        // A null reply or a null booking list keeps the stored day as it is, while an empty list
        // clears it.
        if (bookingDay != null && bookingDay.getBookings() != null) {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> {
                    r.where(RealmBookingItem.class).equalTo("gadgetId", gadgetId)
                            .between("startAt", dayStart, dayEnd).findAll().deleteAllFromRealm();
                    for (RealmBookingItem booking : bookingDay.getBookings()) {
                        // Setting the gadget id lets the gadgetId query above find these bookings
                        // on the next load of this day.
                        booking.setGadgetId(gadgetId);
                        r.copyToRealmOrUpdate(booking);
                    }
                });
            }
        }
        return bookingDay;
    }
}
