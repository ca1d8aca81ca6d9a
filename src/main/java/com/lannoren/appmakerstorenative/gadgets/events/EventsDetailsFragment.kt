/*
 * Shows one event read from Realm and keeps the attend and decline buttons and the status line in
 * step with the server. On view creation it binds the event and draws the buttons from the last
 * known status. It then sends two independent requests, one for this device's guest status and one
 * for the guest list, and each redraws only its own part. Attending goes through a dialog that
 * calls back onAttendeeCreated, declining sends a refuse request, and both end by reloading status
 * and guests.
 */
package com.lannoren.appmakerstorenative.gadgets.events

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.entity.EventsAllAttendsResponse
import com.lannoren.appmakerstorenative.data.entity.EventsCheckGuestStatusResponse.EventsCheckGuestStatusResponseList
import com.lannoren.appmakerstorenative.data.entity.EventsRefuseAttendResponse
import com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener
import com.lannoren.appmakerstorenative.data.network.request.EventsAllAttendsRequest
import com.lannoren.appmakerstorenative.data.network.request.EventsCheckGuestStatusRequest
import com.lannoren.appmakerstorenative.data.network.request.EventsRefuseAttendRequest
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment
import com.lannoren.appmakerstorenative.utils.AndroidIdDeviceParameter
import com.lannoren.appmakerstorenative.utils.Glider
import com.lannoren.appmakerstorenative.view.ActionBarUtils
import java.text.DateFormat
import java.util.Date

/**
 * An event (param_id): its details, this device's guest status (check_status), its guests, and the
 * buttons to attend (EventsAttendDialogFragment) or decline; the menu edits it (CreateEventFragment).
 */
class EventsDetailsFragment : BaseRealmGadgetFragment(), EventsAttendDialogFragment.AttendeeActionsListener {

    /**
     * This device's status string for the event, or null while it is unknown or when the server
     * lists none; it is compared with the STATUS_ constants below.
     */
    private var mStatus: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gadget_events_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a stored event nothing is bound, no button gets a listener and no request is
        // sent.
        val item = getContentGadgetItem(RealmEventsItem::class.java) ?: return
        ActionBarUtils.setTitle(activity, item.name)
        view.findViewById<TextView>(R.id.tvTitle).text = item.name
        view.findViewById<TextView>(R.id.tvDate).text =
                DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT).format(Date(item.startAt * 1000))
        view.findViewById<TextView>(R.id.tvAddress).text = item.address
        view.findViewById<TextView>(R.id.tvDescription).text = item.description
        if (item.photo != null && !TextUtils.isEmpty(item.photo.original)) {
            Glider.show(activity, item.photo.original, view.findViewById<ImageView>(R.id.ivPicture))
        }
        view.findViewById<View>(R.id.btnAttend).setOnClickListener {
            // Passes this fragment as the dialog's listener, so a created attendee leads back to
            // onAttendeeCreated; fragmentManager!! throws if the fragment is no longer attached.
            EventsAttendDialogFragment.newInstance(gadgetId, parentId, this).show(fragmentManager!!, EventsAttendDialogFragment.TAG)
        }
        view.findViewById<View>(R.id.btnDecline).setOnClickListener { decline() }
        // Drawn before any request returns, from whatever mStatus holds; on first open that is
        // null, so attend shows and decline is hidden.
        showStatus()
        loadStatusAndGuests()
    }

    override fun onAttendeeCreated() {
        loadStatusAndGuests()
    }

    /**
     * Identifies this device in all three requests; a null id becomes an empty string, so the
     * requests always get a string.
     */
    private fun uuid(): String = AndroidIdDeviceParameter.generateAndroidId(activity) ?: ""

    private fun loadStatusAndGuests() {
        // The two requests run independently and may finish in either order.
        spiceManager.execute(EventsCheckGuestStatusRequest(gadgetId, parentId, uuid()),
                object : BaseErrorRequestListener<EventsCheckGuestStatusResponseList>(activity) {
                    override fun onRequestSuccess(result: EventsCheckGuestStatusResponseList?) {
                        // Takes the first entry for this event; a null list or one with no entry
                        // for it sets mStatus to null, and the buttons fall back to attend.
                        mStatus = result?.firstOrNull { it.eventId == parentId }?.status
                        showStatus()
                    }
                })
        spiceManager.execute(EventsAllAttendsRequest(gadgetId, parentId, uuid()),
                object : BaseErrorRequestListener<EventsAllAttendsResponse>(activity) {
                    override fun onRequestSuccess(result: EventsAllAttendsResponse?) {
                        showGuests(result?.attends ?: emptyList())
                    }
                })
    }

    private fun decline() {
        spiceManager.execute(EventsRefuseAttendRequest(gadgetId, parentId, uuid()),
                object : BaseErrorRequestListener<EventsRefuseAttendResponse>(activity) {
                    override fun onRequestSuccess(result: EventsRefuseAttendResponse?) {
                        // A successful decline refreshes status and guests from the server instead
                        // of setting mStatus locally.
                        loadStatusAndGuests()
                    }

                    override fun onRequestFailure(statusCode: Int, errorResponse: ErrorResponse) {
                        // Errors are reported only while the fragment is still added, since the
                        // response can arrive after it has left.
                        if (isAdded) super.onRequestFailure(statusCode, errorResponse)
                    }
                })
    }

    /** No status yet or declined: "attend" (unless the gadget hides it); pending or approved: "decline". */
    private fun showStatus() {
        val view = view ?: return
        val attending = mStatus == STATUS_PENDING || mStatus == STATUS_APPROVED
        // With hiding on and no status, both buttons are gone; with "pending", attend is gone and
        // decline shows whatever the setting.
        val hideAttend = gadgetSettings?.isHideAttendButton ?: false
        view.findViewById<View>(R.id.btnAttend).visibility = if (attending || hideAttend) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.btnDecline).visibility = if (attending) View.VISIBLE else View.GONE
        val status = view.findViewById<TextView>(R.id.tvStatus)
        when (mStatus) {
            STATUS_PENDING -> status.setText(R.string.events_status_pending)
            STATUS_APPROVED -> status.setText(R.string.events_status_approved)
            STATUS_REFUSED -> status.setText(R.string.events_status_refused)
            else -> status.text = null
        }
    }

    private fun showGuests(attends: List<EventsAllAttendsResponse.Attendee>) {
        val container = view?.findViewById<LinearLayout>(R.id.llAttendees) ?: return
        // Clears the previous rows first, so each reload replaces the list instead of adding to
        // it.
        container.removeAllViews()
        for (attendee in attends) {
            val row = layoutInflater.inflate(R.layout.list_item_event_attendee, container, false)
            row.findViewById<TextView>(android.R.id.text1).text = attendee.fullname
            row.findViewById<TextView>(android.R.id.text2).text = attendee.message
            container.addView(row)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.events_details_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_edit_event) {
            // Passes this event's parentId so the form edits it, where EventsMainFragment passes 0
            // to create one.
            openChildFragment(CreateEventFragment.newInstance(gadgetId, parentId), true, null)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val STATUS_PENDING = "pending"
        const val STATUS_APPROVED = "approved"
        const val STATUS_REFUSED = "refused"
    }
}
