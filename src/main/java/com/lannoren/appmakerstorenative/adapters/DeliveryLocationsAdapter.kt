/*
 * Shows delivery locations in a RecyclerView, in sorted order, with a check mark on the selected
 * one; tapping a row passes its location to onItemClick. processActivityResult applies the create,
 * remove or update result that DeliveryLocationFragment returns in an Intent. It then sorts again
 * and redraws. Setting the data or the selection also redraws every row.
 */
package com.lannoren.appmakerstorenative.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation
import com.lannoren.appmakerstorenative.fragments.DeliveryLocationFragment

class DeliveryLocationsAdapter(private val mContext: Context,
                               val onItemClick: (deliveryLocation: DeliveryLocation) -> Unit)
    : RecyclerView.Adapter<DeliveryLocationsAdapter.ViewHolder>() {

    /**
     * Rows are matched to this by id, so a different object with the same id still shows as
     * selected.
     */
    var selectedLocation: DeliveryLocation? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var data: DeliveryLocation.DeliveryLocationList? = null
        set(value) {
            // sort() is called on the list that is passed in, before it is stored, so the caller's
            // own list is reordered.
            value?.sort()
            field = value
            notifyDataSetChanged()
        }

    /**
     * This has no setter hook, so changing it only shows after the next rebind.
     */
    var showEditIcon: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.fragment_delivery_location_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data?.get(position)?.run {
            holder.tvTitle.text = title
            holder.tvAddress.text = address
            holder.rlContainer.setOnClickListener {
                onItemClick(this)
            }
            if (showEditIcon) {
                holder.ivEditIcon.visibility = View.VISIBLE
            }
            // The check is hidden in the else branch as well, because a recycled holder may still
            // show it from an earlier row.
            if (id == selectedLocation?.id) {
                holder.ivCheck.visibility = View.VISIBLE
            } else {
                holder.ivCheck.visibility = View.GONE
            }
        }

    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    /**
     * A null Intent does nothing. Without data, an empty list is created first so that a create
     * result has somewhere to go.
     */
    fun processActivityResult(resultCode: Int, data: Intent?) {
        data?.let {
            val deliveryLocation = data.getParcelableExtra<DeliveryLocation>(DeliveryLocationFragment.ARG_DELIVERY_LOCATION)

            if (this.data == null) {
                this.data = DeliveryLocation.DeliveryLocationList()
            }

            if (resultCode == DeliveryLocationFragment.RESULT_CODE_CREATE) {
                this.data?.add(deliveryLocation)
            } else if (resultCode == DeliveryLocationFragment.RESULT_CODE_REMOVE) {
                // Only the first location with a matching id is removed.
                val iterator = this.data?.iterator() ?: return
                while (iterator.hasNext()) {
                    if (iterator.next().id == deliveryLocation.id) {
                        iterator.remove()
                        break
                    }
                }
            } else if (resultCode == DeliveryLocationFragment.RESULT_CODE_UPDATE) {
                this.data?.let {
                    // This stays -1 when no id matches, and the update is then dropped. Example:
                    // with ids [4, 7], an update with id 7 gives index 1 and replaces that
                    // element.
                    var index = -1

                    it.forEachIndexed { i, element ->
                        if (index < 0 && element.id == deliveryLocation.id) {
                            index = i
                            return@forEachIndexed
                        }
                    }
                    if (index >= 0 && this.data != null) {
                        this.data!!.set(index, deliveryLocation)
                    }

                }
            }
            // Sorting again puts created or edited items in their place; an unknown resultCode
            // only sorts and redraws.
            this.data?.sort()
            notifyDataSetChanged()
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvAddress: TextView = itemView.findViewById(R.id.tvAddress)
        val rlContainer: RelativeLayout = itemView.findViewById(R.id.rlContainer)
        val ivEditIcon: ImageView = itemView.findViewById(R.id.ivEditIcon)
        val ivCheck: ImageView = itemView.findViewById(R.id.ivCheck)
    }
}
