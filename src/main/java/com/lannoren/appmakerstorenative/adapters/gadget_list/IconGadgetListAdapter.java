/*
 * Supplies the gadget rows of a HeaderFooterGadgetListBaseAdapter. Each row is inflated from the
 * layout the subclass hands to the constructor and is bound to the gadget at its adapter position.
 * getItemViewHolder builds a ViewHolder that looks up the icon, title and events-counter views
 * once. onBindItemViewHolder fills those views through the base class helpers and passes the
 * tapped gadget to onItemClicked.
 */
package com.lannoren.appmakerstorenative.adapters.gadget_list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;

/**
 * A home gadget list whose rows (the given layout) show icon, title and events counter;
 * a tap opens the gadget. The London, Monte Carlo and New York themes differ in the row layout.
 */
abstract class IconGadgetListAdapter extends HeaderFooterGadgetListBaseAdapter {

    @LayoutRes
    private final int mItemLayout;

    IconGadgetListAdapter(Context context, @LayoutRes int itemLayout) {
        super(context);
        mItemLayout = itemLayout;
    }

    @Override
    RecyclerView.ViewHolder getItemViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(mItemLayout, parent, false));
    }

    @Override
    void onBindItemViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
        final ViewHolder holder = (ViewHolder) itemHolder;
        // position is an adapter position. getItem subtracts the header row, so with a header
        // shown, position 1 reads the first gadget.
        final RealmGadget gadget = getItem(position);

        holder.tvTitle.setText(gadget.getTitle());
        setTextViewStyle(holder.tvTitle);
        setEventsCounter(gadget, holder.tvEventsCount);
        loadIcon(gadget, holder.ivIcon);
        // The listener is set again on every bind, so a recycled row opens the gadget it now
        // shows, not the one it showed before.
        holder.itemView.setOnClickListener(v -> onItemClicked(gadget));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvTitle;
        TextView tvEventsCount;

        ViewHolder(View v) {
            super(v);
            ivIcon = v.findViewById(android.R.id.icon);
            tvTitle = v.findViewById(android.R.id.text1);
            tvEventsCount = v.findViewById(R.id.text_view_title_events_count);
        }
    }
}
