/*
 * Supplies category rows to a RecyclerView, binding each RealmTakeAwayItem's name, product count
 * and click to a CategoryListFragment.ViewHolder. Rows accumulate across setData calls, and the
 * row whose id equals the selection id is drawn bold.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.chooser

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem

/** Category rows (CategoryListFragment.ViewHolder); pages are appended, null clears the list. */
class CategoriesListAdapter(private val activity: FragmentActivity) : RecyclerView.Adapter<CategoryListFragment.ViewHolder>() {
    /**
     * Grows with every non-null setData call; only a null call empties it.
     */
    private val mData = ArrayList<RealmTakeAwayItem>()
    private var mItemLayout = R.layout.fragment_gadget_take_away_category_chooser_item
    private var mListener: ((RealmTakeAwayItem) -> Unit)? = null
    private var mSelectionId = 0L

    fun setData(data: List<RealmTakeAwayItem>?) {
        // Appends rather than replaces: a page of 20 followed by another of 20 gives 40 rows, and
        // a null call drops them all.
        if (data == null) mData.clear() else mData.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Read only when a holder is inflated, so it must be set before the first rows are created.
     */
    fun setItemLayout(resId: Int) {
        mItemLayout = resId
    }

    fun setListener(listener: ((RealmTakeAwayItem) -> Unit)?) {
        mListener = listener
    }

    fun setSelectionId(id: Long) {
        mSelectionId = id
        // A full rebind is needed because both the row losing bold and the row gaining it change.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryListFragment.ViewHolder =
        CategoryListFragment.ViewHolder(LayoutInflater.from(activity).inflate(mItemLayout, parent, false))

    override fun onBindViewHolder(holder: CategoryListFragment.ViewHolder, position: Int) {
        val item = mData[position]
        holder.tvTitle.text = item.name
        holder.tvTitle.setTypeface(null, if (item.id == mSelectionId) Typeface.BOLD else Typeface.NORMAL)
        // The count view is optional, so layouts without it just skip the number.
        holder.tvCount?.text = item.productsCount.toString()
        // mListener is read at click time, so a listener set after binding still gets clicks on
        // rows already shown.
        holder.llContainer.setOnClickListener { mListener?.invoke(item) }
    }
}
