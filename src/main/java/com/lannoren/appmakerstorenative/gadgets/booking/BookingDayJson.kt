package com.lannoren.appmakerstorenative.gadgets.booking

import com.lannoren.appmakerstorenative.data.gadget_item.RealmBookingItem

/** A booking day (booking/day.json): the bookings that take its time. */
class BookingDayJson {
    val bookings: List<RealmBookingItem>? = null
}
