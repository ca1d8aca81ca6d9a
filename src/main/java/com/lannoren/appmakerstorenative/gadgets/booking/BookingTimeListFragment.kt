/*
 * onViewCreated reads the interval and day hours from the gadget settings, builds the slot list,
 * binds it to the list view and then calls loadDay. loadDay only redraws the rows when the day
 * request ends, because it does not read the result object. Each row's taken state comes from
 * isTaken, which queries this gadget's stored booking items in Realm whenever the row is drawn.
 * mSlots, mIntervalMinutes and mTimeZone are shared by slot building, drawing, the overlap check
 * and the click handler, so the interval must be settled before the slots are built.
 */
package com.lannoren.appmakerstorenative.gadgets.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmBookingItem
import com.lannoren.appmakerstorenative.data.network.RequestListener
import com.lannoren.appmakerstorenative.data.network.request.BookingDayRequest
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment
import com.lannoren.appmakerstorenative.utils.AppContentSettings
import com.lannoren.appmakerstorenative.view.ActionBarUtils
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The time slots of a booking day, from the gadget's day start to its day end by its interval, in the
 * app's time zone. A slot that a booking of the day (booking/day.json) overlaps is shown as taken.
 * A tap opens the booking form for that time; back from it, the day is loaded again.
 */
class BookingTimeListFragment : BaseRealmGadgetFragment(), AdapterView.OnItemClickListener {

