/*
 * Drives the logged-in profile menu list, identifying each entry by one of the MENU_ id constants.
 * The constructor seeds the edit-profile entry, and addMenuItem either replaces an entry with the
 * same id in place or appends and re-sorts, so rows always appear in ascending id order. Tapping a
 * row reports its id to the listener set with setOnItemClickListener. Rows whose subtitle is null
 * hide the subtitle view.
 */
package com.lannoren.appmakerstorenative.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoren.appmakerstorenative.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoginProfileMenuAdapter extends RecyclerView.Adapter<LoginProfileMenuAdapter.ViewHolder> {

    /**
     * These ids also fix the display order, because ProfileMenuItem sorts by id.
     */
    public static final int MENU_EDIT_PROFILE = 0;
    public static final int MENU_ADDRESSES = 1;
    public static final int MENU_MY_POINTS = 2;
    public static final int MENU_PROFILE_ACCESS = 3;
    public static final int MENU_PRIVACY_POLICY = 4;
    public static final int MENU_USER_AGREEMENT = 5;

    private List<ProfileMenuItem> mData;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public LoginProfileMenuAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
        mData.add(new ProfileMenuItem(MENU_EDIT_PROFILE, mContext.getString(R.string.edit_profile)));
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_login_profile_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProfileMenuItem item = mData.get(position);
        // The listener is rebuilt on every bind so a recycled row reports the id of the item
        // currently bound to it, not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(item.id);
                }
            }
        });
        holder.tvTitle.setText(item.title);
        // Visibility is set in both branches because a recycled row may still carry the state of
        // its previous item.
        if (item.subtitle == null) {
            holder.tvSubtitle.setVisibility(View.GONE);
        } else {
            holder.tvSubtitle.setVisibility(View.VISIBLE);
            holder.tvSubtitle.setText(item.subtitle);
        }
    }

    /**
     * Linear search by id; returns null when no entry has that id.
     */
    public ProfileMenuItem getMenuIem(int id) {
        if (mData != null) {
            for (ProfileMenuItem item : mData) {
                if (item.id == id) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * A matching id is replaced at its current index, which needs no re-sort since the id is
     * unchanged. New ids are appended then sorted, e.g. adding MENU_ADDRESSES (1) to entries 0 and
     * 4 yields the order 0, 1, 4.
     */
    public void addMenuItem(ProfileMenuItem menuItem) {
        for (int i = 0; i < mData.size(); i++) {
            ProfileMenuItem item = mData.get(i);
            if (item.id == menuItem.id) {
                mData.set(i, menuItem);
                notifyDataSetChanged();
                return;
            }
        }
        mData.add(menuItem);
        Collections.sort(mData);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvSubtitle;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubtitle = itemView.findViewById(R.id.tvSubtitle);
        }
    }

    public static class ProfileMenuItem implements Comparable<ProfileMenuItem> {
        public String title;
        public String subtitle;
        public int id;

        public ProfileMenuItem(int id, String title) {
            this.id = id;
            this.title = title;
        }

        @Override
        public int compareTo(ProfileMenuItem o) {
            // Ascending by id; with the small MENU_ constants the difference is just the gap
            // between ids.
            return this.id - o.id;
        }

    }

    public interface OnItemClickListener {
        void onClick(int menuId);
    }
}
