/*
 * Shows a booking calendar for one gadget. It reads the booking settings and the stored booking
 * start times from Realm, limits which dates can be picked, puts a dot on days that already have a
 * booking, and opens a time list when a day is selected. onViewCreated runs setup in a fixed
 * order: settings come first because they supply the day counts used for the calendar bounds, and
 * booked dates are loaded before the decorator that reads them is added. The popup view is set up
 * from the same settings and destroyed in onDestroyView.
 */
package com.lannoren.appmakerstorenative.gadgets.booking

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmBookingItem
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment
import com.lannoren.appmakerstorenative.utils.WordUtils
import com.lannoren.appmakerstorenative.view.BookingPopupView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter
import com.prolificinteractive.materialcalendarview.format.TitleFormatter
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import java.util.Calendar

class BookingMainFragment : BaseRealmGadgetFragment(), OnDateSelectedListener {

    private val mTitleFormatter: DateFormatTitleFormatter
    /**
     * Length of the pickable window in days, counted from the first pickable day; stays 0 without
     * settings.
     */
    private var mAheadDays: Int = 0
    /**
     * Days from today that cannot be picked; stays 0 without settings, so the window then starts
     * today.
     */
    private var mAheadDaysUnavailable: Int = 0
    /**
     * Booking start times in seconds, filled by initFromDB; null before that, and the decorator
     * then marks nothing.
     */
    private var mBookedDates: MutableList<Long>? = null

    init {
        mTitleFormatter = DateFormatTitleFormatter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gadget_booking_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSettings()
        initFromDB()
        setDefaultTitle()
        initCalendarView()
    }

    private fun initCalendarView() {
        val minCal = Calendar.getInstance()
        // Example: today is the 10th and aheadDaysUnavailable is 2, so the first pickable day is
        // the 12th.
        minCal.add(Calendar.DAY_OF_MONTH, mAheadDaysUnavailable)

        val maxCal = Calendar.getInstance()
        // The maximum starts from the minimum rather than from today, so with aheadDays 30 the
        // last pickable day is 30 days after the 12th.
        maxCal.setTimeInMillis(minCal.timeInMillis)
        maxCal.add(Calendar.DAY_OF_MONTH, mAheadDays)

        val mcv = requireView().findViewById<MaterialCalendarView>(R.id.materialCalendarView)
        mcv.state().edit()
                .setMinimumDate(minCal)
                .setMaximumDate(maxCal)
                .commit()
        // Capitalizes the month title produced by the shared date formatter.
        mcv.setTitleFormatter(TitleFormatter { day ->
            WordUtils.capitalize(mTitleFormatter.format(day).toString())
        })
        mcv.addDecorator(CalendarDecorator())
        mcv.setSelectionColor(Color.LTGRAY)
        mcv.setOnDateChangedListener(this)
    }

    private fun initFromDB() {
        val query = getRealm().where(RealmBookingItem::class.java)
        val related = query.equalTo("gadgetId", getGadgetId()).findAll()
        // Only start times are kept, so a booking marks just the day on which it starts.
        mBookedDates = related.map { it.startAt }.toMutableList()
    }

    private fun initSettings() {
        val item = gadgetSettings
        if (item != null) {
            mAheadDays = item.aheadDays
            mAheadDaysUnavailable = item.aheadDaysUnavailable

            val ppv = requireView().findViewById<BookingPopupView>(R.id.bookingPopup)
            val filterLayout = requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingUpPanelLayout)
            // The popup is bound to the sliding panel before it is filled from the settings.
            ppv.init(filterLayout, false)
            requireView().findViewById<BookingPopupView>(R.id.bookingPopup).setFromSettings(item)
        }
    }

    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        // Deselection events are ignored. The transaction is added to the back stack, so Back
        // returns to this calendar.
        if (selected) {
            val btl = BookingTimeListFragment.newInstance(getGadgetId(), date.date)
            fragmentManager!!.beginTransaction()
                    .replace(R.id.container, btl)
                    .addToBackStack("booking")
                    .commit()
        }
    }

    override fun onDestroyView() {
        val picker = requireView().findViewById<BookingPopupView>(R.id.bookingPopup)
        picker?.destroy()
        super.onDestroyView()
    }

    private inner class CalendarDecorator : DayViewDecorator {
        internal val color: Int

        init {
            // The colour is read once, when the decorator is created, and needs the fragment to be
            // attached to an activity.
            color = ContextCompat.getColor(activity!!, R.color.ams_status_approved)
        }

        override fun shouldDecorate(day: CalendarDay): Boolean {
            return isCalendarDayBooked(day)
        }

        override fun decorate(view: DayViewFacade) {
            view.addSpan(DotSpan(6f, color))
        }

        /**
         * Scans every booked time in turn and returns on the first one that falls on the same
         * year, month and day in the device's default time zone. Converting with the default zone
         * means that a start time near midnight can land on a neighbouring day. Each check takes
         * time proportional to the number of bookings.
         */
        private fun isCalendarDayBooked(day: CalendarDay): Boolean {
            val cal = Calendar.getInstance()
            val dayCal = day.calendar

            mBookedDates?.forEach {
                // booking start times are stored in seconds
                cal.timeInMillis = it * 1000

                if (cal.get(Calendar.YEAR) == dayCal.get(Calendar.YEAR)
                        && cal.get(Calendar.MONTH) == dayCal.get(Calendar.MONTH)
                        && cal.get(Calendar.DAY_OF_MONTH) == dayCal.get(Calendar.DAY_OF_MONTH)) {

                    return true
                }
            }

            return false
        }
    }
}
