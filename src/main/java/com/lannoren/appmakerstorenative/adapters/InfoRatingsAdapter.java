/*
 * Shows a list of ratings in a RecyclerView, optionally preceded by one caller-supplied header
 * view. setData replaces the list and refreshes, while setHeaderView only stores the view, so it
 * should be set before the list is first laid out. Adapter positions map to list indexes by
 * subtracting the header count, which is 0 or 1. Each rating row shows the name, the comment, the
 * creation date formatted as day.month.year, and a RatingView sized from a dimension resource that
 * loads the single image URL given to the constructor.
 */
package com.lannoren.appmakerstorenative.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.realm.InfoRating;
import com.lannoren.appmakerstorenative.view.RatingView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class InfoRatingsAdapter extends RecyclerView.Adapter<InfoRatingsAdapter.ViewHolder> {

    /**
     * Header view type; every other position falls through to the default type from the
     * superclass, so rows and header never share holders.
     */
    public static final int TYPE_HEADER = 1;
    private List<InfoRating> mData;
    private Context mContext;
    private View headerView;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    private int mRatingImageSize;
    private String mImageUrl;

    public InfoRatingsAdapter(Context context, String ratingImage) {
        mContext = context;
        mRatingImageSize = mContext.getResources().getDimensionPixelSize(R.dimen.info_gadget_small_rating_img_size);
        mImageUrl = ratingImage;
    }

    public void setData(List<InfoRating> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * No refresh is triggered here, yet getItemCount and getItemViewType change as soon as this is
     * non-null.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new ViewHolder(headerView);
        }
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View view = layoutInflater.inflate(R.layout.fragment_gadget_information_ratings_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Since the header count is at most 1, only position 0 can ever be the header.
        if (getHeadersCount() > 0 && position < getHeadersCount()) {
            return TYPE_HEADER;
        }
        return super.getItemViewType(position);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        // The header's content belongs entirely to the caller, so there is nothing to bind.
        if (type == TYPE_HEADER) {
            return;
        }
        // Shift past the header, e.g. with a header present position 3 reads list index 2.
        int index = position - getHeadersCount();
        InfoRating rating = mData.get(index);
        holder.tvTitle.setText(rating.getName());
        holder.tvMessage.setText(rating.getComment());

        // createdAt is treated as seconds and scaled to the milliseconds Date expects; the long
        // literal keeps the product in long arithmetic.
        long localCreatedAt = rating.getCreatedAt() * 1000L;
        Date localCreatedAtDate = new Date(localCreatedAt);

        holder.tvDate.setText(dateFormat.format(localCreatedAtDate));

        long ratingValue = rating.getRate();
        // Ratings below 1 are raised to 1, e.g. 0 shows as 1 while 4 stays 4; there is no upper
        // clamp.
        int normalRating = (int) Math.max(1L, ratingValue);
        holder.ratingView.setHeight(mRatingImageSize);
        holder.ratingView.setRating(normalRating);
        holder.ratingView.loadImage(mImageUrl);
    }

    @Override
    public int getItemCount() {
        // Without data only the header is counted, giving 0 or 1 items.
        return mData == null ? getHeadersCount() : mData.size() + getHeadersCount();
    }

    private int getHeadersCount() {
        return headerView == null ? 0 : 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvMessage;
        TextView tvDate;
        RatingView ratingView;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvMessage = itemView.findViewById(R.id.tvMessage);
            tvDate = itemView.findViewById(R.id.tvDate);
            ratingView = itemView.findViewById(R.id.ratingView);
        }
    }
}
