/*
 * A fragment that shows the app-wide current status as text and as the colour of a header card,
 * and opens the status dialog from a button. It subscribes to the status component's behaviour
 * subject and hands the subscription to addDisposable from its base class.
 */
package com.lannoren.appmakerstorenative.gadgets.status

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.lannoren.appmakerstorenative.AMSApplication
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment

class StatusMainFragment : BaseRealmGadgetFragment(), View.OnClickListener {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gadget_status_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must be set before initViews, because a BehaviorSubject emits its latest value at
        // once on subscribe.
        statusTextView = view.findViewById<View>(R.id.statusTextView) as TextView
        initViews()
    }

    private var statusTextView: TextView? = null

    private fun initViews() {
        setDefaultTitle()
        view!!.findViewById<Button>(R.id.changeStatusBtn).setOnClickListener(this)

        subscribeToStatusComponent()
    }

    private fun subscribeToStatusComponent() {
        // This throws if statusComponent is null, while onClick uses a safe call instead.
        val disposable = AMSApplication.app.statusComponent!!.behaviorSubject
                .subscribe { status ->
                    setBackgroundStatus(status.color)
                    setCurrentStatus(status.title)
                }
        addDisposable(disposable)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.changeStatusBtn -> context?.let { ctx -> AMSApplication.app.statusComponent?.showDialog(ctx) }
        }
    }

    private fun setCurrentStatus(text: String) {
        statusTextView?.text = text
    }

    private fun setBackgroundStatus(color: String) {
        // parseColor accepts strings like "#FF0000" and throws IllegalArgumentException for
        // unparseable ones, which would surface inside the subscriber.
        val colorInt = Color.parseColor(color)
        view!!.findViewById<CardView>(R.id.cardStatusHeader).setCardBackgroundColor(colorInt)
    }
}
