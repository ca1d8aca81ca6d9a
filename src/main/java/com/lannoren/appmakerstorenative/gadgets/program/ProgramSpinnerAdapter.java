/*
 * Prepends a synthetic row at position 0, shifting every option by one, so position p maps to
 * mValues[p - 1]. Closed and dropdown rows are both TextViews from the platform spinner layouts,
 * and row 0 is labelled with program_select_none.
 */
package com.lannoren.appmakerstorenative.gadgets.program;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.program.Value;

import java.util.List;

/** The options of a select element after a first "none" row, whose id is -1. */
public class ProgramSpinnerAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<Value> mValues;

    public ProgramSpinnerAdapter(Context context, List<Value> values) {
        mContext = context;
        mValues = values;
    }

    @Override
    public int getCount() {
        // The extra one is the "none" row: three options give four rows, and a null list gives a
        // single row.
        return (mValues == null ? 0 : mValues.size()) + 1;
    }

    @Override
    public Value getItem(int position) {
        // Position 0 returns null, so callers must check before reading an option.
        return position == 0 ? null : mValues.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // Position 0 reports -1, so a selected id of -1 means nothing was chosen.
        return position == 0 ? -1 : getItem(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return row(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return row(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View row(int position, View convertView, ViewGroup parent, int layout) {
        // A recycled view is reused as is and only its text is reset.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(layout, parent, false));
        view.setText(position == 0 ? mContext.getString(R.string.program_select_none) : getItem(position).title);
        return view;
    }
}
