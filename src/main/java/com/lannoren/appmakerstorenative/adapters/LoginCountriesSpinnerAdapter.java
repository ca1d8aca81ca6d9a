/*
 * Shows countries by name in a spinner, using the platform's spinner layouts for both the closed
 * view and the drop-down. The same list goes to the parent adapter, whose getItem supplies each
 * position's country, and a reference is kept here for getData.
 */
package com.lannoren.appmakerstorenative.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.data.realm.Country;

import java.util.List;

/** The countries by name, for a spinner. */
public class LoginCountriesSpinnerAdapter extends PhoneCodesAdapter {

    private List<Country> mData;
    private Context mContext;

    public LoginCountriesSpinnerAdapter(Context context, List<Country> data) {
        super(context);
        mContext = context;
        mData = data;
        setData(data);
    }

    public List<Country> getData() {
        return mData;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View bindView(int position, View convertView, ViewGroup parent, int layout) {
        // Both platform spinner layouts have a TextView at their root, so the cast holds for
        // inflated views and for the recycled ones passed back.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(layout, parent, false));
        // getItem is the parent adapter's, fed by the setData call in the constructor.
        view.setText(getItem(position).getName());
        return view;
    }
}
