package com.lannoren.appmakerstorenative.gadgets

/**
 * The one map from a gadget key (as the server names the gadget) to the fragment that shows it.
 * A key joins the map once its fragment is in the build.
 */
object GadgetLoader {

    private val FRAGMENTS_BY_KEY: Map<String, String> = mapOf(
            "booking" to "com.lannoren.appmakerstorenative.gadgets.booking.BookingMainFragment",
            "calendar" to "com.lannoren.appmakerstorenative.gadgets.calendar.CalendarMainFragment",
            "events" to "com.lannoren.appmakerstorenative.gadgets.events.EventsMainFragment",
            "take_away" to "com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayMainFragment"
    )

    /**
     * The fully-qualified fragment class name for the key. An unknown key gives back the key itself,
     * which names no fragment, so the caller takes its "not implemented yet" path.
     */
    fun getFragmentNameByKey(key: String): String {
        return FRAGMENTS_BY_KEY[key] ?: key
    }
}
