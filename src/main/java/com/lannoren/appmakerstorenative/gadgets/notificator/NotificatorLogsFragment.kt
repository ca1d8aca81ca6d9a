/*
 * Lists the messages logged for a gadget and is opened in its own themed activity through show.
 * onViewCreated gets a NotificatorLogViewModel scoped to this fragment and observes its
 * logsLiveData, which drives the progress state and swaps in a LogsAdapter. It then asks for the
 * logs. Each log becomes a two-line row: the channel and recipients, then the date and time it was
 * created.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator

import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.ThemedActivity
import com.lannoren.appmakerstorenative.base.ViewModelStatus
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment
import com.lannoren.appmakerstorenative.gadgets.notificator.model.NotificatorLog
import com.lannoren.appmakerstorenative.view.ActionBarUtils

/** The messages sent through the gadget: channel, recipients and time of each. */
class NotificatorLogsFragment : BaseRealmGadgetFragment() {

    companion object {
        fun show(context: Context, gadgetId: Long) {
            // The gadget id goes in under "gadget_id", and the hosting activity gets this
            // fragment's class name.
            val args = Bundle().apply { putLong("gadget_id", gadgetId) }
            context.startActivity(ThemedActivity.getStartIntent(context, NotificatorLogsFragment::class.java.name, args))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.recycler_view_with_progress, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActionBarUtils.setTitle(activity, getString(R.string.notificator_logs))
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(requireContext())
        // Scoped to this fragment, so the model survives configuration changes, though the logs
        // are fetched again each time the view is created.
        val model = ViewModelProviders.of(this, NotificatorLogViewModel.Factory(requireActivity().application, gadgetId))
                .get(NotificatorLogViewModel::class.java)
        // Tied to the view's lifecycle, so a recreated view does not leave a second observer
        // behind.
        model.logsLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                ViewModelStatus.PROGRESS -> startProgress()
                ViewModelStatus.SUCCESS -> {
                    stopProgress(false)
                    // result is non-null here because fetchLogs posts success only with a
                    // non-empty list; every success replaces the adapter.
                    list.adapter = LogsAdapter(it.result!!)
                }
                // Only the empty case passes true to stopProgress.
                ViewModelStatus.EMPTY_DATA -> stopProgress(true)
                ViewModelStatus.FAIL -> {
                    stopProgress(false)
                    // An error without a throwable shows nothing.
                    it.throwable?.let { error -> showError(error) }
                }
            }
        }
        model.fetchLogs()
    }

    private class LogsAdapter(val logs: List<NotificatorLog>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * ViewHolder is abstract, so an empty anonymous subclass is enough; rows find their text
         * views on each bind.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)) {}

        override fun getItemCount() = logs.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val log = logs[position]
            val context = holder.itemView.context
            // Null and empty parts are dropped: channel "sms" with recipients "" shows just "sms",
            // and with recipients "group A" it shows "sms: group A".
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = listOfNotNull(log.channel, log.recipients)
                    .filter { it.isNotEmpty() }.joinToString(": ")
            // createdAt is taken as seconds and multiplied by 1000 to get milliseconds, then
            // formatted in the device's date and time formats.
            holder.itemView.findViewById<TextView>(android.R.id.text2).text =
                    "${DateFormat.getDateFormat(context).format(log.createdAt * 1000)} ${DateFormat.getTimeFormat(context).format(log.createdAt * 1000)}"
        }
    }
}
