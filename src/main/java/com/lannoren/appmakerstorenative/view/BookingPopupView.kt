package com.lannoren.appmakerstorenative.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.realm.GadgetSettings

import com.sothree.slidinguppanel.SlidingUpPanelLayout

/**
 * The booking gadget's banner, in the sliding panel at the bottom of a screen: its text and phone.
 * The panel stays hidden until init, and when the settings do not put the banner on this screen
 * (home: banner_is_on_main, booking gadget: banner_is_on_booking).
 */
class BookingPopupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        LinearLayout(context, attrs) {

    private var mPanel: SlidingUpPanelLayout? = null
    private var mIsMain = false
    private val tvBannerText: TextView
    private val tvBannerPhone: TextView

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_booking_popup, this, true)
        tvBannerText = findViewById(R.id.tvBannerText)
        tvBannerPhone = findViewById(R.id.tvBannerPhone)
    }

    /** Shows the panel collapsed; [isMain] tells it is on the home screen. */
    fun init(panel: SlidingUpPanelLayout, isMain: Boolean) {
        mPanel = panel
        mIsMain = isMain
        panel.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
    }

    fun setFromSettings(settings: GadgetSettings) {
        tvBannerText.text = settings.bannerText
        tvBannerPhone.text = settings.bannerPhone
        if (!(if (mIsMain) settings.isBannerIsOnMain else settings.isBannerIsOnBooking)) {
            mPanel?.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        }
    }

    fun destroy() {
        mPanel = null
    }
}
