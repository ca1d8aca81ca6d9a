/*
 * Holds the child views of one list row so a RecyclerView adapter can bind an item's image, texts,
 * price, discount, cart buttons and counts without searching the view tree again. Every lookup
 * runs once, when the holder is created.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.main

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lannoren.appmakerstorenative.R

/**
 * Each property is non-null, so the row layout must contain every id below; a missing id makes
 * construction throw.
 */
class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageView: ImageView = view.findViewById(R.id.image)
    val tvTitle: TextView = view.findViewById(android.R.id.text1)
    val tvPrice: TextView =
        view.findViewById(R.id.take_away_price)
    val tvSubtitle: TextView =
        view.findViewById(R.id.text_view_subtitle)
    val tvBarcode1: TextView =
        view.findViewById(R.id.tvBarcode1)
    val btnRemoveFromCart: View =
        view.findViewById(R.id.btnRemoveFromCart)
    val btnAddToCart: View =
        view.findViewById(R.id.btnAddToCart)
    val tvDiscount: TextView =
        view.findViewById(R.id.tvDiscount)
    val tvDiscountLabel: TextView =
        view.findViewById(R.id.tvDiscountLabel)
    val tvStatus: TextView =
        view.findViewById(R.id.tvStatus)
    val tvPiecesInPack: TextView =
        view.findViewById(R.id.tvPiecesInPack)
    val tvPiecesInPackLabel: TextView =
        view.findViewById(R.id.tvPiecesInPackLabel)
    /**
     * This id and llSaleBadge must refer to layouts, because they are read as ViewGroup.
     */
    val rootContainer: ViewGroup = view.findViewById(R.id.rootContainer)
    val tvQuantity: TextView = view.findViewById(R.id.tvQuantity)
    val tvQuantityLabel: TextView =
        view.findViewById(R.id.tvQuantityLabel)
    val tvCountInCart: TextView =
        view.findViewById(R.id.tvCountInCart)
    val tvTotalCountInCart: TextView =
        view.findViewById(R.id.tvTotalCountInCart)
    val tvSaleBadge: TextView = view.findViewById(R.id.tvSale)
    val saleBadgeContainer: ViewGroup =
        view.findViewById(R.id.llSaleBadge)
    val tvBaseQty: TextView = view.findViewById(R.id.tvBaseQty)
}
