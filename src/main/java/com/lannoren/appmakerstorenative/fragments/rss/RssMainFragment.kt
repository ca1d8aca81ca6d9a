/*
 * Lists the entries of an RSS gadget through BaseRealmGadgetListFragment, which receives the
 * RssItem class, the searchable field and the adapter from this class. A tapped entry that has a
 * url is handed to RssFileDownloader. No child screen is opened. Each row shows the title, the
 * description, the publish date, a favourite mark and an optional picture.
 */
package com.lannoren.appmakerstorenative.fragments.rss

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.adapters.BaseRealmAdapter
import com.lannoren.appmakerstorenative.data.realm.RssItem
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetListFragment
import com.lannoren.appmakerstorenative.utils.Glider

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The entries of an RSS (news or podcast) gadget; an entry with a file downloads it. */
class RssMainFragment : BaseRealmGadgetListFragment<RssItem>() {

    override val realmClass: Class<RssItem>
        get() = RssItem::class.java

    /**
     * The field the list's search filters on.
     */
    override val searchableField: String?
        get() = "title"

    override fun isReplaceOneItem(): Boolean {
        return false
    }

    override fun getNewAdapter(): BaseRealmAdapter<RssItem> {
        return RssAdapter(requireContext())
    }

    /**
     * null: a tap never opens a child screen and is handled by onItemClick instead.
     */
    override fun getChildFragment(item: RssItem): Fragment? {
        return null
    }

    /**
     * Entries with an empty or null url do nothing. A missing title becomes "" and a missing mime
     * type defaults to "audio/mpeg".
     */
    override fun onItemClick(position: Int, item: RssItem) {
        val url = item.url
        if (!TextUtils.isEmpty(url)) {
            RssFileDownloader(requireContext(), url, item.title ?: "", item.mimeType ?: "audio/mpeg")
        }
    }

    private class RssAdapter(context: android.content.Context) : BaseRealmAdapter<RssItem>(context) {

        /**
         * Prints, for example, day, full month name, year and 24-hour time in the device's
         * language.
         */
        private val mDateFormat = SimpleDateFormat("d MMMM yyyy HH:mm", Locale.getDefault())

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_view_item_rss, parent, false))
        }

        override fun onBindViewHolder(genericHolder: RecyclerView.ViewHolder, position: Int) {
            val holder = genericHolder as ViewHolder
            val item = getItem(position)
            holder.tvTitle.text = item.title
            holder.tvDescription.text = item.description
            // publishedAt is in seconds, while Date wants milliseconds: 60 becomes 60000. The
            // 1000L keeps the product a long.
            holder.tvDate.text = mDateFormat.format(Date(item.publishedAt * 1000L))
            holder.ivFavoriteMark.visibility = if (item.isFavorite) View.VISIBLE else View.GONE
            // Visibility is set in both branches because recycled holders keep the state of the
            // row they showed before.
            if (TextUtils.isEmpty(item.picture)) {
                holder.ivPicture.visibility = View.GONE
            } else {
                holder.ivPicture.visibility = View.VISIBLE
                Glider.show(context, item.picture, holder.ivPicture)
            }
            // adapterPosition is read at click time, so the position stays correct if rows moved
            // after binding.
            holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(holder.adapterPosition, item) }
        }
    }
}