    /**
     * The app's content time zone, or the device default id when none is set; Java gives GMT for
     * an id it does not know.
     */
    private val mTimeZone = TimeZone.getTimeZone(AppContentSettings.getInstance().timezone ?: TimeZone.getDefault().id)
    /**
     * Replaced in onViewCreated only by a positive settings interval; sets the slot length, the
     * overlap window and the length passed to the form.
     */
    private var mIntervalMinutes = DEFAULT_INTERVAL_MINUTES
    /**
     * Slot start times in mTimeZone; the adapter is backed by this same list, so it is filled
     * before the adapter is created.
     */
    private val mSlots = mutableListOf<Calendar>()
    private lateinit var mAdapter: ArrayAdapter<Calendar>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gadget_booking_time_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val settings = gadgetSettings
        // The whole day, 0 to 24, unless the settings give an end hour after the start hour; a
        // pair such as 18 to 9 keeps 0 to 24.
        var startHour = 0
        var endHour = 24
        if (settings != null) {
            if (settings.intervalMinutes > 0) mIntervalMinutes = settings.intervalMinutes
            if (settings.dayEndHour > settings.dayStartHour) {
                startHour = settings.dayStartHour
                endHour = settings.dayEndHour
            }
        }
        mSlots.clear()
        val day = Calendar.getInstance()
        // The calendar date of the argument is read in the device's default zone, then rebuilt at
        // startHour in mTimeZone.
        day.time = Date(arguments!!.getLong(ARG_DATE))
        val slot = Calendar.getInstance(mTimeZone)
        // clear() zeroes minutes, seconds and milliseconds, so the first slot starts exactly on
        // the hour.
        slot.clear()
        slot.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), startHour, 0, 0)
        val end = slot.timeInMillis + (endHour - startHour) * 3_600_000L
        // Only slots that end by the end of the window are added: with 9 to 17 and 90 minutes the
        // slots are 9:00, 10:30, 12:00, 13:30 and 15:00, because 16:30 would end at 18:00.
        while (slot.timeInMillis + mIntervalMinutes * 60_000L <= end) {
            // Cloned because slot itself keeps moving forward.
            mSlots.add(slot.clone() as Calendar)
            slot.add(Calendar.MINUTE, mIntervalMinutes)
        }
        val dateFormat = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault())
        // Formatted in the same zone the date argument was read in, so the title shows that
        // calendar day.
        dateFormat.timeZone = day.timeZone
        ActionBarUtils.setTitle(activity, dateFormat.format(day.time))

        mAdapter = object : ArrayAdapter<Calendar>(activity!!, R.layout.list_item_booking_time, R.id.tvTime, mSlots) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val row = super.getView(position, convertView, parent)
                val start = getItem(position)!!
                // super.getView has already written the Calendar's toString into tvTime; this
                // replaces it with hours and minutes in the slot's zone.
                row.findViewById<TextView>(R.id.tvTime).text =
                        String.format(Locale.US, "%02d:%02d", start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE))
                row.findViewById<TextView>(R.id.tvStatus).setText(
                        if (isTaken(start)) R.string.booking_slot_taken else R.string.booking_slot_free)
                return row
            }
        }
        val list = view.findViewById<ListView>(R.id.lvSlots)
        list.adapter = mAdapter
        list.onItemClickListener = this
        loadDay()
    }

    private fun loadDay() {
        // No slots, for example an interval longer than the window, means no request and no
        // progress indicator.
        val first = mSlots.firstOrNull() ?: return
        val dayStart = first.clone() as Calendar
        // The first slot has zero minutes and seconds, so this is midnight in mTimeZone: a first
        // slot at 09:00 gives a range from that midnight to 86399 seconds later.
        dayStart.set(Calendar.HOUR_OF_DAY, 0)
        // Calendar months are zero-based, hence the +1 for the request.
        val request = BookingDayRequest(gadgetId, first.get(Calendar.YEAR), first.get(Calendar.MONTH) + 1,
                first.get(Calendar.DAY_OF_MONTH), dayStart.timeInMillis / 1000, dayStart.timeInMillis / 1000 + SECONDS_PER_DAY - 1)
        startProgress()
        spiceManager.execute(request, object : RequestListener<BookingDayJson> {
            override fun onRequestSuccess(result: BookingDayJson?) {
                // Skips callbacks that arrive after the fragment has left its activity.
                if (isAdded) {
                    stopProgress(mSlots.isEmpty())
                    // Redrawing runs isTaken again for every visible row.
                    mAdapter.notifyDataSetChanged()
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                if (isAdded) {
                    stopProgress(mSlots.isEmpty())
                    showError(throwable)
                }
            }
        })
    }

    /** Taken: a stored booking of this gadget overlaps the slot. */
    private fun isTaken(start: Calendar): Boolean {
        val startAt = start.timeInMillis / 1000
        // The slot bounds are in seconds, and the overlap is half-open: a 10:00 to 11:00 slot is
        // free for a booking from 11:00 to 12:00 and taken for one from 10:30 to 11:30.
        val endAt = startAt + mIntervalMinutes * 60
        return realm.where(RealmBookingItem::class.java).equalTo("gadgetId", gadgetId).findAll()
                .any { startAt < it.endAt && endAt > it.startAt }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val start = mSlots[position]
        // The month is passed zero-based here, unlike in loadDay; all fields are read in
        // mTimeZone.
        val form = BookingFormEditorFragment.newInstance(gadgetId, mIntervalMinutes, start.get(Calendar.DAY_OF_MONTH),
                start.get(Calendar.MONTH), start.get(Calendar.YEAR), start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE))
        form.setTargetFragment(this, REQUEST_BOOKING)
        // replace with addToBackStack destroys this view, so coming back runs onViewCreated again,
        // which rebuilds the slots and calls loadDay.
        fragmentManager!!.beginTransaction()
                .replace(R.id.container, form)
                .addToBackStack("booking")
                .commit()
    }

    companion object {
        private const val ARG_DATE = "arg_date"
        private const val REQUEST_BOOKING = 10
        private const val DEFAULT_INTERVAL_MINUTES = 60
        private const val SECONDS_PER_DAY = 86400L

        /**
         * Any moment of the day will do as the date, since only its calendar date in the device
         * zone is used.
         */
        fun newInstance(gadgetId: Long, date: Date): BookingTimeListFragment {
            val bundle = Bundle()
            bundle.putLong(ARG_GADGET_ID, gadgetId)
            bundle.putLong(ARG_DATE, date.time)
            val fragment = BookingTimeListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
