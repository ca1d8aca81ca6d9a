package com.lannoren.appmakerstorenative.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.realm.RealmResults

/**
 * A list of Realm rows. On its own it shows each row's text in a plain row; gadget adapters
 * give their own rows. A tap on a row goes to the OnItemClickListener.
 */
open class BaseRealmAdapter<T>(context: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val context: Context = context!!

    protected var onItemClickListener: OnItemClickListener<T>? = null
        private set

    var data: RealmResults<T>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setOnItemClickListener(listener: OnItemClickListener<T>) {
        onItemClickListener = listener
    }

    fun getItem(position: Int): T = data!![position]!!

    override fun getItemCount(): Int = data?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder.itemView as TextView).text = item.toString()
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(holder.adapterPosition, item) }
    }

    interface OnItemClickListener<T> {
        fun onItemClick(position: Int, item: T)
    }
}
