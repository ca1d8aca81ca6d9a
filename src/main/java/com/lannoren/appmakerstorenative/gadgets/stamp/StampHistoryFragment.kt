/*
 * Lists the gadget's RealmStampHistory entries from the base fragment's Realm, ordered by id from
 * highest to lowest. An empty label is shown when there are none. A private adapter turns each
 * entry's action into a string and its time in seconds into the local date and time.
 */
package com.lannoren.appmakerstorenative.gadgets.stamp

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.realm.RealmStampHistory
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment

import io.realm.Sort

import java.util.Date

/** What happened to the gadget's stamp card on this device, newest first. */
class StampHistoryFragment : BaseRealmGadgetFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_gadget_stamp_history, container, false)
        // The query runs once, in onCreateView, on the base's Realm instance.
        val history = realm.where(RealmStampHistory::class.java).equalTo("gadgetId", gadgetId)
                .sort("id", Sort.DESCENDING).findAll()
        view.findViewById<View>(R.id.tvEmpty).visibility = if (history.isEmpty()) View.VISIBLE else View.GONE
        view.findViewById<RecyclerView>(R.id.rvHistory).let {
            it.layoutManager = LinearLayoutManager(activity)
            // toList copies the current results into a plain list. Entries added later appear only
            // when the view is created again.
            it.adapter = HistoryAdapter(history.toList())
        }
        // The activity title is set here, each time the view is created.
        activity?.setTitle(R.string.stamp_history)
        return view
    }

    private class HistoryAdapter(private val history: List<RealmStampHistory>) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_stamp_history, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val entry = history[position]
            val context = holder.itemView.context
            // Exactly "clear" and "geo" have their own text. Any other action, null included,
            // reads as a stamp added.
            holder.tvTitle.setText(when (entry.action) {
                "clear" -> R.string.stamps_were_cleared
                "geo" -> R.string.stamp_history_geo
                else -> R.string.stamp_was_added_successfully
            })
            // createdAt is in seconds, so it is multiplied by 1000 to get the milliseconds Date
            // expects; 1,500,000,000 s becomes 1,500,000,000,000 ms. Both formats follow the
            // device's locale and its 12/24-hour setting.
            holder.tvDate.text = DateFormat.getDateFormat(context).format(Date(entry.createdAt * 1000)) + " " +
                    DateFormat.getTimeFormat(context).format(Date(entry.createdAt * 1000))
        }

        override fun getItemCount() = history.size

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvTitle: TextView = view.findViewById(R.id.tvTitle)
            val tvDate: TextView = view.findViewById(R.id.tvDate)
        }
    }

    companion object {

        /**
         * Stores the gadget id under the base class's ARG_GADGET_ID key.
         */
        fun newInstance(gadgetId: Long): Fragment = StampHistoryFragment().apply {
            arguments = Bundle().apply { putLong(ARG_GADGET_ID, gadgetId) }
        }
    }
}
