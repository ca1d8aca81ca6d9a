/*
 * Cycles a list of banners through one ImageView on the main thread. initBanners shows the first
 * banner and, when there are two or more, posts a runnable that advances every five seconds and
 * reposts itself. The click listener reads the same current index as the loop, so a tap reports
 * the banner on screen. Call destroy when the screen goes away, as the loop otherwise keeps
 * reposting.
 */
package com.lannoren.appmakerstorenative.managers

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide

import com.lannoren.appmakerstorenative.data.realm.Banner

/**
 * Shows the home banners one after the other in one image view; a tap reports the banner shown.
 */
class BannerSwitcher(private val activity: Activity?, private val imageView: ImageView) {

    private val mHandler = Handler(Looper.getMainLooper())
    private var mBanners: List<Banner> = emptyList()
    private var mCurrent = 0
    private var mListener: BannerClickListener? = null

    private val mSwitch = object : Runnable {
        override fun run() {
            // Wraps round: with three banners the index goes 0, 1, 2, 0.
            mCurrent = (mCurrent + 1) % mBanners.size
            show()
            mHandler.postDelayed(this, SWITCH_DELAY_MS)
        }
    }

    init {
        imageView.setOnClickListener {
            if (mBanners.isNotEmpty()) mListener?.onBannerClick(mBanners[mCurrent])
        }
    }

    fun setBannerClickListener(listener: BannerClickListener) {
        mListener = listener
    }

    fun initBanners(banners: List<Banner>?) {
        // Drops any pending switch first, so a second call never runs two loops.
        mHandler.removeCallbacks(mSwitch)
        mBanners = banners ?: emptyList()
        mCurrent = 0
        if (mBanners.isEmpty()) {
            imageView.visibility = View.GONE
            return
        }
        imageView.visibility = View.VISIBLE
        show()
        if (mBanners.size > 1) mHandler.postDelayed(mSwitch, SWITCH_DELAY_MS)
    }

    private fun show() {
        // With no activity, or one that is finishing, nothing loads, but the loop keeps going.
        val activity = activity ?: return
        if (activity.isFinishing) return
        Glide.with(activity).load(mBanners[mCurrent].image?.original).into(imageView)
    }

    fun destroy() {
        mHandler.removeCallbacks(mSwitch)
        mListener = null
    }

    interface BannerClickListener {
        fun onBannerClick(banner: Banner)
    }

    companion object {
        private const val SWITCH_DELAY_MS = 5000L
    }
}
