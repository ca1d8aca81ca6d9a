/*
 * Holds the views of one RSS list row, looking up the title, description, picture, favorite mark
 * and date views once when the holder is created, so the adapter can reuse them on every bind.
 */
package com.lannoren.appmakerstorenative.fragments.rss

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fridker.apps.appWingsSupremes.R

class ViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {

    val tvTitle = convertView.findViewById<TextView>(R.id.tvTitle)
    val tvDescription = convertView.findViewById<TextView>(R.id.tvDescription)
    val ivPicture = convertView.findViewById<ImageView>(R.id.ivPicture)
    val ivFavoriteMark = convertView.findViewById<ImageView>(com.lannoren.appmakerstorenative.R.id.ivFavoriteMark)
    val tvDate = convertView.findViewById<TextView>(R.id.tvDate)

}
