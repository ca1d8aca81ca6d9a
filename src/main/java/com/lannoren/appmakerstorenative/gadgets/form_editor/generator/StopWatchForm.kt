/*
 * Runs a stopwatch as a form answer, moving through three states: INIT, STARTED, FINISHED. Each
 * button tap advances the state. While the stopwatch runs, run reposts itself every second on the
 * Handler to refresh tvMessage. Stopping records the end time, shows the final duration and
 * removes pending callbacks. The whole StateHolder is saved and restored as Gson JSON. The request
 * gets the start and end times as whole seconds.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor.generator

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem
import com.lannoren.appmakerstorenative.utils.TimeUtils
import com.lannoren.appmakerstorenative.utils.log
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StopWatchForm(item: RealmFormEditorItem, context: Context) : BaseForm(item, context), Runnable {

    /**
     * moveToNextState handles only INIT and STARTED, so FINISHED is terminal.
     */
    companion object {
        const val STATE_INIT = 0
        const val STATE_STARTED = 1
        const val STATE_FINISHED = 2
    }

    private val stateHolder = StateHolder()
    private val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
    /**
     * destroyTimer sets this to null, after which run no longer reschedules itself.
     */
    private var handler: Handler? = Handler()

    private var tvError: TextView? = null
    private var tvMessage: TextView? = null
    private var btnTime: Button? = null

    override fun getLayoutResId(): Int
        = R.layout.fragment_gadget_formeditor_stopwatch

    override fun init(rootView: View) {
        tvError = rootView.findViewById(R.id.tvError)
        tvMessage = rootView.findViewById(com.fridker.apps.appWingsSupremes.R.id.tvMessage)

        btnTime = rootView.findViewById(R.id.btnTime)
        btnTime?.setOnClickListener {
            // The state advances before onAnswered fires, so listeners see the new state.
            moveToNextState()
            onAnswered?.invoke()
        }
    }

    private fun moveToNextState() {
        when (stateHolder.state) {
            STATE_INIT -> {
                btnTime?.setText(R.string.stop)
                stateHolder.state = STATE_STARTED
                stateHolder.startTimeMillis = System.currentTimeMillis()
                // Calling run directly shows the elapsed time at once and schedules the next tick
                // one second later.
                run()
            }
            STATE_STARTED -> {
                btnTime?.visibility = View.GONE
                stateHolder.state = STATE_FINISHED
                stateHolder.endTimeMillis = System.currentTimeMillis()
                // Example: start 10000 and end 75000 pass a duration of 65000 ms to setTime.
                setTime(stateHolder.endTimeMillis - stateHolder.startTimeMillis)
                destroyTimer()
            }
        }
    }

    override fun run() {
        // The elapsed time is recomputed from startTimeMillis on each tick rather than counted by
        // ticks, so a late post does not skew the display.
        setTime(System.currentTimeMillis() - stateHolder.startTimeMillis)
        handler?.postDelayed(this, 1000)
    }

    private fun setTime(timeMillis: Long) {
        val complitedTimeText = TimeUtils.convertMillisToTimerString(timeMillis)

        val message = StringBuilder()
        // A zero timestamp means it is unset, so that line is skipped; the duration line is always
        // added.
        if (stateHolder.startTimeMillis > 0) {
            message.append(context.getString(R.string.start_time))
                    .append(": ")
                    .append(dateFormat.format(Date(stateHolder.startTimeMillis)))
                    .appendln()
        }
        if (stateHolder.endTimeMillis > 0) {
            message.append(context.getString(R.string.completion_time))
                    .append(": ")
                    .append(dateFormat.format(Date(stateHolder.endTimeMillis)))
                    .appendln()
        }
        message.append(context.getString(R.string.calendar_duration))
                .append(": ")
                .append(complitedTimeText)

        tvMessage?.text = message
    }

    override fun restoreValue(value: String) {
        // The values are copied into the existing holder because stateHolder is a val; keys
        // missing from the JSON keep the holder's default of 0.
        val dataForRestore: StateHolder = Gson().fromJson(value, StateHolder::class.java)
        stateHolder.state = dataForRestore.state
        stateHolder.startTimeMillis = dataForRestore.startTimeMillis
        stateHolder.endTimeMillis = dataForRestore.endTimeMillis

        when (stateHolder.state) {
            STATE_INIT -> {
                btnTime?.visibility = View.VISIBLE
                btnTime?.setText(R.string.start)
            }
            STATE_STARTED -> {
                btnTime?.visibility = View.VISIBLE
                btnTime?.setText(R.string.stop)
                // Ticking resumes from the stored start time, so the elapsed time includes the
                // period while the form was closed.
                run()
            }
            STATE_FINISHED -> {
                btnTime?.visibility = View.GONE
                setTime(stateHolder.endTimeMillis - stateHolder.startTimeMillis)
            }
        }
    }

    private fun destroyTimer() {
        handler?.removeCallbacks(this)
        handler = null
    }

    override fun isValid(): Boolean {
        // Any recorded start counts as an answer, whether or not the stopwatch has been stopped.
        val isEmpty = stateHolder.startTimeMillis <= 0
        if (!isEmpty) {
            tvError?.visibility = View.GONE
        } else {
            tvError?.visibility = View.VISIBLE
            tvError?.setText(R.string.formvalidations_empty)
        }

        "FORM: ${item.title} ... VALID: ${!isEmpty}".log()
        return !isEmpty || !isShow
    }

    override fun getValueToSave(): String {
        // Example output: {"state":2,"startTimeMillis":10000,"endTimeMillis":75000}.
        return Gson().toJson(stateHolder)
    }

    override fun destroy() {
        super.destroy()
        // Removes pending ticks so run is not called again after the form is destroyed.
        destroyTimer()
    }

    /**
     * Stops a running timer before filling the fields.
     */
    override fun fillRequestField(fieldString: String, fields: MutableMap<String, String>) {
        if(stateHolder.state == STATE_STARTED){
            moveToNextState()
        }
        if(stateHolder.startTimeMillis > 0) {
            // Integer division truncates: 90500 ms becomes "90". end_at is set in the same branch
            // as start_at because a started stopwatch was stopped just above.
            fields["$fieldString[start_at]"] = (stateHolder.startTimeMillis / 1000).toString()
            fields["$fieldString[end_at]"] = (stateHolder.endTimeMillis / 1000).toString()
        }
    }

    /**
     * A plain mutable class with a no-arg constructor, so Gson can create it and fill its three
     * fields.
     */
    class StateHolder {
        var state: Int = 0
        var startTimeMillis: Long = 0
        var endTimeMillis: Long = 0
    }
}
