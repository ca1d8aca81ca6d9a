/*
 * Builds the side menu on top of GadgetListBaseAdapter: position 0 is a fixed Home entry, and
 * every later position is shifted down by one onto the base adapter's gadget list. The constructor
 * fills the base adapter's color and light fields from AppContentSettings. Each bound row gets a
 * new pressed/normal background, the base adapter's title style, and a click that passes the row's
 * gadget to the base onItemClicked, with null standing for Home.
 */
package com.lannoren.appmakerstorenative.adapters;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.adapters.gadget_list.GadgetListBaseAdapter;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.utils.AppContentSettings;

public class SlidingMenuAdapter extends GadgetListBaseAdapter<SlidingMenuAdapter.ViewHolder> {

    /**
     * Home sits at the top, ahead of all gadgets.
     */
    private static final int HOME_POSITION = 0;

    public SlidingMenuAdapter(Context context) {
        super(context);
        AppContentSettings appContentSettings = AppContentSettings.Companion.getInstance();
        normalColor = appContentSettings.getBackgroundColor();
        pressedColor = appContentSettings.getSecondaryBackgroundColor();
        isLight = appContentSettings.isLight();
    }

    /**
     * A new drawable is built per call, so rows share no drawable state. The pressed state is
     * added first because a StateListDrawable uses the first matching entry, and the empty state
     * set matches everything.
     */
    public StateListDrawable getStateListDrawable() {
        RectShape rectShape = new RectShape();

        ShapeDrawable shapeDrawableNormal = new ShapeDrawable(rectShape);
        shapeDrawableNormal.getPaint().setColor(normalColor);

        ShapeDrawable shapeDrawablePressed = new ShapeDrawable(rectShape);
        shapeDrawablePressed.getPaint().setColor(pressedColor);

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, shapeDrawablePressed);
        stateListDrawable.addState(new int[]{}, shapeDrawableNormal);
        return stateListDrawable;
    }

    @Override
    public int getItemCount() {
        // One extra row for Home, e.g. 3 gadgets give 4 rows.
        return super.getItemCount() + 1;
    }

    @Override
    public RealmGadget getItem(int position) {
        if (position == HOME_POSITION) {
            return null;
        }
        return super.getItem(position - 1);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.list_view_item_sliding_menu, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RealmGadget gadget = null;
        if (position == HOME_POSITION) {
            holder.tvTitle.setText(R.string.sliding_menu_home_btn);
            // Clears any icon a recycled gadget row left behind.
            holder.ivIcon.setImageDrawable(null);
        } else {
            gadget = getItem(position);
            holder.tvTitle.setText(gadget.getTitle());
            loadIcon(gadget, holder.ivIcon);
        }
        setTextViewStyle(holder.tvTitle);
        ViewCompat.setBackground(holder.llContainer, getStateListDrawable());
        // Copied into a final local for the lambda; it is null for the Home row.
        final RealmGadget finalGadget = gadget;
        holder.llContainer.setOnClickListener(v -> onItemClicked(finalGadget));
        // The divider uses the pressed color so it matches the touch highlight.
        holder.divider.setBackgroundColor(pressedColor);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvTitle;
        TextView tvEventsCount;
        LinearLayout llContainer;
        View divider;
        View dividerContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(android.R.id.icon);
            tvTitle = itemView.findViewById(android.R.id.text1);
            divider = itemView.findViewById(R.id.vDivider);
            dividerContainer = itemView.findViewById(R.id.flDividerContainer);
            tvEventsCount = itemView.findViewById(R.id.text_view_title_events_count);
            llContainer = itemView.findViewById(R.id.llContainer);
        }
    }

}
