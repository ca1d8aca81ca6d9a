/*
 * Lists an optional header view followed by the booking services in one RecyclerView.
 * getHeadersCount is 0 or 1, and every position is shifted by it: the item count adds it,
 * positions below it take the header type, and a service's index is its position minus it. The
 * header is a ready-made view used as it is and is never bound. Each service row is inflated per
 * holder and bound with its name, its duration and a button that reports the service and its
 * index.
 */
package com.lannoren.appmakerstorenative.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.realm.BookingService;

import java.util.ArrayList;
import java.util.List;

/**
 * The booking form: its header view (the form itself), then the services that can be added, each
 * with its duration and an "Add" button that goes to the OnItemClickListener.
 */
public class BookingServicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_SERVICE = 1;

    private final Context mContext;
    private View mHeaderView;
    private List<BookingService> mData = new ArrayList<>();
    private BaseRealmAdapter.OnItemClickListener<BookingService> mOnItemClickListener;

    public BookingServicesAdapter(Context context) {
        mContext = context;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // Adding or removing the header shifts every position by one, so the whole list is
        // refreshed.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(BaseRealmAdapter.OnItemClickListener<BookingService> listener) {
        mOnItemClickListener = listener;
    }

    public void setData(List<BookingService> data) {
        // Copying the list means later changes to the caller's list are not seen until setData is
        // called again.
        mData = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public int getHeadersCount() {
        return mHeaderView == null ? 0 : 1;
    }

    /** A service row (android.R.id.text1 name, text2 duration, button1 action) for the given parent. */
    public View getServiceView(ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(R.layout.list_item_booking_service, parent, false);
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < getHeadersCount() ? TYPE_HEADER : TYPE_SERVICE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The one header view goes straight into the holder and is not inflated; this holds
        // because getHeadersCount allows at most one header.
        View view = viewType == TYPE_HEADER ? mHeaderView : getServiceView(parent);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        // With a header, position 3 is index 2; without one, position 3 is index 3.
        final int index = position - getHeadersCount();
        final BookingService service = mData.get(index);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(service.getName());
        ((TextView) holder.itemView.findViewById(android.R.id.text2))
                .setText(mContext.getString(R.string.duration_minutes, service.getIntervalMinutes()));
        holder.itemView.findViewById(android.R.id.button1).setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The listener gets the service's place in the data list, not its adapter
                // position.
                mOnItemClickListener.onItemClick(index, service);
            }
        });
    }
}
