/*
 * Binds blog items from a Realm-backed list into recycler rows that show a title, an optional
 * picture and a formatted creation date. The base adapter supplies the items, the context and the
 * optional click listener, which each bound row forwards to.
 */
package com.lannoren.appmakerstorenative.gadgets.blog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.adapters.BaseRealmAdapter
import com.lannoren.appmakerstorenative.data.gadget_item.RealmBlogItem
import com.lannoren.appmakerstorenative.utils.Glider

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BlogMainAdapter(context: Context) : BaseRealmAdapter<RealmBlogItem>(context) {

    /**
     * Looks up the three row views once, when the holder is created, so that binding only assigns
     * values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPicture: ImageView = itemView.findViewById(com.fridker.apps.appWingsSupremes.R.id.ivPicture)
        val tvTitle: TextView = itemView.findViewById(com.fridker.apps.appWingsSupremes.R.id.tvTitle)
        val tvDate: TextView = itemView.findViewById(com.fridker.apps.appWingsSupremes.R.id.tvDate)
    }

    /**
     * The pattern gives a result like "5 March 2021 14:30", with the month name taken from the
     * device's default locale.
     */
    private val mDateFormat: SimpleDateFormat = SimpleDateFormat("d MMMM yyyy HH:mm", Locale.getDefault())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.fragment_gadget_blog_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(genericHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = genericHolder as ViewHolder
        val item = getItem(position) as RealmBlogItem

        holder.tvTitle.text = item.listTitle

        val originalPhoto = item.originalPhoto
        // Visibility is set in both branches because recycled holders keep the state from their
        // previous item; GONE collapses the picture's space.
        if (!TextUtils.isEmpty(originalPhoto)) {
            holder.ivPicture.visibility = View.VISIBLE
            Glider.show(context, originalPhoto, holder.ivPicture)
        } else {
            holder.ivPicture.visibility = View.GONE
        }

        val createdAt = item.createdAt
        // createdAt is in seconds. Multiplying by 1000L gives milliseconds in Long, so 1600000000
        // becomes 1600000000000.
        val date = Date(createdAt * 1000L)
        holder.tvDate.text = mDateFormat.format(date)

        holder.itemView.setOnClickListener{
            // adapterPosition is read when the click happens, but item is the one captured at bind
            // time.
            onItemClickListener?.onItemClick(holder.adapterPosition, item)
        }
    }
}
