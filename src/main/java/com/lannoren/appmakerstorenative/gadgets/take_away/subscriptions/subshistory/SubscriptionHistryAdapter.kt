/*
 * Binds a list of Subscription records to RecyclerView rows. Each row shows a title, a total price
 * with currency, a formatted creation date, a status label with a matching background, and
 * optionally a badge naming the gadget the subscription came from. Gadget names come from the
 * spinner items passed at construction and are kept in a map keyed by id. The host calls setData
 * to replace the whole list and set the gadget filter; a nonzero filter hides the badge on every
 * row. Row taps go to the listener registered through setOnItemClickListener.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.subshistory

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.collection.LongSparseArray
import androidx.recyclerview.widget.RecyclerView
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.adapters.SpinnerAdapter
import com.lannoren.appmakerstorenative.gadgets.take_away.order_history.TakeAwayOrderHistoryFragment
import com.lannoren.appmakerstorenative.utils.AppContentSettings
import com.lannoren.appmakerstorenative.utils.AppThemeUtils
import com.lannoren.appmakerstorenative.utils.log
import com.google.api.client.util.DateTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SubscriptionHistryAdapter(
    private val activity: Activity,
    gadgetsList: List<SpinnerAdapter.SpinnerItem>,
    private val mCurrency: String
) : RecyclerView.Adapter<SubscriptionHistryAdapter.ViewHolder>() {
    /**
     * Gives the month abbreviation, day and 24-hour time; getDate then upper-cases the result and
     * removes any dots the locale puts in the abbreviation.
     */
    private val LOCAL_DATE_FORMAT = "MMM dd HH:mm"

    private var mData: MutableList<Subscription>? = ArrayList()
    private var mOnItemClickListener: OnItemClickListener? = null

    private val localSdf: SimpleDateFormat
    /**
     * Maps a gadget id to its title; filled once in init and read only when building the badge.
     */
    private var mGadgetsMap: LongSparseArray<String?>? = null
    /**
     * Zero means no filter, and only then is the gadget badge built.
     */
    private var mGadgetFilterId: Long = 0

    private var mApplyFFG: Boolean = false

    init {
        initGadgetNames(gadgetsList)
        // Ids are positions (see getItemId), so an id follows the slot rather than the
        // subscription.
        setHasStableIds(true)

        // Built once with the locale current at construction and reused by every getDate call.
        localSdf = SimpleDateFormat(LOCAL_DATE_FORMAT, Locale.getDefault())
    }

    fun setApplyFFG(applyFFG: Boolean) {
        mApplyFFG = applyFFG
    }

    private fun initGadgetNames(gadgetsList: List<SpinnerAdapter.SpinnerItem>?) {
        mGadgetsMap = LongSparseArray()
        // A null list leaves the map empty, so no badge can ever be shown.
        if (gadgetsList == null) return

        for (item in gadgetsList) {
            // If two items share an id, the later title overwrites the earlier one.
            mGadgetsMap!!.put(item.id, item.title)
        }
    }

    /**
     * Clears and refills the existing list in place, then rebinds all rows so the new filter
     * applies everywhere at once.
     */
    fun setData(data: List<Subscription>, gadgetFilterId: Long) {
        data.log("SUBS_HISTORY_setData");
        mGadgetFilterId = gadgetFilterId

        mData?.clear()
        mData?.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(activity).inflate(
                R.layout.fragment_gadget_take_away_subscription_history_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = if (mData != null) mData!![position] else null
        val quantity = item?.quantity
        var title: String? = item?.title

        // Fallback title: an item with id 12, quantity 3 and no title shows "SUBS #12 (3)"; a null
        // quantity prints as "null".
        if (item == null || (title == null || title.isEmpty())) {
            title = "SUBS #${item?.id} ($quantity)"
        }

        holder.tvTitle.text = title
        // Unit price times quantity, with quantity defaulting to 1: price 2.5 and quantity 4 gives
        // 10.0, shown as "10.00" using the default locale's decimal separator; a null price
        // formats as "null".
        val price = if (item?.price != null)
            item.price!! * (item.quantity ?: 1).toDouble() else null
        val formattedPrice = String.format("%.2f", price)
        holder.tvPrice.text = (formattedPrice + " " + mCurrency)
        val strDate = item?.createdAt
        // A null createdAt, or one getDate cannot parse, leaves the date text empty.
        holder.tvDate.text = strDate?.let { getDate(it) }

        // A missing status is passed as an empty string to both status helpers.
        holder.tvStatus.text = TakeAwayOrderHistoryFragment.getStatus(
            activity, if (item?.status != null) item.status!! else ""
        )
        holder.tvStatus.background =
            TakeAwayOrderHistoryFragment.getBackgroundForStatus(activity, if (item?.status != null) item.status!! else "")


        item?.log("SETTING_VH");
        // The listener field is read at click time, so a listener set after binding still gets
        // clicks; the item is the one captured at bind time.
        holder.rlContainer.setOnClickListener {
            if (mOnItemClickListener != null && item != null) {
                item.log();
                mOnItemClickListener?.onClick(item)
            }
        }

        // For a null item the method returns here and the badge container is not rebuilt.
        initGadgetNamesContainer(item ?: return, holder.llGadgetNamesContainer)
    }

    /**
     * Rebuilds the badge from scratch on each bind because row views are recycled, then returns
     * how many badges it added, zero or one.
     */
    private fun initGadgetNamesContainer(item: Subscription, container: LinearLayout): Int {
        var badgeSubviewsNum = 0
        val innerPadding = activity.resources.getDimensionPixelSize(R.dimen.default_margin_tiny)
        val innerPaddingHalf =
            activity.resources.getDimensionPixelSize(R.dimen.default_margin_half_tiny)
        val badgeBackgroundColor =
            AppContentSettings.getInstance().secondaryBackgroundColor
        container.removeAllViews()

        if (mGadgetFilterId == 0L) {
            var gadgetName: String? = null
            // Adds a badge only when the item has a widget id and the map holds a name for it;
            // `also` keeps the looked-up name while the null check runs.
            if (item.addedWidgetId != null && mGadgetsMap!![item.addedWidgetId!!.toLong()].also {
                    gadgetName = it
                } != null) {
                val view = TextView(activity)
                view.setPadding(
                    innerPadding,
                    innerPaddingHalf,
                    innerPadding,
                    innerPaddingHalf
                )
                view.text = gadgetName
                view.setTextColor(Color.WHITE)
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                view.setSingleLine()

                val params =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                params.setMargins(0, 0, innerPadding, 0)
                view.background = AppThemeUtils.getColoredBadge(activity, badgeBackgroundColor)

                container.addView(view, params)

                badgeSubviewsNum++
            }
        }

        // GONE rather than INVISIBLE, so an empty container takes up no space.
        container.visibility = if (badgeSubviewsNum > 0) View.VISIBLE else View.GONE
        return badgeSubviewsNum
    }

    /**
     * Parses an RFC 3339 string to epoch milliseconds and formats it in the device time zone; only
     * NumberFormatException is caught, and it yields null.
     */
    private fun getDate(serverDate: String): String? {
        var date1: DateTime
        var dt: Date
        var str: String
        try {
            date1 = DateTime.parseRfc3339(serverDate)
            dt = Date(date1.value)
            str = localSdf.format(dt)
            // Upper-casing uses the default locale.
            str = str.toUpperCase()
            str = str.replace(".", "")
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            return null
        }
        return str
    }

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface OnItemClickListener {
        fun onClick(item: Subscription)
    }

    /**
     * Looks up the row's child views once per inflated row so binds can reuse them.
     */
    class ViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        internal var tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        internal var tvDate: TextView = itemView.findViewById(R.id.tvDate)
        internal var tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        internal var rlContainer: RelativeLayout = itemView.findViewById(R.id.rlContainer)
        internal var llGadgetNamesContainer: LinearLayout =
            itemView.findViewById(R.id.llGadgetNamesContainer)
    }
}
