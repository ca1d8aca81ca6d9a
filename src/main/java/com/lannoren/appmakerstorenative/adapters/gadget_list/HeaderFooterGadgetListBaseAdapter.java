package com.lannoren.appmakerstorenative.adapters.gadget_list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoren.appmakerstorenative.data.realm.RealmGadget;

/**
 * A gadget list with an optional header row before the gadgets and an optional footer row after
 * them. Positions given to getItem and onBindItemViewHolder are adapter positions.
 */
public abstract class HeaderFooterGadgetListBaseAdapter extends GadgetListBaseAdapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    public HeaderFooterGadgetListBaseAdapter(Context context) {
        super(context);
    }

    abstract RecyclerView.ViewHolder getItemViewHolder(ViewGroup parent);

    abstract void onBindItemViewHolder(RecyclerView.ViewHolder itemHolder, int position);

    public int getHeaderCount() {
        return getHeaderView() == null ? 0 : 1;
    }

    public int getHeaderFooterCount() {
        return getHeaderCount() + (getFooterView() == null ? 0 : 1);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + getHeaderFooterCount();
    }

    @Override
    public RealmGadget getItem(int position) {
        return super.getItem(position - getHeaderCount());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) return TYPE_HEADER;
        if (position >= getHeaderCount() + super.getItemCount()) return TYPE_FOOTER;
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
            case TYPE_FOOTER:
                return new StaticViewHolder(frame(parent));
            default:
                return getItemViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // the holder's own type: the live gadget list may have moved the rows before the list is told
        int type = holder.getItemViewType();
        if (type == TYPE_ITEM) {
            onBindItemViewHolder(holder, position);
            return;
        }
        // the one header (footer) view moves into the frame of the holder shown
        View view = type == TYPE_HEADER ? getHeaderView() : getFooterView();
        if (view.getParent() != holder.itemView) {
            ((FrameLayout) holder.itemView).addView(detach(view));
        }
    }

    /** A header (footer) holder's own frame: other holders the list may still keep do not own the view. */
    private static View frame(ViewGroup parent) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return frame;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    private static class StaticViewHolder extends RecyclerView.ViewHolder {
        StaticViewHolder(View itemView) {
            super(itemView);
        }
    }
}
