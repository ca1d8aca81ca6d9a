/*
 * Shows one radio station and its three controls. When the view is ready it reads the first
 * RealmRadioItem stored for gadgetId. Each button sends its own intent to MediaStreamingService
 * through startService.
 */
package com.lannoren.appmakerstorenative.gadgets.radio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmRadioItem
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment

/** The radio gadget: its station's title with play, pause and stop of the stream (MediaStreamingService). */
class RadioMainFragment : BaseRealmGadgetFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gadget_radio_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDefaultTitle()
        initRootSubgadgets()
        val item = realm.where(RealmRadioItem::class.java).equalTo("gadgetId", gadgetId).findFirst()
        // A missing item and an item without a stream URL end the same way: progress stops with
        // true and no button gets a listener, so the controls do nothing.
        if (item?.streamUrl == null) {
            stopProgress(true)
            return
        }
        // The title falls back from the item's title to the gadget's title and then to an empty
        // string. The same text is shown and passed with the start intent.
        val title = item.title ?: realmGadget?.title ?: ""
        view.findViewById<TextView>(R.id.tvTitle).text = title
        view.findViewById<View>(R.id.btnPlay).setOnClickListener {
            // The item captured by the click listener is read again on each click, so the URL is
            // the one stored at that moment.
            requireContext().startService(MediaStreamingService.getStartPlayingIntent(requireContext(), item.streamUrl, title))
        }
        view.findViewById<View>(R.id.btnPause).setOnClickListener {
            requireContext().startService(MediaStreamingService.getPausePlayingIntent(requireContext()))
        }
        view.findViewById<View>(R.id.btnStop).setOnClickListener {
            requireContext().startService(MediaStreamingService.getStopPlayingIntent(requireContext()))
        }
    }
}
