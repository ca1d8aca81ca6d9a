/*
 * Filters a list of calendar entries down to those starting on one chosen day and shows them as
 * list rows. Both setData and setFilterDate rebuild the filtered list and refresh the view, so
 * they can be called in either order. Until both have been given non-null values, the adapter
 * reports no rows. Each row shows the entry's title, its alert text and its formatted start time.
 */
package com.lannoren.appmakerstorenative.gadgets.calendar;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel.CalendarData;
import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel.CalendarDataList;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarReminderAdapter extends BaseAdapter {

    public Context context;
    /**
     * The full list and the subset shown for the filter day; the subset is null whenever there is
     * nothing to show.
     */
    private CalendarDataList data, filteredData;
    private Date filterDate;

    public CalendarReminderAdapter(Context context) {
        this.context = context;
    }

    /**
     * Set data
     * @param data Data array list
     */
    public void setData(CalendarDataList data) {
        this.data = data;
        updateFilterData();
    }

    /**
     * Set filter date
     * @param date Day to show events for, or null to clear the filter
     */
    public void setFilterDate(Date date) {
        filterDate = date;
        updateFilterData();
    }

    public boolean hasFilter() {
        return filterDate != null;
    }

    private void updateFilterData() {
        // Clearing first means a null data list or a null date leaves the adapter empty, even when
        // entries exist.
        filteredData = null;

        if (data != null && filterDate != null) {
            // Create new list
            filteredData = new CalendarDataList();

            for(CalendarData calendarData : data) {
                String calendarDateStr = calendarData.currentStartAt;
                if (!TextUtils.isEmpty(calendarDateStr)) {
                    // The filter day's fields are read in the device's default time zone, the same
                    // zone used for each entry, so the day boundaries match.
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(filterDate);
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    int month = cal.get(Calendar.MONTH);
                    int year = cal.get(Calendar.YEAR);

                    // currentStartAt holds epoch seconds as a decimal string, e.g. "1700000000"
                    // becomes 1700000000000 ms. The 1000L promotes the value to long before
                    // multiplying. Text that is not an int throws NumberFormatException out of
                    // this method.
                    long l = Integer.parseInt(calendarDateStr) * 1000L;
                    cal.setTimeInMillis(l);

                    if (cal.get(Calendar.DAY_OF_MONTH) == day && cal.get(Calendar.MONTH) == month && cal.get(Calendar.YEAR) == year) {
                        filteredData.add(calendarData);
                    }
                }
            }
        }

        // Called in every case, including when the list was cleared, so the view never keeps stale
        // rows.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return filteredData == null ? 0 : filteredData.size();
    }

    @Override
    public CalendarData getItem(int position) {
        // Only valid when filteredData is non-null, which holds whenever getCount returned a
        // positive count.
        return filteredData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;

        if (convertView == null) {
            // New rows are inflated only when there is no recycled view; a recycled view reuses
            // the ViewHolder stored in its tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_view_item_calendar_reminder, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        CalendarData calendarData = getItem(position);
        vh.tvTitle.setText(calendarData.title);
        vh.tvSubtitle.setText(calendarData.alertText);

        if (!TextUtils.isEmpty(calendarData.currentStartAt)) {
            long eventTime = Integer.parseInt(calendarData.currentStartAt) * 1000L;
            Date date = new Date(eventTime);

            // The pattern is the shared date pattern with its last three characters dropped,
            // formatted in the default locale.
            SimpleDateFormat sdf = new SimpleDateFormat(CalendarMainFragment.COMMON_DATE_FORMAT_PATTERN.substring(0, CalendarMainFragment.COMMON_DATE_FORMAT_PATTERN.length() - 3), Locale.getDefault());

            vh.tvTime.setText(sdf.format(date));
        }

        return convertView;
    }

    /**
     * Caches the three TextView lookups so that recycled rows skip findViewById.
     */
    private static class ViewHolder {
        public TextView tvTime;
        public TextView tvSubtitle;
        public TextView tvTitle;

        public ViewHolder(View view) {
            tvTime = (TextView) view.findViewById(R.id.tvTime);
            tvSubtitle = (TextView) view.findViewById(R.id.tvSubtitle);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        }
    }
}
