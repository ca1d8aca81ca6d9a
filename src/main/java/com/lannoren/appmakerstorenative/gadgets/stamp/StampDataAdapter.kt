/*
 * Binds one cell per entry of photoUrls, with stamps given in order from the first cell. Positions
 * below collected are activated and fully opaque; the rest are drawn at 30% alpha.
 */
package com.lannoren.appmakerstorenative.gadgets.stamp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lannoren.appmakerstorenative.R

/** The stamp grid of a card: one cell a stamp, the first [collected] ones given (full), the others faded. */
class StampDataAdapter(private val context: Context?, private val photoUrls: List<String?>, private val collected: Int)
    : RecyclerView.Adapter<StampDataAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_stamp, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Example: with 5 URLs and collected = 3, cells 0 to 2 are full and cells 3 and 4 are
        // faded. A collected of 5 or more makes every cell full.
        holder.ivStamp.isActivated = position < collected
        holder.ivStamp.alpha = if (position < collected) 1f else 0.3f
        // Loading is skipped when the URL or the adapter's context is null. Glide is bound to the
        // adapter's context, not the cell's.
        photoUrls[position]?.let { url -> context?.let { Glide.with(it).load(url).into(holder.ivStamp) } }
    }

    override fun getItemCount() = photoUrls.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivStamp: ImageView = view.findViewById(R.id.ivStamp)
    }
}
