/*
 * Shows one remote image full-screen with pinch zoom inside a themed host activity. Callers go
 * through start, which packs the URL and optional title into a Bundle and hands it, with this
 * class's name, to ThemedActivity. Once the view exists, the title goes to the action bar and
 * Glide loads the URL as a bitmap into the zoomable view. The shared listener hides the progress
 * bar whether the load succeeds or fails.
 */
package com.lannoren.appmakerstorenative.fragments

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import com.lannoren.appmakerstorenative.BaseAppFragment
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.ThemedActivity
import com.lannoren.appmakerstorenative.utils.Toaster
import com.lannoren.appmakerstorenative.view.ActionBarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import it.sephiroth.android.library.imagezoom.ImageViewTouch

class ZoomImageViewerFragment : BaseAppFragment() {
    private lateinit var progressBar: ProgressBar

    companion object {
        private const val ARG_IMAGE_URL = "arg_image_url"
        private const val ARG_TITLE = "arg_title"
        /**
         * A null title is still stored, and initTitle then skips it.
         */
        fun start(context: Context, imageUrl: String, title: String? = null) {
            val b = Bundle()
            b.putString(ARG_IMAGE_URL, imageUrl)
            b.putString(ARG_TITLE, title)
            context.startActivity(
                ThemedActivity.getStartIntent(
                    context,
                    ZoomImageViewerFragment::class.java.name,
                    b
                )
            )
        }
    }

    /**
     * Both callbacks return false, so Glide still applies the result to the target itself. Both
     * write to progressBar, which onViewCreated assigns before loadPicture starts the request.
     */
    private val mRequestListener:
            RequestListener<Bitmap> = object : RequestListener<Bitmap> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any,
            target: Target<Bitmap>,
            isFirstResource: Boolean
        ): Boolean {
            Toaster.showLong(activity, R.string.error_request_error)
            progressBar.visibility = View.GONE
            return false
        }

        override fun onResourceReady(
            bitmap: Bitmap,
            model: Any,
            target: Target<Bitmap>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            progressBar.visibility = View.GONE
            return false
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.activity_zoom_image_viewer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle()
        val ivPicture: ImageViewTouch = view.findViewById(com.fridker.apps.appWingsSupremes.R.id.ivPicture)
        // This must run before loadPicture, because the listener hides this view when the request
        // finishes.
        progressBar = view.findViewById(com.fridker.apps.appWingsSupremes.R.id.progressBar)
        loadPicture(ivPicture)
    }

    private fun loadPicture(ivPicture: ImageViewTouch) {
        val photoUrl = arguments?.getString(ARG_IMAGE_URL)

        // Binding to the fragment ties the request to its lifecycle. SIZE_ORIGINAL on both axes
        // keeps the source pixel size instead of scaling down to the view, so zooming shows full
        // detail.
        val requestBuilder = Glide.with(this)
            .asBitmap()
            .load(photoUrl)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .listener(mRequestListener)
        requestBuilder.into(ivPicture)
    }

    private fun initTitle() {
        var title: String? = null
        arguments?.let {
            title = it.getString(ARG_TITLE)
        }
        // A missing or empty title leaves the action bar title unchanged.
        if (!title.isNullOrEmpty()) {
            ActionBarUtils.setTitle(activity, title!!)
        }
    }
}
