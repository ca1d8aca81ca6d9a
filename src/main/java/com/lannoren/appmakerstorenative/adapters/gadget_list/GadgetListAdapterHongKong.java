/*
 * Binds gadget rows that sit between header and footer rows, giving each row a background so the
 * run of gadgets reads as one rounded card. getItemViewHolder inflates the row, and its ViewHolder
 * caches the child views. onBindItemViewHolder fills the row, sets a click callback and takes its
 * background from getStateListDrawable by position. Both use getItemCount() and
 * getHeaderFooterCount() to find the first, last or only gadget, so the rounded corners and the
 * hidden divider line up.
 */
package com.lannoren.appmakerstorenative.adapters.gadget_list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;

public class GadgetListAdapterHongKong extends HeaderFooterGadgetListBaseAdapter {

    public GadgetListAdapterHongKong(Context context) {
        super(context);
    }

    @Override
    RecyclerView.ViewHolder getItemViewHolder(ViewGroup parent) {
        return new ViewHolder(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.list_view_item_hong_kong, parent, false));
    }

    @Override
    void onBindItemViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
        final RealmGadget gadget;
        final ViewHolder holder;

        // The cast relies on getItemViewHolder having created this ViewHolder type for item rows.
        holder = (ViewHolder) itemHolder;
        gadget = getItem(position);

        holder.tvTitle.setText(gadget.getTitle());
        setTextViewStyle(holder.tvTitle);

        applyTransparency(holder.itemView);
        setEventsCounter(gadget, holder.tvEventsCount);

        loadIcon(gadget, holder.ivIcon);

        // A new drawable is built on every bind because the corners depend on position, so a
        // recycled view must not keep the shape from its previous row.
        ViewCompat.setBackground(holder.llContainer, getStateListDrawable(position));

        // Rebinding replaces this listener, so a click reports the gadget currently bound to the
        // row.
        holder.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicked(gadget);
            }
        });

        // Divider visibility
        holder.divider.setBackgroundColor(pressedColor);
        // Example: with getItemCount() 7 and getHeaderFooterCount() 2, position 5 gives 7 - 2 == 5
        // and its divider is hidden; getStateListDrawable uses the same test to round the bottom
        // corners.
        boolean isLastClassicGadgetHolder =
                getItemCount() - getHeaderFooterCount() == position;
        boolean isTheOnlyOneGadgetHolderIsPresent = getItemCount() == getHeaderFooterCount() + 1;
        boolean makeDividerInvisible =
                isLastClassicGadgetHolder || isTheOnlyOneGadgetHolderIsPresent;

        // INVISIBLE rather than GONE keeps the divider's space, so rows keep the same height.
        holder.dividerContainer.setVisibility(makeDividerInvisible ? View.INVISIBLE : View.VISIBLE);
    }

    public StateListDrawable getStateListDrawable(int gadgetItemPosition) {
        float outerCornerRadius = getContext().getResources().getDimension(R.dimen.list_item_hong_kong_outer_radius);
        int insetSize = (int) getContext().getResources().getDimension(R.dimen.list_item_hong_kong_inset);
        int gadgetPosition = gadgetItemPosition;
        // Corners stay null for middle rows, and RoundRectShape then draws a plain rectangle; the
        // paddings stay 0, so the colored layer meets the rows above and below.
        float[] corners = null;
        int paddingTop = 0;
        int paddingBottom = 0;

        int itemsCount = getItemCount();

        // The only-gadget case is tested first, so a single gadget gets all corners rounded and
        // insets at both ends, not just the top-row treatment.
        if (itemsCount == getHeaderFooterCount() + 1) {
            corners = new float[]{outerCornerRadius, outerCornerRadius, outerCornerRadius, outerCornerRadius,
                    outerCornerRadius, outerCornerRadius, outerCornerRadius, outerCornerRadius};
            paddingTop = paddingBottom = insetSize;
        } else if (gadgetPosition == getHeaderCount()) {
            // Radii are x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
            // the top two corners round here.
            corners = new float[]{outerCornerRadius, outerCornerRadius, outerCornerRadius, outerCornerRadius,
                    0, 0, 0, 0};
            paddingTop = insetSize;
            paddingBottom = 0;
        } else if (gadgetPosition == itemsCount - getHeaderFooterCount()) {
            corners = new float[]{0, 0, 0, 0,
                    outerCornerRadius, outerCornerRadius, outerCornerRadius, outerCornerRadius};
            paddingTop = 0;
            paddingBottom = insetSize;
        }

        RoundRectShape roundRectShape = new RoundRectShape(corners, null, null);

        ShapeDrawable solidColor = new ShapeDrawable(roundRectShape);
        solidColor.getPaint().setColor(Color.WHITE);

        ShapeDrawable coloredBackground = new ShapeDrawable(roundRectShape);
        coloredBackground.getPaint().setColor(normalColor);

        Drawable[] background = new Drawable[] {
                solidColor,
                coloredBackground
        };
        LayerDrawable drawableItem = new LayerDrawable(background);
        // Insetting layer 1, the colored shape, lets white layer 0 show as a frame: insetSize wide
        // on the sides, and at the top or bottom only on the card's ends.
        drawableItem.setLayerInset(1, insetSize, paddingTop, insetSize, paddingBottom);

        ShapeDrawable solidGrey = new ShapeDrawable(roundRectShape);
        solidGrey.getPaint().setColor(Color.GRAY);

        ShapeDrawable coloredPressedBackground = new ShapeDrawable(roundRectShape);
        coloredPressedBackground.getPaint().setColor(pressedColor);

        Drawable[] pressedBackground = new Drawable[] {
                solidGrey,
                coloredPressedBackground
        };

        LayerDrawable pressedDrawable = new LayerDrawable(pressedBackground);
        pressedDrawable.setLayerInset(1, insetSize, paddingTop, insetSize, paddingBottom);

        StateListDrawable stateListDrawable = new StateListDrawable();
        // The pressed entry must come first: StateListDrawable uses the first matching entry, and
        // the empty state set matches every state.
        stateListDrawable.addState(new int[] {android.R.attr.state_pressed}, pressedDrawable);
        stateListDrawable.addState(new int[]{}, drawableItem);

        return stateListDrawable;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvTitle;
        View divider;
        View dividerContainer;
        TextView tvEventsCount;
        LinearLayout llContainer;

        public ViewHolder(View v) {
            super(v);
            ivIcon = (ImageView) v.findViewById(android.R.id.icon);
            tvTitle = (TextView) v.findViewById(android.R.id.text1);
            divider = v.findViewById(R.id.vDivider);
            dividerContainer = v.findViewById(R.id.flDividerContainer);
            tvEventsCount = (TextView) v.findViewById(R.id.text_view_title_events_count);
            llContainer = (LinearLayout) v.findViewById(R.id.llContainer);
        }

    }
}
