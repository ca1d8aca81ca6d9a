/*
 * Shows a month calendar gadget backed by server data. Each time the displayed month changes, it
 * requests that month's entries, hands them to the reminder list adapter and circles the days that
 * have an entry. Selecting a day hides the grid and shows a day view, where the adapter filters
 * entries to that date; the previous and next buttons step one day and the return button restores
 * the grid. lastFetchedMonth is the shared guard: fetchListData skips a request for an unchanged
 * month, the failure callbacks reset it so a later call retries, and reloadData clears it after
 * the entry dialog reports success through onActivityResult.
 */
package com.lannoren.appmakerstorenative.gadgets.calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel.CalendarData;
import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel.CalendarDataList;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.network.ErrorRequestListener;
import com.lannoren.appmakerstorenative.data.network.request.CalendarListDataRequest;
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment;
import com.lannoren.appmakerstorenative.utils.Toaster;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class CalendarMainFragment extends BaseRealmGadgetFragment
                                  implements
                                    View.OnClickListener,
                                    OnMonthChangedListener,
                                    OnDateSelectedListener,
                                    AdapterView.OnItemClickListener {

    public static final String LOG = "CalendarMainFragment";
    /**
     * 86,400,000 ms, so a step adds or removes 24 hours of elapsed time rather than one calendar
     * day.
     */
    public static final int DAY_MS = 1000 * 60 * 60 * 24;
    /**
     * Links the entry dialog's result back to onActivityResult.
     */
    public static final int CALENDAR_DIALOG_REQUEST_CODE = 11;

    /**
     * Holds the Calendar.MONTH value (0 to 11) of the last request started; -1 makes the next
     * fetchListData always send a request.
     */
    private int lastFetchedMonth = -1;

    public static final String SERVER_DATE_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String COMMON_DATE_FORMAT_PATTERN = "dd/MM/yy HH:mm:ss";
    public static final String CALENDAR_HEADER_DATE_FORMAT_PATTERN = "dd MMMM yyyy";

    /**
     * Drives both the month that fetchListData loads and the day shown in the day view.
     */
    private Date currentDate;
    private SimpleDateFormat simpleDateFormat;
    private SimpleDateFormat currentDateSimpleDateFormat;

    private MaterialCalendarView materialCalendarView;
    private ListView lvReminders;
    private CalendarReminderAdapter calendarReminderAdapter;

    private TextView tvNoResults;
    private TextView tvCurrentDate;
    private LinearLayout llCurrentDateSelector;
    private ImageButton btnPrevDate, btnNextDate, btnReturn;
    private ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar, container, false);

        setDefaultTitle();
        // Request bounds use Locale.US so the digits stay ASCII, while the day view header uses
        // the device locale for month names.
        simpleDateFormat = new SimpleDateFormat(SERVER_DATE_FORMAT_PATTERN, Locale.US);
        currentDateSimpleDateFormat = new SimpleDateFormat(CALENDAR_HEADER_DATE_FORMAT_PATTERN, Locale.getDefault());

        materialCalendarView = (MaterialCalendarView) view.findViewById(R.id.calendarView);
        tvNoResults = (TextView) view.findViewById(android.R.id.empty);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        // Capture view components
        btnNextDate = (ImageButton) view.findViewById(R.id.btnNextDate);
        btnPrevDate = (ImageButton) view.findViewById(R.id.btnPrevDate);
        btnReturn = (ImageButton) view.findViewById(R.id.btnReturn);
        tvCurrentDate = (TextView) view.findViewById(R.id.tvCurrentDate);
        llCurrentDateSelector = (LinearLayout) view.findViewById(R.id.llDateSelector);

        btnNextDate.setOnClickListener(this);
        btnPrevDate.setOnClickListener(this);
        btnReturn.setOnClickListener(this);

        lvReminders = (ListView) view.findViewById(R.id.lvReminders);
        lvReminders.setDividerHeight(0);
        calendarReminderAdapter = new CalendarReminderAdapter(getActivity());
        lvReminders.setAdapter(calendarReminderAdapter);
        lvReminders.setOnItemClickListener(this);

        // Grid and currentDate both start at now, so the first fetch loads the current month.
        materialCalendarView.setCurrentDate(new Date());
        materialCalendarView.setDynamicHeightEnabled(true);
        materialCalendarView.setOnDateChangedListener(this);
        materialCalendarView.setOnMonthChangedListener(this);

        // Set first date to display the list
        currentDate = new Date();

        // lastFetchedMonth is still -1 here, so this call always requests data.
        fetchListData();

        return view;
    }

    private void reloadData() {
        // Clearing the guard forces a refetch of the current month even though it was already
        // loaded.
        lastFetchedMonth = -1;
        fetchListData();
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        currentDate = date.getDate();
        // Requests data only when the new month differs from lastFetchedMonth.
        fetchListData();
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        currentDate = date.getDate();
        // No fetch is needed here, because the selected day is in the month already loaded.
        switchDisplayMode(false);
        setFilterDate(date.getDate());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnNextDate:
                changeCurrentDay(true);
                break;

            case R.id.btnPrevDate:
                changeCurrentDay(false);
                break;

            case R.id.btnReturn:
                switchDisplayMode(true);
                break;
        }
    }

    /**
     * Change display mode
     * @param isCalendarDisplayMode True to display calendar gadget, false to display selected day events
     */
    private void switchDisplayMode(boolean isCalendarDisplayMode) {
        // Grid mode re-centres on currentDate, so a month reached with the day buttons is shown,
        // and it clears the adapter filter before updateResultsTextView runs.
        if (isCalendarDisplayMode) {
            materialCalendarView.setCurrentDate(currentDate);
            materialCalendarView.setVisibility(View.VISIBLE);
            llCurrentDateSelector.setVisibility(View.GONE);
            lvReminders.setVisibility(View.GONE);

            calendarReminderAdapter.setFilterDate(null);
            updateResultsTextView();

        } else {
            materialCalendarView.setVisibility(View.GONE);
            llCurrentDateSelector.setVisibility(View.VISIBLE);
            lvReminders.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Change current day by one step
     * @param isNext True to display next day, false to display previous one
     */
    private void changeCurrentDay(boolean isNext) {
        // Stepping can cross a month boundary. For example, next from 31 Jan gives 1 Feb,
        // Calendar.MONTH goes from 0 to 1, and fetchListData then loads February; within a month
        // the guard returns at once.
        if (isNext)
            currentDate = new Date(currentDate.getTime() + DAY_MS);
        else
            currentDate = new Date(currentDate.getTime() - DAY_MS);

        // The filter is set before the fetch, so data arriving later through setData is shown
        // under the filter that is already active.
        setFilterDate(currentDate);
        fetchListData();
    }

    private void setFilterDate(Date date) {
        calendarReminderAdapter.setFilterDate(date);
        tvCurrentDate.setText(currentDateSimpleDateFormat.format(date));
        updateResultsTextView();
    }

    private void fetchListData() {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(currentDate);
        // Compares only the month field with the stored value.
        if (cal.get(Calendar.MONTH) == lastFetchedMonth) // Don't fetch data if already fetched that month
            return;

        lastFetchedMonth = cal.get(Calendar.MONTH);
        // Removes the previous month's selection and circles before the new ones are added in
        // onRequestSuccess.
        materialCalendarView.clearSelection();
        materialCalendarView.removeDecorators();

        setLoadingDialogEnabled(true);

        // Builds a whole-month range. For February 2024 the minimum is 1 and the maximum is 29,
        // giving 2024-02-01 00:00:00 to 2024-02-29 23:59:59.
        final int minMonthDay = cal.getActualMinimum(Calendar.DAY_OF_MONTH);
        final int maxMonthDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        final int year = cal.get(Calendar.YEAR);
        final int month = cal.get(Calendar.MONTH);

        cal.set(year, month, minMonthDay, 0, 0, 0);
        final Date fromDate = cal.getTime();
        cal.set(year, month, maxMonthDay, 23, 59, 59);
        final Date toDate = cal.getTime();

        // Sends the gadget id with both bounds in server format. month, fromDate and toDate are
        // captured for the callbacks.
        getSpiceManager().execute(new CalendarListDataRequest(getGadgetId(), simpleDateFormat.format(fromDate), simpleDateFormat.format(toDate)), new ErrorRequestListener<CalendarDataList>() {
            @Override
            public void onRequestFailure(int errorStatus, ErrorResponse errorResponse) {
                // Resets the guard only if no later fetch has replaced it, so a retry of this
                // month can run.
                if (lastFetchedMonth == month)
                    lastFetchedMonth = -1;
                setLoadingDialogEnabled(false);
                try {
                    // A null errorResponse or error field raises a NullPointerException, which is
                    // caught; the loading indicator is still hidden.
                    Toaster.showLong(getView(), errorResponse.error.message);
                } catch (NullPointerException ex) {}
            }

            @Override
            public void onRequestSuccess(CalendarDataList calendarDataList) {
                // Skips all view updates once the fragment is detached.
                if (!isAdded())
                    return;

                setLoadingDialogEnabled(false);

                // The data is set before updateResultsTextView, so the empty-state check sees the
                // new rows.
                calendarReminderAdapter.setData(calendarDataList);

                updateResultsTextView();

                if (calendarDataList != null) {
                    // Put all days to a set
                    Set<Integer> days = new HashSet<>();
                    for(CalendarData calendarData : calendarDataList) {
                        if (!TextUtils.isEmpty(calendarData.currentStartAt)) {
                            // currentStartAt is parsed as epoch seconds, and the product uses a
                            // long. For example, "1700000000" gives 1,700,000,000,000 ms.
                            // Non-numeric text throws NumberFormatException.
                            long eventDate = Integer.parseInt(calendarData.currentStartAt) * 1000L;
                            Date date = new Date(eventDate);

                            // Strict before and after checks leave out events exactly at either
                            // bound. cal is reused only to read the day of the month.
                            if (date.before(toDate) && date.after(fromDate)) {
                                cal.setTimeInMillis(eventDate);
                                days.add(cal.get(Calendar.DAY_OF_MONTH));
                            }
                        }
                    }

                    // Adds a single decorator for the set of days collected from this response.
                    updateDecorator(days);
                }
            }

            @Override
            public void onNoNetwork() {
                if (lastFetchedMonth == month)
                    lastFetchedMonth = -1;
                setLoadingDialogEnabled(false);
            }
        });
    }

    private void updateResultsTextView() {
        // The empty text appears only when a day filter is active and leaves no rows.
        if (calendarReminderAdapter.getCount() == 0 && calendarReminderAdapter.hasFilter()){
            tvNoResults.setVisibility(View.VISIBLE);
        } else {
            tvNoResults.setVisibility(View.GONE);
        }
    }

    private void updateDecorator(final Set<Integer> days) {
        materialCalendarView.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                // Matches on day-of-month alone. fetchListData removes earlier decorators whenever
                // it loads a new month.
                return days.contains(day.getDay());
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_background));
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Subtracts the header count so the list position maps to an adapter index.
        CalendarData calendarData = calendarReminderAdapter.getItem(position - lvReminders.getHeaderViewsCount());
        openDialogFragment(calendarData);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Adds the calendar_menu items after the parent's menu items.
        inflater.inflate(R.menu.calendar_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.add_to_calendar:
                // Passing null opens the dialog with no existing entry.
                openDialogFragment(null);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void openDialogFragment(CalendarData calendarData) {
        CalendarDataDialogFragment dialog = CalendarDataDialogFragment.newInstance(calendarData, getGadgetId());
        // The target fragment and request code send the dialog's result to onActivityResult here.
        dialog.setTargetFragment(this, CALENDAR_DIALOG_REQUEST_CODE);
        dialog.show(getFragmentManager(), "CreateCalendarDialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CALENDAR_DIALOG_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Reloads only on RESULT_OK; any other result leaves the loaded data as it is.
            reloadData();
        }
    }

    private void setLoadingDialogEnabled(boolean enabled) {
        if (enabled) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }
}
