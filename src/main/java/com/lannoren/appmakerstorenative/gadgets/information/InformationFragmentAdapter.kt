/*
 * Feeds a RecyclerView with Realm information items in up to five bands, in this order: an
 * optional search-results summary row, an optional header for the current item, the main items, an
 * optional "more results" row, and the extra items once they are expanded. The count properties
 * drive three things: getItemCount, the view type that getItemViewType picks for each position,
 * and the index that setItemView maps each position back to. Changing one band's count means all
 * three must stay in step. Callers load the lists through setData or addData and set public fields
 * such as realmInformationItem, currentLocation or totalSearchResultsCount. Clicks go back out
 * through OnItemClickListener.
 */
package com.lannoren.appmakerstorenative.gadgets.information

import android.app.Activity
import android.location.Location
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem
import com.lannoren.appmakerstorenative.utils.Glider
import com.lannoren.appmakerstorenative.utils.ListUtils
import com.lannoren.appmakerstorenative.view.RatingView
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

/**
 * The Boolean flags are fixed for the adapter's life: hideQty hides per-item counts,
 * isCommentsEnabled enables item ratings and the header rating bar, and isShowDistance appends a
 * distance to item titles.
 */
class InformationFragmentAdapter(private val mContext: Activity, val onItemClickListener: OnItemClickListener?, val showMoreEnabled: Boolean, val hideQty: Boolean, val isCommentsEnabled: Boolean, val isShowDistance: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Main result list, where null counts as zero rows. It holds a private copy, so addData can
     * append without touching the caller's list.
     */
    private var data: MutableList<RealmInformationItem>? = null
    /**
     * Extra results listed after the "more results" row. Its rows count toward the list only once
     * isMoreShown is true.
     */
    private var moreData: MutableList<RealmInformationItem>? = null
    /**
     * Item bound into the header row; null removes that row. Assigning it does not notify the
     * adapter, so the caller must refresh.
     */
    var realmInformationItem: RealmInformationItem? = null
    /**
     * Number shown in the search-results row. If it is zero and moreData has items, that row shows
     * the nested-results message instead.
     */
    var totalSearchResultsCount = 0
    /**
     * This class only ever sets it to true, on the show-more click; setData does not reset it.
     */
    var isMoreShown = false
    var ratingImageUrl: String? = null
    var isItemRated = false
    /**
     * When true, the search-results row is added, and the more-results row too if moreData is
     * non-empty.
     */
    var isDataFiltered = false

    /**
     * Callbacks for item taps, the header's map and rating controls, and expanding the extra
     * results.
     */
    interface OnItemClickListener {
        fun onItemClick(item: RealmInformationItem)
        fun onShowMapClick()
        fun onRatingClick(item: RealmInformationItem?)
        fun onShowMoreClick(scrollPosition: Int)
    }

    fun getData(): List<RealmInformationItem>? {
        return data
    }

    fun getMoreData(): List<RealmInformationItem>? {
        return moreData
    }

    /**
     * Replaces both lists with copies, sets the filtered flag and redraws everything. isMoreShown
     * and the header item are kept as they were.
     */
    fun setData(data: List<RealmInformationItem>?, moreData: List<RealmInformationItem>?, isDataFiltered: Boolean) {
        this.isDataFiltered = isDataFiltered
        this.data = data?.toMutableList()
        this.moreData = moreData?.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Appends to the main list, or copies the list in if none exists yet. moreData and all flags
     * are left alone.
     */
    fun addData(data: List<RealmInformationItem>) {
        if (this.data == null) {
            this.data = data.toMutableList()
        } else {
            this.data!!.addAll(data)
        }
        notifyDataSetChanged()
    }

    /**
     * When null, getDistanceTo returns null and no distance is appended to titles; it is also
     * handed to the header.
     */
    var currentLocation: Location? = null
    /**
     * These counts give each band's row count. For example, filtered with a header, 3 data items,
     * 2 more items and isMoreShown gives 1+1+3+1+2 = 8 rows.
     */
    val headerCount: Int
        get() = if (realmInformationItem == null) 0 else 1
    val searchResultsViewCount: Int
        get() = if (isDataFiltered) 1 else 0
    val moreSearchResultsViewCount: Int
        get() = if (isDataFiltered && !ListUtils.isEmpty(moreData)) 1 else 0

    val dataSize: Int
        get() = if (data == null) 0 else data!!.size

    /**
     * Stays zero until the user expands the extra results, even when moreData holds items.
     */
    val moreDataSize: Int
        get() = if (moreData == null || !isMoreShown) 0 else moreData!!.size

    /**
     * Binds one item row. The position is turned into a list index by subtracting the rows above
     * its band. For example, with 8 rows laid out as above, position 6 is in the more band:
     * 6-1-1-(3+1) = 0, the first moreData item.
     */
    private fun setItemView(holder: ViewHolder, position: Int, isFromData: Boolean) {
        // Items of the "more" list come after the main data and the "more results" row
        val itemPosition = position - headerCount - searchResultsViewCount - (if (isFromData) 0 else dataSize + moreSearchResultsViewCount)
        val realmInformationItem = if (isFromData) data!![itemPosition] else moreData!![itemPosition]
        // If the Realm object is no longer valid, binding stops without touching the row's views.
        if (!realmInformationItem.isValid()) return
        val imageUrl = realmInformationItem.getLargePhoto()
        if (!TextUtils.isEmpty(imageUrl)) {
            holder.imageView.setVisibility(View.VISIBLE)
            Glider.show(mContext, imageUrl, holder.imageView)
        } else {
            holder.imageView.setVisibility(View.GONE)
        }
        var distanceStr = ""
        if (isShowDistance) {
            // Any exception while reading coordinates or formatting leaves distanceStr empty, so
            // the title still shows, just without a distance.
            try {
                val latitude = realmInformationItem.getLatitude()
                val longitude = realmInformationItem.getLongitude()
                val distance = getDistanceTo(latitude, longitude)
                if (distance != null) {
                    // The distance comes in metres. For example, 1534.0 becomes " (1.53 km)", with
                    // the decimal separator following the default locale.
                    val str = String.format(" (%.2f km)", distance / 1000)
                    if (str != null) distanceStr = str
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            holder.textViewTitle.setText(realmInformationItem.getTitle() + distanceStr)
        } else {
            holder.textViewTitle.setText(realmInformationItem.getTitle())
        }
        // The joined tags serve as the description line, which is hidden when they are null or
        // empty.
        val desc = realmInformationItem.getTagsFromList()
        if (desc != null && desc.length != 0) {
            holder.textViewDescription.setVisibility(View.VISIBLE)
            holder.textViewDescription.setText(desc)
        } else holder.textViewDescription.setVisibility(View.GONE)
        // The count is shown only when it is positive and hideQty is false. A count of zero hides
        // the view.
        if (realmInformationItem.getTotalItemsCount() > 0 && !hideQty) {
            holder.textViewCount.setVisibility(View.VISIBLE)
            holder.textViewCount.setText(realmInformationItem.getTotalItemsCount().toString())
        } else {
            holder.textViewCount.setVisibility(View.GONE)
        }
        // The listener is replaced on every bind and captures this row's item, so a recycled row
        // reports the item it now shows.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(realmInformationItem)
                }
            }
        })

        // Ratings appear only for entries whose type is "item". The row shows the average rating,
        // drawn with ratingImageUrl, plus the number of ratings, e.g. " (4)".
        if (isCommentsEnabled && "item".equals(realmInformationItem.getType())) {
            val itemRatings = realmInformationItem.getRatings()
            val rating: Int = RatingBarUtils.getAverageRating(itemRatings)
            val defaultHeight: Int = mContext.getResources().getDimensionPixelSize(R.dimen.info_gadget_small_rating_img_size)
            holder.ratingView.setHeight(defaultHeight)
            holder.ratingView.setRating(rating)
            holder.ratingView.loadImage(ratingImageUrl)
            val s = " (" + itemRatings.size + ")"
            holder.tvRatingsCount.setText(s)
            holder.llRating.setVisibility(View.VISIBLE)
        } else {
            holder.llRating.setVisibility(View.GONE)
        }
    }

    /**
     * Returns the great-circle distance in metres from currentLocation, or null when no location
     * is known.
     */
    private fun getDistanceTo(latitude: Double, longitude: Double): Double? {
        var result: Double? = null
        if (currentLocation != null) {
            result = SphericalUtil.computeDistanceBetween(LatLng(currentLocation!!.latitude, currentLocation!!.longitude), LatLng(latitude, longitude))
        }
        return result
    }

    /**
     * The checks run in band order, so each comparison adds the next band's size. For example,
     * unfiltered with no header, 3 items and 2 more items shown, positions 0 to 2 are TYPE_ITEM
     * and positions 3 and 4 are TYPE_ITEM_MORE.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position < searchResultsViewCount -> TYPE_SEARCH_RESULTS
            position < headerCount + searchResultsViewCount -> TYPE_HEADER
            position < headerCount + searchResultsViewCount + dataSize -> TYPE_ITEM
            position < headerCount + searchResultsViewCount + dataSize + moreSearchResultsViewCount -> TYPE_MORE_SEARCH_RESULTS
            else -> TYPE_ITEM_MORE
        }
    }

    /**
     * Both item types, and any unknown type, share the item layout and ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_HEADER) {
            val headerView: View = LayoutInflater.from(mContext).inflate(R.layout.fragment_gadget_information_header, parent, false)
            return HeaderViewHolder(headerView)
        } else if (viewType == TYPE_SEARCH_RESULTS) {
            val searchResultsView: View = LayoutInflater.from(mContext).inflate(R.layout.fragment_gadget_information_search_results, parent, false)
            return SearchResultsViewHolder(searchResultsView)
        } else if (viewType == TYPE_MORE_SEARCH_RESULTS) {
            val moreResultsView: View = LayoutInflater.from(mContext).inflate(R.layout.fragment_gadget_information_more_search_results, parent, false)
            return MoreSearchResultsViewHolder(moreResultsView)
        }
        val itemView: View = LayoutInflater.from(mContext).inflate(R.layout.fragment_gadget_information_item, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * The holder's own view type picks the binder. For item rows it also tells setItemView which
     * list and offset to use.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType: Int = holder.getItemViewType()
        if (viewType == TYPE_HEADER) {
            setHeaderView(holder as HeaderViewHolder)
        } else if (viewType == TYPE_SEARCH_RESULTS) {
            (holder as SearchResultsViewHolder).setSearchResult()
        } else if (viewType == TYPE_MORE_SEARCH_RESULTS) {
            initMoreSearchResultsHolder((holder as MoreSearchResultsViewHolder))
        } else if (viewType == TYPE_ITEM_MORE || viewType == TYPE_ITEM) {
            setItemView((holder as ViewHolder), position, holder.getItemViewType() == TYPE_ITEM)
        }
    }

    /**
     * Collapsed, the row shows only the button; expanded, it shows only the extra-results count.
     */
    private fun initMoreSearchResultsHolder(holder: MoreSearchResultsViewHolder) {
        if (isMoreShown) {
            holder.setSearchResult()
            holder.tvSearchResultsCount.setVisibility(View.VISIBLE)
            holder.btnShowMore.setVisibility(View.GONE)
        } else {
            holder.tvSearchResultsCount.setVisibility(View.GONE)
            holder.btnShowMore.setVisibility(View.VISIBLE)
            holder.btnShowMore.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Ignores further taps that arrive before the row is rebound without its
                    // button.
                    if (isMoreShown) return
                    // Taken before expanding, while the more-results row is still the last row.
                    // With 6 rows, for example, this is 5, the position the listener gets to
                    // scroll to.
                    val selectedPosition: Int = Math.max(0, getItemCount() - 1)
                    isMoreShown = true
                    notifyDataSetChanged()
                    if (onItemClickListener != null) {
                        onItemClickListener.onShowMoreClick(selectedPosition)
                    }
                }
            })
        }
    }

    /**
     * Must equal the sum of the same bands that getItemViewType walks through, or positions would
     * map to the wrong rows.
     */
    override fun getItemCount(): Int {
        return dataSize + moreDataSize + headerCount + searchResultsViewCount + moreSearchResultsViewCount
    }

    /**
     * Only binds when a header item is set. The rating bar is added only with comments enabled and
     * when the header item is not a category.
     */
    private fun setHeaderView(headerView: HeaderViewHolder) {
        val realmInformationItem = this.realmInformationItem
        if (realmInformationItem != null) {
            headerView.setHeaderView(mContext, realmInformationItem, currentLocation)
            headerView.initMapButton(mContext, realmInformationItem.getLatitude(), realmInformationItem.getLongitude(), onItemClickListener)
            if (isCommentsEnabled) {
                if (!realmInformationItem.isCategory()) {
                    headerView.initRatingBar(mContext, realmInformationItem, ratingImageUrl, onItemClickListener, isItemRated)
                }
            }
        }
    }

    /**
     * Summary row at the top of filtered results.
     */
    inner class SearchResultsViewHolder(headerView: View) : RecyclerView.ViewHolder(headerView) {
        val tvSearchResultsCount: TextView

        internal fun setSearchResult() {
            var text: String
            if (totalSearchResultsCount == 0 && !ListUtils.isEmpty(getMoreData())) {
                text = mContext.getString(R.string.info_no_results_on_current_level_see_nested)
            } else {
                val format: String = mContext.getString(R.string.search_results_count)
                text = String.format(format, totalSearchResultsCount.toString())
            }
            tvSearchResultsCount.setText(text)
        }

        init {
            tvSearchResultsCount = headerView.findViewById<View?>(R.id.tvSearchResultsCount) as TextView
        }
    }

    /**
     * Its count is the size of the whole moreData list, whether or not those rows are shown yet.
     */
    inner class MoreSearchResultsViewHolder(moreResultsView: View) : RecyclerView.ViewHolder(moreResultsView) {
        val tvSearchResultsCount: TextView
        val btnShowMore: Button
        fun setSearchResult() {
            val itemsCount: Int = if (getMoreData() == null) 0 else getMoreData()!!.size
            val format: String = mContext.getString(R.string.search_more_results_count)
            val text: String = String.format(format, itemsCount.toString())
            tvSearchResultsCount.setText(text)
        }

        init {
            btnShowMore = moreResultsView.findViewById<View?>(R.id.btnShowMore) as Button
            tvSearchResultsCount = moreResultsView.findViewById<View?>(R.id.tvSearchResultsCount) as TextView
        }
    }

    /**
     * Looks up the item layout's views once per holder, so that setItemView can reuse them on
     * every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView
        val textViewTitle: TextView
        val textViewDescription: TextView
        val textViewCount: TextView
        val llRating: LinearLayout
        val ratingView: RatingView
        val tvRatingsCount: TextView

        init {
            imageView = itemView.findViewById<View?>(R.id.image) as ImageView
            textViewTitle = itemView.findViewById<View?>(android.R.id.text1) as TextView
            textViewDescription = itemView.findViewById<View?>(android.R.id.text2) as TextView
            textViewCount = itemView.findViewById<View?>(R.id.count) as TextView
            llRating = itemView.findViewById<View?>(R.id.llRating) as LinearLayout
            ratingView = itemView.findViewById<View?>(R.id.ratingView) as RatingView
            tvRatingsCount = itemView.findViewById<View?>(R.id.tvRatingsCount) as TextView
        }
    }

    /**
     * The values must stay distinct, because onCreateViewHolder and onBindViewHolder branch on
     * them.
     */
    companion object {
        private var TYPE_HEADER = 1
        private var TYPE_ITEM = 2
        private var TYPE_SEARCH_RESULTS = 3
        private var TYPE_MORE_SEARCH_RESULTS = 4
        private var TYPE_ITEM_MORE = 5
    }
}
