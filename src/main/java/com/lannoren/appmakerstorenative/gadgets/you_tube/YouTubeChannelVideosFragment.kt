/*
 * Shows a channel's uploaded videos in a grid, backed by a live Realm query, and loads more pages
 * from the YouTube Data API as the user scrolls. The channel name comes from the fragment
 * arguments. onCreateView binds the grid and footer, onViewCreated starts the first fetch, and
 * onActivityCreated attaches the adapter and the scroll listener. Each fetch runs as a background
 * request: it resolves and caches the uploads playlist id, stores one page of videos in Realm and
 * keeps the next page token. The Realm change listener then refreshes the grid and hides the
 * footer, and tapping a cell opens that video by its key.
 */
package com.lannoren.appmakerstorenative.gadgets.you_tube

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView

import com.lannoren.appmakerstorenative.BaseAppFragment
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest
import com.lannoren.appmakerstorenative.data.realm.YouTubeChannelVideo
import com.lannoren.appmakerstorenative.utils.Glider
import com.lannoren.appmakerstorenative.utils.IntentUtils
import com.lannoren.appmakerstorenative.utils.ListUtils
import com.lannoren.appmakerstorenative.utils.OneParamBundle
import com.lannoren.appmakerstorenative.utils.Toaster
import com.google.api.services.youtube.model.PlaylistItemListResponse

import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.realm.Sort

