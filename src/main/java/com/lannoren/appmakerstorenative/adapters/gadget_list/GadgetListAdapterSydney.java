/*
 * Binds gadget rows as separate rounded cards that look the same at every position, so nothing
 * here depends on header or footer counts. The constructor builds one all-corners RoundRectShape
 * that every background reuses. getItemViewHolder inflates the row, and onBindItemViewHolder sets
 * the title, style, transparency, event counter, click callback and a fresh pressed/normal
 * background on the row container.
 */
package com.lannoren.appmakerstorenative.adapters.gadget_list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;

public class GadgetListAdapterSydney extends HeaderFooterGadgetListBaseAdapter {

    /**
     * Set once by initShapeDrawables and shared by every ShapeDrawable; getStateListDrawable needs
     * it set, which the constructor does right after super.
     */
    private RoundRectShape roundRectShape;

    public GadgetListAdapterSydney(Context context) {
        super(context);
        initShapeDrawables();
    }

    @Override
    RecyclerView.ViewHolder getItemViewHolder(ViewGroup parent) {
        return new ViewHolder(
                LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_view_item_sydney, parent, false));
    }

    @Override
    void onBindItemViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
        final RealmGadget gadget;
        final GadgetListAdapterSydney.ViewHolder holder;

        holder = (GadgetListAdapterSydney.ViewHolder) itemHolder;
        gadget = getItem(position);

        setTextViewStyle(holder.tvTitle);

        holder.tvTitle.setText(gadget.getTitle());

        applyTransparency(holder.llContainer);

        setEventsCounter(gadget, holder.tvEventsCount);

        // Each bind gets its own StateListDrawable, though all of them draw the shared
        // roundRectShape.
        ViewCompat.setBackground(holder.llContainer, getStateListDrawable());

        holder.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the gadget bound here, so each click reports the row's
                // current gadget.
                onItemClicked(gadget);
            }
        });
    }

    private void initShapeDrawables() {
        float outerCornerRadius = getContext().getResources().getDimension(R.dimen.list_item_sydney_corner_radius);
        // Eight equal values give x and y radii for all four corners.
        float[] corners = {outerCornerRadius, outerCornerRadius, outerCornerRadius, outerCornerRadius,
                outerCornerRadius, outerCornerRadius, outerCornerRadius, outerCornerRadius};
        roundRectShape = new RoundRectShape(corners, null, null);
    }

    private StateListDrawable getStateListDrawable() {
        ShapeDrawable solidColor = new ShapeDrawable(roundRectShape);
        solidColor.getPaint().setColor(Color.WHITE);

        ShapeDrawable coloredBackground = new ShapeDrawable(roundRectShape);
        coloredBackground.getPaint().setColor(normalColor);

        ShapeDrawable coloredPressedBackground = new ShapeDrawable(roundRectShape);
        coloredPressedBackground.getPaint().setColor(pressedColor);

        // getDimensionPixelSize converts the dimension to whole pixels for the inset.
        int margin = getContext().getResources().getDimensionPixelSize(R.dimen.default_margin_half_tiny);
        // The colored shape is inset by margin on all four sides, leaving a white rim of that
        // width around the card.
        Drawable[] normalBackground = new Drawable[] {
                solidColor,
                new InsetDrawable(coloredBackground, margin)
        };
        LayerDrawable drawableItem = new LayerDrawable(normalBackground);


        // The same white solidColor object is the bottom layer in both states; only the inset
        // colored layer differs.
        Drawable[] pressedBackground = new Drawable[] {
                solidColor,
                new InsetDrawable(coloredPressedBackground, margin)
        };

        LayerDrawable pressedDrawable = new LayerDrawable(pressedBackground);

        StateListDrawable stateListDrawable = new StateListDrawable();
        // The pressed entry is added first because StateListDrawable uses the first match and the
        // empty state set matches every state.
        stateListDrawable.addState(new int[] {android.R.attr.state_pressed}, pressedDrawable);
        stateListDrawable.addState(new int[]{}, drawableItem);

        return stateListDrawable;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Held as a plain View because only its background, transparency and click listener are
         * set.
         */
        View llContainer;
        TextView tvTitle;
        TextView tvEventsCount;

        public ViewHolder(View v) {
            super(v);
            llContainer = v.findViewById(R.id.llContainer);
            tvTitle = (TextView) v.findViewById(android.R.id.text1);
            tvEventsCount = (TextView) v.findViewById(R.id.text_view_title_events_count);
        }

    }
}
