package com.lannoren.appmakerstorenative.gadgets

/**
 * The one map from a gadget key (as the server names the gadget) to the fragment that shows it.
 * A key joins the map once its fragment is in the build.
 */
object GadgetLoader {

    private val FRAGMENTS_BY_KEY: Map<String, String> = mapOf(
            "links" to "com.lannoren.appmakerstorenative.gadgets.links.LinksMainFragment",
            "goods" to "com.lannoren.appmakerstorenative.gadgets.goods.GoodsMainFragment",
            "photo" to "com.lannoren.appmakerstorenative.gadgets.photo.PhotoMainFragment",
            "blog" to "com.lannoren.appmakerstorenative.gadgets.blog.BlogMainFragment",
            "qrcode" to "com.lannoren.appmakerstorenative.gadgets.qrcode.QrcodeMainFragment",
            "rss" to "com.lannoren.appmakerstorenative.fragments.rss.RssMainFragment",
            "poi" to "com.lannoren.appmakerstorenative.gadgets.poi.PoiMainFragment",
            "information" to "com.lannoren.appmakerstorenative.gadgets.information.InformationMainFragment",
            "booking" to "com.lannoren.appmakerstorenative.gadgets.booking.BookingMainFragment",
            "calendar" to "com.lannoren.appmakerstorenative.gadgets.calendar.CalendarMainFragment",
            "events" to "com.lannoren.appmakerstorenative.gadgets.events.EventsMainFragment",
            "notificator" to "com.lannoren.appmakerstorenative.gadgets.notificator.NotificatorMainFragment",
            "promo" to "com.lannoren.appmakerstorenative.gadgets.promo.PromoMainFragment",
            "radio" to "com.lannoren.appmakerstorenative.gadgets.radio.RadioMainFragment",
            "status" to "com.lannoren.appmakerstorenative.gadgets.status.StatusMainFragment",
            "form_editor" to "com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorMainFragment",
            "take_away" to "com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayMainFragment",
            "stamp" to "com.lannoren.appmakerstorenative.gadgets.stamp.StampMainFragment",
            "program" to "com.lannoren.appmakerstorenative.gadgets.program.ProgramMainFragment",
            "form_editor_multiple" to "com.lannoren.appmakerstorenative.gadgets.form_editor_multiple.FormEditorMultipleMainFragment",
            "you_tube" to "com.lannoren.appmakerstorenative.gadgets.you_tube.YouTubeMainFragment"
    )

    /**
     * The fully-qualified fragment class name for the key. An unknown key gives back the key itself,
     * which names no fragment, so the caller takes its "not implemented yet" path.
     */
    fun getFragmentNameByKey(key: String): String {
        return FRAGMENTS_BY_KEY[key] ?: key
    }
}
