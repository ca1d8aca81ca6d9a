/*
 * Binds each stored YouTube item to a grid cell. The item's title goes into the text view, and its
 * video key becomes a thumbnail address that Glide loads into the image view. A tap hands the item
 * to the click listener that the base adapter keeps.
 */
package com.lannoren.appmakerstorenative.gadgets.you_tube

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.adapters.BaseRealmAdapter
import com.lannoren.appmakerstorenative.data.gadget_item.RealmYouTubeItem
import com.lannoren.appmakerstorenative.utils.Glider

/** The videos of a YouTube gadget: the still of each and its title. */
class VideoAdapter(private val activity: Activity) : BaseRealmAdapter<RealmYouTubeItem>(activity) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.youtube_grid_item, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val views = YouTubeChannelVideosFragment.ViewHolder(holder.itemView)
        views.textView.text = item.title
        // The youtube drawable stays in the image view until the still has loaded.
        Glider.showWithPlaceholder(activity, YouTubeUtils.makeHqThumbnailUrl(item.movieKey), views.imageView, R.drawable.youtube)
        // The position is read at the moment of the tap, so it follows later moves of the cell;
        // the item is the one captured when the cell was bound.
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(holder.adapterPosition, item) }
    }
}
