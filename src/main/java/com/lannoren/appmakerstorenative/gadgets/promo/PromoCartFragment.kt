/*
 * show starts a ThemedActivity that hosts this fragment by class name, with the gadget id as its
 * argument. On view creation, promoShowCartItems runs on the io scheduler with the session token.
 * Back on the main thread, every cart's items are flattened into shop and item pairs and shown as
 * the product name over "shop: quantity". The subscription is handed to addDisposable.
 */
package com.lannoren.appmakerstorenative.gadgets.promo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lannoren.appmakerstorenative.AMSApplication
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.ThemedActivity
import com.lannoren.appmakerstorenative.data.user_realm.SessionToken
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** What is in the carts of the promo's shops (promo/carts.json): one row per product, with its shop and count. */
class PromoCartFragment : BaseRealmGadgetFragment() {

    companion object {
        fun show(context: Context, gadgetId: Long) {
            val args = Bundle().apply { putLong("gadget_id", gadgetId) }
            context.startActivity(ThemedActivity.getStartIntent(context, PromoCartFragment::class.java.name, args))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.recycler_view_with_progress, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(requireContext())
        startProgress()
        // fromCallable runs the blocking API call only on subscription, on the io thread. With no
        // session, an empty token is sent.
        addDisposable(Single.fromCallable { AMSApplication.app.apiComponent.api.promoShowCartItems(gadgetId, SessionToken.getSessionToken() ?: "") }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ carts ->
                    val rows = carts.carts.orEmpty().flatMap { cart -> cart.items.orEmpty().map { cart.title to it } }
                    // Null cart or item lists count as empty. For example, cart "A" holding x with
                    // quantity 2 and y with quantity 1 gives rows ("x", "A: 2") and ("y", "A: 1").
                    // No rows at all passes true to stopProgress.
                    stopProgress(rows.isEmpty())
                    // A null product name shows as empty text.
                    list.adapter = RowsAdapter(rows.map { (shop, line) -> line.name.orEmpty() to "$shop: ${line.quantity}" })
                }, {
                    stopProgress(false)
                    // On error the list keeps no adapter and the error is shown.
                    showError(it)
                }))
    }

    /**
     * The rows are fixed at construction; a new load builds a new adapter.
     */
    private class RowsAdapter(val rows: List<Pair<String, String>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * simple_list_item_2 provides text1 and text2, so a plain anonymous ViewHolder is enough,
         * and the views are looked up on each bind.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)) {}

        override fun getItemCount() = rows.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = rows[position].first
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = rows[position].second
        }
    }
}
