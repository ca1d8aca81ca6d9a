/*
 * Feeds a list of countries to an AdapterView, showing each country's name and phone code. setData
 * only swaps the list without notifying observers, so it has to happen before the view reads the
 * adapter or be followed by a refresh. Every getView call inflates a fresh row rather than reusing
 * the recycled view passed in.
 */
package com.lannoren.appmakerstorenative.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.realm.Country;

import java.util.List;

public class PhoneCodesAdapter extends BaseAdapter {

    private List<Country> mData;
    private Context mContext;

    public PhoneCodesAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<Country> data) {
        mData = data;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Expects setData to have been called; with no data getCount is 0, so the view does not ask
     * for items.
     */
    @Override
    public Country getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the country's own id rather than its position.
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.fragment_phone_code_chooser_item, parent, false);
        TextView tvTitle = itemView.findViewById(R.id.tvTitle);
        TextView tvPhoneCode = itemView.findViewById(R.id.tvPhoneCode);
        Country country = getItem(position);
        tvTitle.setText(country.getName());
        tvPhoneCode.setText(country.getPhoneCode());
        return itemView;
    }
}
