/*
 * Lists the stored events, searchable by name, opens EventsDetailsFragment for a tapped event and
 * has a menu entry that opens CreateEventFragment to add an event.
 */
package com.lannoren.appmakerstorenative.gadgets.events

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetListFragment
import com.lannoren.appmakerstorenative.gadgets.GadgetParentFragment

/** The events gadget: its events; a tap opens the event, the menu creates one. */
class EventsMainFragment : BaseRealmGadgetListFragment<RealmEventsItem>(), GadgetParentFragment {

    override val realmClass: Class<RealmEventsItem>
        get() = RealmEventsItem::class.java

    override val searchableField: String?
        get() = "name"

    override fun isReplaceOneItem(): Boolean {
        return false
    }

    override fun getChildFragment(item: RealmEventsItem): Fragment? {
        // The tapped item is not handed over; EventsDetailsFragment loads its own event with
        // getContentGadgetItem.
        return EventsDetailsFragment()
    }

    override fun getChildFragmentClass(isItem: Boolean): Class<out Fragment> {
        // Returns the details class whatever isItem is.
        return EventsDetailsFragment::class.java
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.events_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_add_event) {
            // Id 0 is what this screen passes for a new event; the details screen passes the
            // event's own id to edit it.
            openChildFragment(CreateEventFragment.newInstance(gadgetId, 0), true, null)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
