/*
 * Shows a list of RealmPhotoItem records as image tiles. onCreateViewHolder inflates one row
 * layout and wraps it in a ViewHolder that looks up the ImageView once. onBindViewHolder then
 * loads the item's large photo into that view with Glide. It also routes taps to
 * onItemClickListener, which may be null.
 */
package com.lannoren.appmakerstorenative.gadgets.photo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.adapters.BaseRealmAdapter
import com.lannoren.appmakerstorenative.data.gadget_item.RealmPhotoItem
import com.bumptech.glide.Glide

class PhotoMainFragmentAdapter(context: Context) : BaseRealmAdapter<RealmPhotoItem>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.fragment_gadget_photo_item, parent, false)
        return ViewHolder(v)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates this adapter's own ViewHolder
     * type.
     */
    override fun onBindViewHolder(genericHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = genericHolder as ViewHolder
        val item = getItem(position)

        Glide.with(context).load(item.photo.large).into(holder.ivPicture)

        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, so it follows moves made after binding.
            // The item is the one captured at bind time.
            onItemClickListener?.onItemClick(genericHolder.getAdapterPosition(), item)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val ivPicture: ImageView = itemView.findViewById(R.id.ivPicture)
    }
}
