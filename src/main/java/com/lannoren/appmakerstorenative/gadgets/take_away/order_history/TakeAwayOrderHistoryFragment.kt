/*
 * Lists the end user's orders for the period picked in a spinner, with a summary of their count
 * and total price. Picking a period loads it unless it matches the last one requested. A tap on a
 * row opens the order's details. The cart action re-orders on the server, then switches the host's
 * bottom bar to the cart. The companion's helpers are public and take their context or fragment as
 * an argument: status names, badge colours, counts of deleted products and opening the cart.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.order_history

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.adapters.OrdersAdapter
import com.lannoren.appmakerstorenative.adapters.SpinnerAdapter
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrdersResponse
import com.lannoren.appmakerstorenative.data.network.RequestListener
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayOrderHistoryRequest
import com.lannoren.appmakerstorenative.data.network.request.TakeAwayReorderRequest
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayBaseFragment
import com.lannoren.appmakerstorenative.gadgets.take_away.main.BottomBarInteractionListener
import com.lannoren.appmakerstorenative.utils.AppThemeUtils
import com.lannoren.appmakerstorenative.utils.Toaster

/** The end user's take-away orders of a period (week, month, year) with their count and total; a row opens the order. */
class TakeAwayOrderHistoryFragment : TakeAwayBaseFragment(), OrdersAdapter.OnItemClickListener {

    private lateinit var mAdapter: OrdersAdapter
    /**
     * Holds only this fragment's gadget, or nothing when realmGadget is null. It goes to both the
     * adapter and the details screen.
     */
    private val mGadgetsList = ArrayList<SpinnerAdapter.SpinnerItem>()
    /**
     * The period last requested; used to skip repeated loads.
     */
    private var mPeriod: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gadget_take_away_order_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.order_history_title)
        realmGadget?.let { mGadgetsList.add(SpinnerAdapter.SpinnerItem(it.id, it.title)) }
        mAdapter = OrdersAdapter(requireActivity(), mGadgetsList, currency)
        mAdapter.setApplyFFG(applyFFG)
        mAdapter.setOnItemClickListener(this)
        val rvOrders = view.findViewById<RecyclerView>(R.id.rvOrders)
        rvOrders.layoutManager = LinearLayoutManager(activity)
        rvOrders.adapter = mAdapter
        val spinner = view.findViewById<Spinner>(R.id.spinnerPeriod)
        spinner.adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_dropdown_item,
                resources.getStringArray(R.array.order_history_periods))
        // Selected before the listener is set. If the spinner later reports this preselected row,
        // load drops it because mPeriod already holds the default.
        spinner.setSelection(PERIODS.indexOf(DEFAULT_PERIOD))
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The position indexes PERIODS, so PERIODS must follow the order of
            // R.array.order_history_periods.
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) = load(PERIODS[position])
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Reset so that a recreated view, whose fields survive, loads the default again, matching
        // the spinner reset above.
        mPeriod = null
        load(DEFAULT_PERIOD)
    }

    private fun load(period: String) {
        if (period == mPeriod) return
        mPeriod = period
        startProgress()
        spiceManager.execute(TakeAwayOrderHistoryRequest(period), object : RequestListener<TakeAwayOrdersResponse> {
            override fun onRequestSuccess(result: TakeAwayOrdersResponse?) {
                val orders = result?.orders ?: emptyList()
                stopProgress(orders.isEmpty())
                // A missing count or total shows as 0.
                view?.findViewById<TextView>(R.id.tvSummary)?.text = getString(R.string.order_history_summary,
                        result?.ordersCount ?: 0, result?.totalPrice ?: 0.0, currency)
                mAdapter.setData(orders, 0)
            }

            override fun onRequestFailure(throwable: Throwable) {
                stopProgress(true)
                showError(R.string.error_request_error)
            }
        })
    }

    override fun onClick(order: TakeAwayOrder) {
        openChildFragment(TakeAwayOrderDetails.newInstance(gadgetId, order, currency, 0, mGadgetsList), true)
    }

    override fun onCartClick(order: TakeAwayOrder) {
        startProgress()
        // The server fills the cart from the old order; the answer is the resulting order.
        mSingleThreadSpiceManager.execute(TakeAwayReorderRequest(gadgetId, order.id), object : RequestListener<TakeAwayOrder?> {
            override fun onRequestSuccess(result: TakeAwayOrder?) {
                stopProgress(false)
                // The answer can arrive after the screen is left, hence the isAdded check. The
                // deleted count comes from the old order's lines.
                if (isAdded) openCart(this@TakeAwayOrderHistoryFragment, result, getDeletedProductsCount(order))
            }

            override fun onRequestFailure(throwable: Throwable) {
                // Passes false here, where the load failure passes true.
                stopProgress(false)
                showError(R.string.error_request_error)
            }
        })
    }

    companion object {
        const val GADGETS_LIST_ARG = "gadgets_list_arg"
        const val FILTER_GADGET_ARG = "filter_gadget_arg"
        /**
         * Must appear in PERIODS; otherwise indexOf gives -1 for the spinner.
         */
        private const val DEFAULT_PERIOD = "month"
        private val PERIODS = listOf("week", "month", "year")

        /** The shown name of an order's or a subscription's status. */
        fun getStatus(context: Context, status: String?): String = when (status) {
            "new" -> context.getString(R.string.order_status_new)
            "processing" -> context.getString(R.string.order_status_processing)
            "completed" -> context.getString(R.string.order_status_completed)
            "cancelled" -> context.getString(R.string.order_status_cancelled)
            "active" -> context.getString(R.string.order_status_active)
            "paused" -> context.getString(R.string.order_status_paused)
            else -> status ?: ""
        }

        /** A badge coloured after the status: green done or running, red cancelled, grey paused, orange in work. */
        fun getBackgroundForStatus(context: Context, status: String?): Drawable = AppThemeUtils.getColoredBadge(context, when (status) {
            "completed", "active" -> 0xFF4CAF50.toInt()
            "cancelled" -> 0xFFF44336.toInt()
            "paused" -> 0xFF9E9E9E.toInt()
            else -> 0xFFFF9800.toInt()
        })

        /** The lines of an order whose product the shop has deleted since. */
        fun getDeletedProductsCount(order: TakeAwayOrder): Int = order.items?.count { it.product?.deletedAt != null } ?: 0

        /** Opens the cart a re-order filled, telling how many products of the order are gone. */
        fun openCart(fragment: Fragment, order: TakeAwayOrder?, deletedCount: Int) {
            // Does nothing without an activity. When the host is not a
            // BottomBarInteractionListener, only the toast appears.
            val activity = fragment.activity ?: return
            if (deletedCount > 0) {
                // The count is passed twice: once to choose the plural form and once as the format
                // argument.
                Toaster.showLong(activity, activity.resources.getQuantityString(R.plurals.order_history_products_deleted, deletedCount, deletedCount))
            }
            (activity as? BottomBarInteractionListener)?.openFragmentById(R.id.btnCart)
        }
    }
}
