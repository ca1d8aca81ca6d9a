/*
 * Lists take-away orders in a RecyclerView. The constructor turns the spinner items into a map
 * from gadget id to title, and setData supplies the orders together with a gadget filter id. Each
 * row shows the order number with its total item quantity, the formatted price with the currency,
 * a locale-formatted date, a status label and background from TakeAwayOrderHistoryFragment, and,
 * only when the filter id is 0, a row of badges naming the order's gadgets found in the map. Taps
 * on the row and on the cart button go to the listener's two callbacks. setApplyFFG changes the
 * cart button's look but triggers no refresh, so it should be set before rows are bound.
 */
package com.lannoren.appmakerstorenative.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.OrderItem;
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder;
import com.lannoren.appmakerstorenative.gadgets.take_away.order_history.TakeAwayOrderHistoryFragment;
import com.lannoren.appmakerstorenative.utils.AppContentSettings;
import com.lannoren.appmakerstorenative.utils.AppThemeUtils;
import com.google.api.client.util.DateTime;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.ViewHolder> {

    /**
     * Short month name, day of month and 24-hour time; the month name follows the device's default
     * locale.
     */
    private final String LOCAL_DATE_FORMAT = "MMM dd HH:mm";
    private Activity mContext;
    private List<TakeAwayOrder> mData;
    private OnItemClickListener mOnItemClickListener;
    private String mCurrency;
    /**
     * Gadget id to display title; ids missing here are skipped when badges are built.
     */
    private LongSparseArray<String> mGadgetsMap;
    private SimpleDateFormat localSdf;
    /**
     * 0 means no gadget filter is active; badges are shown only in that case.
     */
    private long mGadgetFilterId = 0L;
    private boolean mApplyFFG;

    public OrdersAdapter(Activity context, List<SpinnerAdapter.SpinnerItem> gadgets, String currency) {
        mContext = context;
        mCurrency = currency;
        initGadgetNames(gadgets);
        localSdf = new SimpleDateFormat(LOCAL_DATE_FORMAT, Locale.getDefault());
    }

    public void setApplyFFG(boolean applyFFG) {
        mApplyFFG = applyFFG;
    }

    private void initGadgetNames(List<SpinnerAdapter.SpinnerItem> gadgets) {
        mGadgetsMap = new LongSparseArray<>();
        if (gadgets != null) {
            for (SpinnerAdapter.SpinnerItem item : gadgets) {
                mGadgetsMap.put(item.id, item.title);
            }
        }
    }

    /**
     * The filter id only decides whether badges appear; the list is displayed exactly as given.
     */
    public void setData(List<TakeAwayOrder> data, long gadgetFilterId) {
        mGadgetFilterId = gadgetFilterId;
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        return new ViewHolder(inflater.inflate(R.layout.fragment_gadget_take_away_orders_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TakeAwayOrder item = mData.get(position);
        // Counts units rather than lines, e.g. two lines with quantities 2 and 3 give a title
        // ending in "(5)".
        int itemsCount = 0;
        if (item.items != null) {
            for (OrderItem orderItem : item.items) {
                itemsCount += orderItem.quantity;
            }
        }
        holder.tvTitle.setText("ORD #" + item.id + " (" + itemsCount + ")");
        // Formatted with the default locale, so 12.5 becomes "12.50" or "12,50" depending on its
        // decimal separator.
        String totalPrice = String.format("%.2f", item.totalPrice);
        holder.tvPrice.setText(totalPrice + " " + mCurrency);
        holder.tvDate.setText(getDate(item.createdAt));

        holder.tvStatus.setText(TakeAwayOrderHistoryFragment.Companion.getStatus(mContext, item.status));
        Drawable statusBackground = TakeAwayOrderHistoryFragment.Companion.getBackgroundForStatus(mContext, item.status);
        holder.tvStatus.setBackground(statusBackground);
        holder.rlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(item);
                }
            }
        });
        initGadgetNamesContainer(item, holder.llGadgetNamesContainer);
        holder.btnAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onCartClick(item);
                }
            }
        });
        // When the flag is on, the cart button gets the price icon on its left and the alternative
        // label.
        if (mApplyFFG) {
            holder.btnAddToCart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_price, 0, 0, 0);
            holder.btnAddToCart.setText(R.string.order_history_buy_again_ffg);
        }
    }

    /**
     * @return gadgets count in Order
     */
    private int initGadgetNamesContainer(TakeAwayOrder order, LinearLayout llGadgetNamesContainer) {
        // Both dimensions feed each badge: the tiny one as horizontal padding and right margin,
        // the half-tiny one as vertical padding.
        int defaultMarginTiny = mContext.getResources().getDimensionPixelSize(R.dimen.default_margin_tiny);
        int defaultMarginHalfTiny = mContext.getResources().getDimensionPixelSize(R.dimen.default_margin_half_tiny);
        int secondaryBackgroundColor = AppContentSettings.Companion.getInstance().getSecondaryBackgroundColor();
        int gadgetsCount = 0;
        // Clears badges left over from the order this recycled row showed before.
        llGadgetNamesContainer.removeAllViews();
        // With a gadget filter active no badges are added, so the container ends up hidden.
        if (mGadgetFilterId == 0 && order.widgets != null) {
            for (Long gadget : order.widgets) {
                // LongSparseArray returns null for an unknown id, and such gadgets are neither
                // shown nor counted.
                String name = mGadgetsMap.get(gadget);
                if (name != null) {
                    gadgetsCount++;
                    TextView textView = new TextView(mContext);
                    textView.setPadding(defaultMarginTiny, defaultMarginHalfTiny, defaultMarginTiny, defaultMarginHalfTiny);
                    textView.setText(name);
                    textView.setTextColor(Color.WHITE);
                    // Each badge is single-line white 12sp text on a badge drawable tinted with
                    // the secondary background color.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    textView.setSingleLine();

                    ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    ((LinearLayout.LayoutParams) params).setMargins(0, 0, defaultMarginTiny, 0);
                    textView.setBackground(AppThemeUtils.INSTANCE.getColoredBadge(mContext, secondaryBackgroundColor));
                    llGadgetNamesContainer.addView(textView, (ViewGroup.LayoutParams) params);
                }
            }
        }
        // The container is shown only if at least one badge was added.
        if (gadgetsCount > 0) {
            llGadgetNamesContainer.setVisibility(View.VISIBLE);
        } else {
            llGadgetNamesContainer.setVisibility(View.GONE);
        }
        return gadgetsCount;
    }

    /**
     * Parses an RFC 3339 timestamp into epoch milliseconds, formats it with the local pattern,
     * upper-cases it and removes every period, so an abbreviated month name ending in a period
     * loses it. Only NumberFormatException is caught, and in that case null is returned.
     */
    private String getDate(String inputStringDate) {
        try {
            DateTime dateTime = DateTime.parseRfc3339(inputStringDate);
            Date date = new Date(dateTime.getValue());
            return localSdf.format(date).toUpperCase().replace(".", "");
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDate;
        TextView tvStatus;
        TextView tvPrice;
        RelativeLayout rlContainer;
        LinearLayout llGadgetNamesContainer;
        TextView btnAddToCart;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvDate = itemView.findViewById(R.id.tvDate);
            rlContainer = itemView.findViewById(R.id.rlContainer);
            llGadgetNamesContainer = itemView.findViewById(R.id.llGadgetNamesContainer);
            btnAddToCart = itemView.findViewById(R.id.btnAddToCart);
        }
    }

    public interface OnItemClickListener {
        void onClick(TakeAwayOrder order);

        void onCartClick(TakeAwayOrder order);
    }

}