class YouTubeChannelVideosFragment : BaseAppFragment() {
    /**
     * Token for the next page of playlist items, where null asks for the first page; it is written
     * inside the background request and read when the next updateVideos call starts.
     */
    private var mNextPageToken: String? = null
    private var mVideoAdapter: YouTubeChannelVideoAdapter? = null
    private var mResults: RealmResults<YouTubeChannelVideo>? = null
    private var mChannelName: String? = null
    var mFooter: View? = null
    private var scrollListener: EndlessScrollListener? = null
    private var gridView: GridView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // The assertion fails only when the fragment has no arguments at all; a bundle without
            // this key leaves mChannelName null, and updateVideos then returns early.
            mChannelName = arguments!!.getString(PARAM_CHANNEL_NAME)
        } catch (e: NullPointerException) {
            throw IllegalStateException("Bundle with params should be passed to fragment, using newInstance", e)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_gadget_youtube_channel_videos, container, false)
        gridView = view.findViewById(R.id.grid) as GridView
        mFooter = view.findViewById(R.id.footer)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        startProgress()
        // gridView was assigned in onCreateView, which runs before this callback, so the
        // assertions hold while the view exists.
        setupVideoAdapter(gridView!!)
        setupOnScrollListener(gridView!!)
    }

    private fun setupVideoAdapter(gridView: GridView) {
        // The asynchronous query starts out empty and unloaded; the listener fires once it loads
        // and again when videos for this channel are written, newest upload first.
        mResults = realm.where(YouTubeChannelVideo::class.java)
                .equalTo("channelName", mChannelName)
                .sort("uploaded", Sort.DESCENDING)
                .findAllAsync()
        mResults?.addChangeListener(RealmChangeListener<RealmResults<YouTubeChannelVideo>> {
            // Progress stays on while the result is empty, so the first screen keeps its spinner
            // until videos arrive or the request fails.
            if (!ListUtils.isEmpty(it)) {
                stopProgress(false)
            }
            mVideoAdapter?.notifyDataSetChanged()
            mFooter?.visibility = View.GONE
        })


        mVideoAdapter = YouTubeChannelVideoAdapter(activity!!)
        gridView.adapter = mVideoAdapter
        gridView.setOnItemClickListener { _, _, position, _ -> runYoutube(position) }
        // The adapter holds the live RealmResults itself, so notifyDataSetChanged from the
        // listener is enough to show newly saved rows.
        mVideoAdapter?.setData(mResults)
    }

    /**
     * Adapter over any list of videos; the fragment passes the live query result, so rows follow
     * Realm without copying.
     */
    private inner class YouTubeChannelVideoAdapter(context: Context) : BaseAdapter() {
        private val mInflater: LayoutInflater = LayoutInflater.from(context)
        private var mData: List<YouTubeChannelVideo>? = null

        fun setData(data: List<YouTubeChannelVideo>?) {
            mData = data
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return mData?.size ?: 0
        }

        override fun getItem(position: Int): YouTubeChannelVideo {
            // Only positions below getCount reach here, and that count is zero while mData is
            // null.
            return mData!![position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, view: View?, parent: ViewGroup): View {

            var view = view

            // A ViewHolder keeps references to children views to avoid unneccessary calls
            // to findViewById() on each row.
            val holder: ViewHolder

            // When view is not null, we can reuse it directly, there is no need
            // to re-inflate it. We only inflate a new View when the view supplied
            // by ListView is null.
            if (view == null) {
                view = mInflater.inflate(R.layout.youtube_grid_item, parent, false)

                // Creates a ViewHolder and store references to the two children views
                // we want to bind data to.
                holder = ViewHolder(view)
                view.setTag(holder)
            } else {
                // Get the ViewHolder back to get fast access to the TextView
                // and the ImageView.

                holder = view.getTag() as ViewHolder
            }

            // Bind the data efficiently with the holder.
            val item = getItem(position)
            val videoTitle = item.videoTitle
            val videoKey = item.videoKey
            val thumbUrl = YouTubeUtils.makeHqThumbnailUrl(videoKey)

            holder.textView.text = videoTitle
            // The thumbnail URL is derived from the video key alone, with the YouTube drawable as
            // placeholder.
            Glider.showWithPlaceholder(activity, thumbUrl, holder.imageView, R.drawable.youtube)

            return view!!
        }

    }

    private fun runYoutube(position: Int) {
        try {
            // Any exception from reading the item or starting the intent, such as no app to handle
            // it, ends in an error toast.
            val videoKey = mVideoAdapter!!.getItem(position).videoKey
            startActivity(IntentUtils.youtubeIntent(videoKey))
        } catch (e: Exception) {
            Toaster.showError(activity, R.string.error_activity_not_found)
        }
    }

    private fun setupOnScrollListener(gridView: GridView) {
        // the callback receives the page to load; page 0 is loaded by onViewCreated()
        scrollListener = object : EndlessScrollListener(gridView, { page: Int ->
            if (page > 0) {
                // The footer acts as a loading indicator until the Realm listener hides it after
                // new videos are saved.
                mFooter?.visibility = View.VISIBLE
                updateVideos()
            }
        }) {
        }
        gridView.setOnScrollListener(scrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateVideos()
    }

    private fun updateVideos() {
        // Without a channel name there is nothing to fetch.
        val channelName = mChannelName ?: return

        // The token is captured here, on the calling thread, so the background block requests the
        // page that was current when the call was made.
        val nextPageToken: String? = mNextPageToken
        val youTubeHelper = YouTubeHelper.newHelper(activity!!)
        spiceManager.execute(object : BaseRetrofitRequest<PlaylistItemListResponse>() {
            override fun loadDataFromNetwork(): PlaylistItemListResponse {
                // The background thread opens its own Realm, since Realm instances are bound to
                // their thread, and use closes it when the block ends.
                Realm.getDefaultInstance().use { realm ->
                    val manager = YouTubeContentManager(realm)
                    var uploadsPlaylistId = manager.getUploadsPlaylistIdByChannelName(channelName)

                    // Lookup order: cached playlist id, else cached channel id, else a search
                    // request; each fetched value is saved, so later pages skip these network
                    // calls.
                    if (uploadsPlaylistId == null) {
                        var channelId = manager.getChannelIdByChannelName(channelName)
                        if (channelId == null) {
                            channelId = youTubeHelper.getChannelIdByName(channelName)
                            manager.saveChannelIdForChannelName(channelName, channelId)
                        }
                        uploadsPlaylistId = youTubeHelper.getUploadsPlaylistId(channelId)
                        manager.saveUploadsPlaylistIdForChannelName(channelName, uploadsPlaylistId)
                    }

                    // Requests up to MAX_VIDEOS_PER_REQUEST items of the uploads playlist,
                    // starting at the captured token.
                    val result = youTubeHelper.youTube.playlistItems().list("id,contentDetails,snippet")
                            .setPlaylistId(uploadsPlaylistId)
                            .setMaxResults(YouTubeHelper.MAX_VIDEOS_PER_REQUEST)
                            .setKey(youTubeHelper.apiKey)
                            .setPageToken(nextPageToken)
                            .execute()
                    mNextPageToken = result!!.nextPageToken// not on UI thread. It doesn't affect anything, since #onSuccess() is called after this block, in UI thread, where it can be used

                    // The write fires the UI thread's RealmResults listener, which refreshes the
                    // grid and hides the footer.
                    manager.savePlaylistVideosForChannelName(channelName, result)
                    return result
                }
            }
        }, object : BaseErrorRequestListener<PlaylistItemListResponse>(activity) {
            override fun onRequestFailure(statusCode: Int, errorResponse: ErrorResponse) {
                super.onRequestFailure(statusCode, errorResponse)
                stopProgress(false)
            }

            override fun onNoNetwork() {
                super.onNoNetwork()
                stopProgress(false)
            }

            override fun onRequestSuccess(playlistItemListResponse: PlaylistItemListResponse?) {
                // A short page means the end of the playlist: 30 items stops further paging, while
                // 50 lets the scroll listener ask for another page.
                if (playlistItemListResponse!!.items.size < YouTubeHelper.MAX_VIDEOS_PER_REQUEST) {
                    scrollListener?.noMorePages()
                } else {
                    scrollListener?.notifyMorePages()
                }
            }
        })
    }

    override fun onDestroyView() {
        // Detaches the listener so it no longer touches the adapter or the footer after the views
        // are gone.
        mResults?.removeAllChangeListeners()
        super.onDestroyView()
    }


    /**
     * Looks up the platform ids icon and text1, which youtube_grid_item must contain.
     */
    class ViewHolder(view: View) {
        val imageView: ImageView = view.findViewById(android.R.id.icon) as ImageView
        val textView: TextView = view.findViewById(android.R.id.text1) as TextView
    }

    companion object {
        private const val PARAM_CHANNEL_NAME = "channel_name"
        /**
         * The supported way to create the fragment; onCreate requires the channel name argument
         * set here.
         */
        fun newInstance(channelName: String): YouTubeChannelVideosFragment {
            val args = OneParamBundle.newInstance(PARAM_CHANNEL_NAME, channelName)
            val fragment = YouTubeChannelVideosFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
