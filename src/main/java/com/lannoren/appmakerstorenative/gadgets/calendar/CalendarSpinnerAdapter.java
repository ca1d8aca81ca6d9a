/*
 * Builds spinner choices from a string-array resource by splitting each entry into a seconds value
 * and a label, and maps a seconds value back to a position. The closed spinner and its drop-down
 * both show only the label, through the same bind call with different platform layouts.
 */
package com.lannoren.appmakerstorenative.gadgets.calendar;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.ArrayRes;

import java.util.ArrayList;
import java.util.List;

/** The choices of a reminder spinner; each array item is "seconds|label". */
public class CalendarSpinnerAdapter extends BaseAdapter {

    private final Context context;
    private final List<SpinnerItem> items = new ArrayList<>();

    public CalendarSpinnerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces all earlier choices, so calling it again with another array does not append.
     */
    public void setData(@ArrayRes int arrayRes) {
        items.clear();
        for (String value : context.getResources().getStringArray(arrayRes)) {
            // Splits at the first '|', so "a|b|c" gives seconds "a" and label "b|c"; each entry
            // needs a '|', because with none indexOf gives -1 and substring throws.
            int separator = value.indexOf('|');
            items.add(new SpinnerItem(value.substring(0, separator), value.substring(separator + 1)));
        }
        notifyDataSetChanged();
    }

    /** The position of the choice with that many seconds; the first one when none has it. */
    public int getPositionBySecondsValue(String seconds) {
        for (int i = 0; i < items.size(); i++) {
            // TextUtils.equals treats two nulls as equal and compares exact text, so "60" does not
            // match "060".
            if (TextUtils.equals(items.get(i).seconds, seconds)) {
                return i;
            }
        }
        // With no choices at all this is still 0.
        return 0;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SpinnerItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View bind(int position, View convertView, ViewGroup parent, int layout) {
        // A recycled view is reused as it is; only its text1 label is rewritten.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).label);
        return view;
    }

    public static class SpinnerItem {
        public final String seconds;
        public final String label;

        SpinnerItem(String seconds, String label) {
            this.seconds = seconds;
            this.label = label;
        }
    }
}
