/*
 * Binds paged NotificatorTemplate items into swipe-reveal list rows, using
 * NotificatorTemplate.diffUtilCallback to compute changes. Templates show their name with a type
 * icon, and other items show their text without the icon. Remove and send taps are passed to the
 * owner through nullable callbacks, and tapping a row toggles a second text line.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.gadgets.notificator.model.NotificatorTemplate
import com.lannoren.appmakerstorenative.view.SwipeRevealLayout

import java.text.SimpleDateFormat
import java.util.Locale

class NotificatorTemplateAdapter(val context: Context) : PagedListAdapter<NotificatorTemplate, NotificatorTemplateAdapter.ViewHolder>(
    NotificatorTemplate.diffUtilCallback
) {
    /**
     * The owner sets these callbacks, and taps are ignored while a callback is null.
     */
    var removeUnit: ((NotificatorTemplate) -> Unit)? = null
    var itemClickUnit: ((NotificatorTemplate) -> Unit)? = null
    var itemExpandClick: ((NotificatorTemplate) -> Unit)? = null
    private val mDateFormat = SimpleDateFormat("HH:mm, dd MMMM yyyy", Locale.getDefault())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.fragment_gadget_notificator_list_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for paging placeholders, and in that case the row is not rebound.
        getItem(position)?.let { model ->
            if (model.isTemplate != true) {
                holder.ivType.visibility = View.GONE
                holder.tvText.text = model.text
            } else {
                holder.ivType.visibility = View.VISIBLE
                holder.tvText.text = model.name
            }
            holder.tvDate.text = model.text
            holder.btnRemove.setOnClickListener {
                removeUnit?.invoke(model)
            }
            holder.ivSend.setOnClickListener {
                itemClickUnit?.invoke(model)
            }
            // Reset on every bind, so a recycled row does not keep the expanded state of a
            // previous item.
            holder.tvDate.visibility = View.GONE
            // Tapping the row shows or hides the full text
            holder.clContainer.setOnClickListener {
                holder.tvDate.visibility =
                    if (holder.tvDate.visibility == View.GONE) View.VISIBLE else View.GONE
            }
            // Closes without animation, so a recycled row never appears already swiped open.
            holder.swipeRevealLayout.close(false)
        }
    }

    /**
     * Looks up each child view once per holder, so binding does not repeat findViewById.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivType: ImageView = view.findViewById(R.id.ivType)
        val tvText: TextView = view.findViewById(R.id.tvText)
        val tvDate: TextView = view.findViewById(R.id.tvDate)
        val btnRemove: LinearLayout = view.findViewById(R.id.btnRemove)
        val clContainer: LinearLayout = view.findViewById(R.id.clContainer)
        val ivSend: ImageView = view.findViewById(R.id.ivSend)
        val swipeRevealLayout: SwipeRevealLayout = view.findViewById(R.id.swipeRevealLayout)
    }
}
