package com.lannoren.appmakerstorenative.adapters.gadget_list;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.utils.AppContentSettings;

import java.util.Collections;
import java.util.List;

/**
 * A list of gadgets in the app's colours (home list themes and side menu): rows of title, icon
 * and events counter; a tap goes to the OnGadgetItemClickListener.
 */
public abstract class GadgetListBaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected int normalColor;
    protected int pressedColor;
    protected boolean isLight;

    private final Context mContext;
    private List<RealmGadget> mData = Collections.emptyList();
    private View mHeaderView;
    private View mFooterView;
    private OnGadgetItemClickListener mOnGadgetItemClickListener;

    public GadgetListBaseAdapter(Context context) {
        mContext = context;
        AppContentSettings settings = AppContentSettings.Companion.getInstance();
        normalColor = settings.getBackgroundColor();
        pressedColor = settings.getSecondaryBackgroundColor();
        isLight = settings.isLight();
    }

    public Context getContext() {
        return mContext;
    }

    public void setData(List<RealmGadget> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
    }

    View getHeaderView() {
        return mHeaderView;
    }

    View getFooterView() {
        return mFooterView;
    }

    public void setOnGadgetItemClickListener(OnGadgetItemClickListener listener) {
        mOnGadgetItemClickListener = listener;
    }

    public RealmGadget getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void onItemClicked(RealmGadget gadget) {
        if (mOnGadgetItemClickListener != null) {
            mOnGadgetItemClickListener.onGadgetClicked(gadget);
        }
    }

    /** Dark text on a light background, white text on a dark one. */
    public void setTextViewStyle(TextView textView) {
        textView.setTextColor(isLight ? Color.BLACK : Color.WHITE);
    }

    public void loadIcon(RealmGadget gadget, ImageView imageView) {
        String icon = gadget.getOriginalIcon();
        if (TextUtils.isEmpty(icon)) {
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(mContext).load(icon).into(imageView);
    }

    /** Clears the row's own background so that the list's background shows through. */
    public void applyTransparency(View view) {
        view.setBackgroundColor(Color.TRANSPARENT);
    }

    /** The number of new events of the gadget, hidden when there are none. */
    public void setEventsCounter(RealmGadget gadget, TextView textView) {
        long count = gadget.getEventsCount();
        textView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        textView.setText(String.valueOf(count));
    }
}
