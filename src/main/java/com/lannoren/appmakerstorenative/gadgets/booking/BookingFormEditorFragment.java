/*
 * Shows a booking form for one gadget's chosen time slot. The form is the header of a RecyclerView
 * whose rows are the bookable services, so both scroll together. Which fields show comes from the
 * gadget's stored settings, and contact details saved by an earlier successful booking fill the
 * inputs. Tapping a service moves it from the searchable list into the selected rows, and the
 * selected services' total duration sets the booking's length. Submitting validates the form and
 * checks the slot against locally stored bookings of that day, then either offers the next free
 * slot in a dialog or sends a create request; a 422 reply naming a next slot leads to the same
 * dialog.
 */
package com.lannoren.appmakerstorenative.gadgets.booking;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.adapters.BaseRealmAdapter;
import com.lannoren.appmakerstorenative.adapters.BookingServicesAdapter;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmBookingItem;
import com.lannoren.appmakerstorenative.data.network.BaseErrorRequestListener;
import com.lannoren.appmakerstorenative.data.network.request.BookingCreateRequest;
import com.lannoren.appmakerstorenative.data.realm.BookingService;
import com.lannoren.appmakerstorenative.data.realm.GadgetSettings;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.data.user_realm.BookingFields;
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment;
import com.lannoren.appmakerstorenative.managers.RealmUtils;
import com.lannoren.appmakerstorenative.utils.AndroidIdDeviceParameter;
import com.lannoren.appmakerstorenative.utils.AppContentSettings;
import com.lannoren.appmakerstorenative.utils.KeyboardUtil;
import com.lannoren.appmakerstorenative.utils.ListUtils;
import com.lannoren.appmakerstorenative.utils.METMassValidator;
import com.lannoren.appmakerstorenative.utils.Toaster;
import com.lannoren.appmakerstorenative.view.ActionBarUtils;
import com.lannoren.appmakerstorenative.view.CustomDatePicker;
import com.rengwuxian.materialedittext.MaterialEditText;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Receives clicks on service rows from the adapter and moves the clicked service between the
 * available list and the selected list.
 */
public class BookingFormEditorFragment extends BaseRealmGadgetFragment implements BaseRealmAdapter.OnItemClickListener<BookingService> {
    public static final String ARG_MINUTES = "minutes";
    public static final String ARG_HOUR = "hour";
    public static final String ARG_YEAR = "year";
    public static final String ARG_MONTH = "month";
    public static final String ARG_DAY = "day";
    public static final String ARG_INTERVAL_MINUTES = "arg_interval_minutes";
    /**
     * All date arithmetic, urgency checks and slot formatting use this zone from app settings, not
     * the device's zone.
     */
    private TimeZone mTimeZone = TimeZone.getTimeZone(AppContentSettings.Companion.getInstance().getTimezone());
    private RecyclerView rvContent;
    private BookingServicesAdapter mBookingServiceAdapter;
    private LinearLayout llPhone;
    private LinearLayout llBirthdate;
    private LinearLayout llText;
    private LinearLayout llServicesContainer;
    private CheckBox chbIsUrgent;
    private MaterialEditText etName;
    private MaterialEditText etEmail;
    private MaterialEditText etPhone;
    private TextView tvSelectedServicesLabel;
    private TextView tvServicesLabel;
    private MaterialEditText etText;
    private CustomDatePicker datePicker;
    private ProgressBar progressBar;
    private int mUrgentDays;
    private boolean mShowBorn;
    private boolean mShowPhone;
    private boolean mShowText;
    private int mIntervalMinutes;
    private int mDay;
    private int mMonth;
    private int mYear;
    private int mHour;
    private int mMinutes;
    private SearchView searchView;
    /**
     * Services not yet selected; the adapter shows this list or a filtered subset of it. Stays
     * null when the gadget has no services, and the search listener is then never installed.
     */
    private List<BookingService> mListBookingServices;
    /**
     * Services the user has selected, in tap order; their durations are summed for the overlap
     * check and they are sent with the request.
     */
    private List<BookingService> mAddedBookingServices = new ArrayList<>();
    private String mFilterString;
    private TextView tvNoData;

    /**
     * Month is zero-based, as Calendar.MONTH expects; createBooking adds one before sending it.
     */
    public static BookingFormEditorFragment newInstance(long gadgetId, int intervalMinutes, int day, int month, int year, int hour, int minutes) {
        Bundle args = new Bundle();
        args.putLong("gadget_id", gadgetId);
        args.putInt(ARG_INTERVAL_MINUTES, intervalMinutes);
        args.putInt(ARG_DAY, day);
        args.putInt(ARG_MONTH, month);
        args.putInt(ARG_YEAR, year);
        args.putInt(ARG_HOUR, hour);
        args.putInt(ARG_MINUTES, minutes);
        BookingFormEditorFragment fragment = new BookingFormEditorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActionBarUtils.setTitle(getActivity(), getString(R.string.create_booking));
        // The form layout becomes an adapter header rather than a separate view, so a long service
        // list and the form share one scroll.
        rvContent = new RecyclerView(getActivity());
        rvContent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setItemAnimator(new DefaultItemAnimator());

        int defaultMargin = getResources().getDimensionPixelSize(R.dimen.default_margin);
        rvContent.setPadding(defaultMargin, defaultMargin, defaultMargin, defaultMargin);
        // With clipping off, rows scroll through the padding area instead of being cut at the
        // inset edge.
        rvContent.setClipToPadding(false);
        View headerView = inflater.inflate(R.layout.fragment_gadget_booking_form_editor_fragment, rvContent, false);
        mBookingServiceAdapter = new BookingServicesAdapter(getActivity());
        mBookingServiceAdapter.setHeaderView(headerView);
        mBookingServiceAdapter.setOnItemClickListener(this);
        rvContent.setAdapter(mBookingServiceAdapter);

        Bundle args = getArguments();
        mIntervalMinutes = args.getInt(ARG_INTERVAL_MINUTES);
        mDay = args.getInt(ARG_DAY);
        mMonth = args.getInt(ARG_MONTH);
        mYear = args.getInt(ARG_YEAR);
        mHour = args.getInt(ARG_HOUR);
        mMinutes = args.getInt(ARG_MINUTES);

        //init views
        chbIsUrgent = (CheckBox) headerView.findViewById(R.id.check_box_is_urgent);
        etName = (MaterialEditText) headerView.findViewById(R.id.edit_text_name);
        etEmail = (MaterialEditText) headerView.findViewById(com.fridker.apps.appWingsSupremes.R.id.etEmail);
        llPhone = (LinearLayout) headerView.findViewById(com.fridker.apps.appWingsSupremes.R.id.llPhone);
        llBirthdate = (LinearLayout) headerView.findViewById(com.fridker.apps.appWingsSupremes.R.id.llBirthdate);
        llText = (LinearLayout) headerView.findViewById(R.id.linear_layout_text);
        llServicesContainer = (LinearLayout) headerView.findViewById(R.id.llServicesContainer);
        etPhone = (MaterialEditText) headerView.findViewById(com.fridker.apps.appWingsSupremes.R.id.etPhone);
        etText = (MaterialEditText) headerView.findViewById(R.id.edit_text_text);
        datePicker = (CustomDatePicker) headerView.findViewById(com.fridker.apps.appWingsSupremes.R.id.datePickerBirthdate);
        progressBar = (ProgressBar) headerView.findViewById(com.fridker.apps.appWingsSupremes.R.id.progressBar);
        tvSelectedServicesLabel = (TextView) headerView.findViewById(R.id.tvSelectedServicesLabel);
        tvServicesLabel = (TextView) headerView.findViewById(R.id.tvServicesLabel);
        searchView = (SearchView) headerView.findViewById(com.fridker.apps.appWingsSupremes.R.id.searchView);
        tvNoData = (TextView) headerView.findViewById(R.id.tvNoData);

        // Caps the birthdate picker at the current moment, so no future birth date can be picked.
        datePicker.setMaxDate(new Date().getTime());
        // Must run after the views are looked up, because it sets their visibility and the adapter
        // data, and before getUrgent, which reads mUrgentDays from it.
        initSettings();

        //show the urgent checkBox only for dates within the urgent period
        if (getUrgent()) {
            chbIsUrgent.setVisibility(View.VISIBLE);
        } else {
            chbIsUrgent.setVisibility(View.GONE);
        }
        initSavedFields();
        return rvContent;
    }

    /**
     * Fills the text inputs from the first BookingFields record in the user realm, written by
     * saveFieldsToRealm after an earlier success. With no record the inputs stay empty.
     */
    private void initSavedFields() {
        Realm userRealm = RealmUtils.getUserRealm();
        BookingFields bookingFields = userRealm.where(BookingFields.class).findFirst();
        if (bookingFields != null) {
            etEmail.setText(bookingFields.getEmail());
            etName.setText(bookingFields.getName());
            etPhone.setText(bookingFields.getPhone());
            etText.setText(bookingFields.getText());
        }
        userRealm.close();
    }

    /**
     * Reads the gadget with the current id from the default realm. If none is found, every field
     * flag stays false and mUrgentDays stays zero.
     */
    private void initSettings() {
        Realm realm = Realm.getDefaultInstance();
        RealmGadget realmGadget = realm.where(RealmGadget.class).equalTo("id", getGadgetId())
                .findFirst();
        if (realmGadget != null) {
            GadgetSettings settings = realmGadget.getSettings();
            mUrgentDays = settings.getUrgentDays();
            mShowBorn = settings.isFieldBorn();
            mShowPhone = settings.isFieldPhone();
            mShowText = settings.isFieldText();
            setVisibility(mShowPhone, llPhone);
            setVisibility(mShowBorn, llBirthdate);
            setVisibility(mShowText, llText);
            if (!ListUtils.isEmpty(realmGadget.getBookingServices())) {
                // copyFromRealm gives unmanaged copies, so the list can be edited by add and
                // remove and still used after the realm is closed below.
                mListBookingServices = realm.copyFromRealm(realmGadget.getBookingServices());
                mBookingServiceAdapter.setData(mListBookingServices);
                initFilter();
            }
        }
        realm.close();
    }

    private void initFilter() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The query is kept in a field because filterServices also runs after a service is
                // added or removed, and must apply the same text again.
                mFilterString = newText;
                filterServices();
                return true;
            }
        });

        searchView.setVisibility(View.VISIBLE);
    }

    /**
     * check if selected date is urgent
     */
    private boolean getUrgent() {
        // Finds the seconds from the start of today to the end of the chosen day, both in
        // mTimeZone. If the chosen day is today, the span is 86399 seconds, so the box shows for
        // any mUrgentDays of one or more and hides when it is zero. Past days give a negative span
        // and count as urgent.
        Calendar calendar = Calendar.getInstance(mTimeZone);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long currSeconds = calendar.getTimeInMillis() / 1000;
        calendar.set(Calendar.YEAR, mYear);
        calendar.set(Calendar.MONTH, mMonth);
        calendar.set(Calendar.DAY_OF_MONTH, mDay);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);

        long seconds = calendar.getTimeInMillis() / 1000;
        long secondsUrgent = seconds - currSeconds;
        return secondsUrgent <= mUrgentDays * 86440;
    }

    /**
     * Only ever makes the layout visible; a false flag leaves whatever visibility the layout file
     * set.
     */
    private void setVisibility(boolean b, LinearLayout parent) {
        if (b) {
            parent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds an empty-field check only for inputs the gadget settings show, so hidden fields never
     * block submission.
     */
    private void setValidateIsEmpty(boolean show, METMassValidator validator, MaterialEditText et) {
        if (show) {
            validator.add(et, new METMassValidator.EmptyValidator(
                    getString(R.string.formvalidations_empty)));
        }
    }

    /**
     * Name and email are always required, and email must also be valid. The slot check runs only
     * after validation passes. When it finds a clash it shows the next-slot dialog itself, and
     * createBooking returns without sending.
     */
    private void createBooking() {
        KeyboardUtil.hide(getView());
        METMassValidator validator = new METMassValidator();
        METMassValidator.EmptyValidator emptyValidator = new METMassValidator.EmptyValidator(
                getString(R.string.formvalidations_empty));
        validator.add(etName, emptyValidator);
        validator.add(etEmail, emptyValidator);
        validator.add(etEmail, new METMassValidator.EmailValidator(
                getString(R.string.formvalidations_not_email)));

        setValidateIsEmpty(mShowPhone, validator, etPhone);
        setValidateIsEmpty(mShowText, validator, etText);
        if (validator.validate()) {
            if (hasIntersections()) {
                return;
            }
            // The month goes out one-based here, while the fields keep the zero-based Calendar
            // form.
            BookingCreateJson bookingCreateJson = new BookingCreateJson(mDay,
                    mMonth + 1, mYear, mMinutes, mHour);

            BookingCreateJson.Request request = new BookingCreateJson.Request();
            request.setDeviceUdid(AndroidIdDeviceParameter.generateAndroidId(getActivity()));
            bookingCreateJson.setRequest(request);

            BookingCreateJson.WidgetBookingData widgetBookingData = new BookingCreateJson.WidgetBookingData();

            if (chbIsUrgent.isChecked()) {
                widgetBookingData.setIsUrgent(1);
            }
            // The adapter is created in onCreateView, so this test always holds there; the list
            // sent may be empty.
            if (mBookingServiceAdapter != null) {
                widgetBookingData.setBookingServices(mAddedBookingServices);
            }
            widgetBookingData.setClientName(etName.getText().toString());
            widgetBookingData.setClientEmail(etEmail.getText().toString());
            if (mShowPhone) {
                widgetBookingData.setClientPhone(etPhone.getText().toString());
            }
            if (mShowBorn) {
                // Birth month is sent one-based, as for the booking date.
                widgetBookingData.setClientBornYear(String.valueOf(datePicker.getYear()));
                widgetBookingData.setClientBornMonth(String.valueOf(datePicker.getMonth() + 1));
                widgetBookingData.setClientBornDay(String.valueOf(datePicker.getDayOfMonth()));
            }

            if (mShowText) {
                widgetBookingData.setClientText(etText.getText().toString());
            }
            bookingCreateJson.setWidgetBookingData(widgetBookingData);
            // Only the success, failure and no-network callbacks hide this progress bar again.
            progressBar.setVisibility(View.VISIBLE);
            requestBookingCreate(bookingCreateJson);
        } else {
            showErrorDialog();
        }
    }

    /**
     * Uses the sum of the selected services' durations, or the default slot length when none are
     * selected. Fetches this gadget's stored bookings that start between 00:00 and 23:59 of the
     * chosen day. On a clash it steps forward by the default slot length until a free span is
     * found. Example: start 10:00, services 30 plus 45 gives 75 minutes; with a booking from 10:30
     * to 11:00 and a 30 minute step, 10:00 and 10:30 clash, and 11:00 to 12:15 is offered.
     */
    private boolean hasIntersections() {
        int intervalMinutes = 0;
        if (ListUtils.isEmpty(mAddedBookingServices)) {
            intervalMinutes = mIntervalMinutes;
        } else {
            for (BookingService service : mAddedBookingServices) {
                intervalMinutes += service.getIntervalMinutes();
            }
        }
        Calendar calendar = Calendar.getInstance(mTimeZone);
        calendar.set(Calendar.YEAR, mYear);
        calendar.set(Calendar.MONTH, mMonth);
        calendar.set(Calendar.DAY_OF_MONTH, mDay);
        calendar.set(Calendar.HOUR_OF_DAY, mHour);
        calendar.set(Calendar.MINUTE, mMinutes);
        calendar.set(Calendar.SECOND, 0);
        int startAt = (int) (calendar.getTimeInMillis() / 1000);
        int endAt = startAt + intervalMinutes * 60;
        // Seconds were already zeroed above, so the day limits are 00:00:00 and 23:59:00; a
        // booking starting in the final minute's later seconds is not fetched.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);

        // take bookings for all the day
        int startAtLimit = (int) (calendar.getTimeInMillis() / 1000);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        int endAtLimit = (int) (calendar.getTimeInMillis() / 1000);
        RealmResults<RealmBookingItem> bookedIntervals =
                getRealm().where(RealmBookingItem.class).equalTo("gadgetId", getGadgetId())
                        .between("startAt", startAtLimit, endAtLimit)
                        .sort("startAt")
                        .findAll();

        if (hasIntersections(bookedIntervals, startAt, endAt)) {
            // Later candidates that move into the next day are still only checked against this
            // day's fetched bookings.
            do {
                calendar.setTimeInMillis(startAt * 1000L);
                calendar.add(Calendar.MINUTE, mIntervalMinutes);
                startAt = (int) (calendar.getTimeInMillis() / 1000);
                endAt = startAt + intervalMinutes * 60;
            } while (hasIntersections(bookedIntervals, startAt, endAt));
            bookNextAvailablePeriod(calendar.getTimeInMillis());
            return true;
        }
        return false;
    }

    /**
     * Half-open overlap test: spans that only touch do not clash. Example: start 100, end 200
     * against a booking from 200 to 300 gives 100 < 300 true but 200 > 200 false, so no clash.
     */
    private boolean hasIntersections(List<RealmBookingItem> intervals, long startAt, long endAt) {
        for (RealmBookingItem bookingItem : intervals) {
            if (startAt < bookingItem.getEndAt() && endAt > bookingItem.getStartAt()) {
                return true;
            }
        }
        return false;
    }

    /**
     * On OK, the offered time replaces the stored date and time, and createBooking runs again.
     * That repeats validation and the overlap check against the new slot. Cancel keeps the old
     * values and sends nothing.
     */
    private void bookNextAvailablePeriod(long nextAt) {
        final SimpleDateFormat sdf = new SimpleDateFormat("dd MMM HH:mm", Locale.getDefault());
        sdf.setTimeZone(mTimeZone);

        String format = getString(R.string.booking_next_available_timeslot);
        final Date date = new Date(nextAt);
        new AlertDialog.Builder(getActivity())
                .setMessage(String.format(format, sdf.format(date)))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Calendar c = Calendar.getInstance(mTimeZone);
                    c.setTime(date);
                    mYear = c.get(Calendar.YEAR);
                    mMonth = c.get(Calendar.MONTH);
                    mDay = c.get(Calendar.DAY_OF_MONTH);
                    mHour = c.get(Calendar.HOUR_OF_DAY);
                    mMinutes = c.get(Calendar.MINUTE);
                    createBooking();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {

                })
                .show();
    }

    private void requestBookingCreate(BookingCreateJson bookingCreateJson) {
        BookingCreateRequest createRequest = new BookingCreateRequest(getGadgetId(), bookingCreateJson);
        getSpiceManager().execute(createRequest, new BaseErrorRequestListener<Void>(getActivity()) {
            @Override
            public void onRequestSuccess(Void aVoid) {
                // Callbacks can arrive after the fragment is detached; the isAdded checks avoid
                // touching views or resources then.
                if (isAdded()) {
                    showProgress(false);
                    showSuccessDialog();
                }
            }

            @Override
            public void onRequestFailure(int httpCode, ErrorResponse error) {
                if (isAdded()) {
                    showProgress(false);
                    // A 422 reply carrying base messages is handled here in place of the base
                    // listener's generic error handling.
                    if (httpCode == 422
                            && error != null && error.error != null && error.error.details != null
                            && error.error.details.base != null) {
                        extractNextUpdateFromError(error.error.details.base);
                    } else {
                        super.onRequestFailure(httpCode, error);
                    }
                }
            }

            @Override
            public void onNoNetwork() {
                if (isAdded()) {
                    showProgress(false);
                    super.onNoNetwork();
                }
            }
        });
    }

    /**
     * Acts on the first message with the slot prefix only. A parse failure or no such message
     * shows the unavailable toast. Example: "Next available slot is 05 Mar 14:30" parses "05 Mar
     * 14:30".
     */
    private void extractNextUpdateFromError(ArrayList<String> base) {
        for (String s : base) {
            if (s.startsWith("Next available slot is ")) {
                String dateString = s.replace("Next available slot is ", "");
                // Locale.US lets English month abbreviations parse whatever the device locale is.
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM HH:mm", Locale.US);
                sdf.setTimeZone(mTimeZone);
                try {
                    Date date = sdf.parse(dateString);
                    Calendar instance = Calendar.getInstance(mTimeZone);
                    instance.setTime(date);
                    // The pattern carries no year, so the parsed date's year is replaced with the
                    // booking's year before the dialog.
                    instance.set(Calendar.YEAR, mYear);
                    bookNextAvailablePeriod(instance.getTimeInMillis());
                    return;
                } catch (ParseException e) {
                    e.printStackTrace();
                    showError();
                    return;
                }
            }
        }
        showError();
    }

    private void showError() {
        Toaster.showLongAndGravity(getActivity(),
                getString(R.string.this_interval_is_not_available), Gravity.TOP);
    }

    private void showErrorDialog() {
        new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.please_fix_errors_and_try_again))
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> {

                })
                .show();
    }

    private void showSuccessDialog() {
        new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.your_request_has_been_sent))
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                    saveFieldsToRealm();
                    Intent data = new Intent();
                    data.putExtra("request", true);
                    // Sends result code 10 with the "request" extra to the target fragment before
                    // closing. The caller must have set a target fragment for this to work.
                    getTargetFragment().onActivityResult(getTargetRequestCode(), 10, data);
                    getActivity().onBackPressed();
                })
                .show();
    }

    /**
     * Stores all four text inputs, including ones hidden by settings, for initSavedFields to
     * prefill next time.
     */
    private void saveFieldsToRealm() {
        Realm userRealm = RealmUtils.getUserRealm();
        userRealm.executeTransaction(realm1 -> {
            BookingFields bookingFields = new BookingFields(etEmail.getText().toString(),
                    etName.getText().toString(), etPhone.getText().toString(), etText.getText().toString());
            realm1.insertOrUpdate(bookingFields);
        });
        userRealm.close();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.create_booking_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.booking_submit) {
            createBooking();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showProgress(boolean show) {
        if (isAdded()) {
            progressBar.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Case-insensitive substring match on names over the available list only, so selected services
     * never appear among the results. An empty or null query shows the full available list.
     */
    private void filterServices() {
        if (!TextUtils.isEmpty(mFilterString)) {
            List<BookingService> filteredData = new ArrayList<>();
            for (BookingService service : mListBookingServices) {
                if (service.getName().toUpperCase().contains(mFilterString.toUpperCase())) {
                    filteredData.add(service);
                }
            }
            mBookingServiceAdapter.setData(filteredData);
        } else {
            mBookingServiceAdapter.setData(mListBookingServices);
        }
        checkViewsVisibility();
    }

    @Override
    public void onItemClick(int i, BookingService bookingService) {
        // A new row is built for each click and added to the selected container; its button undoes
        // the move.
        View serviceView = mBookingServiceAdapter.getServiceView(llServicesContainer);
        Button buttonAction = (Button) serviceView.findViewById(android.R.id.button1);
        buttonAction.setText(R.string.remove);
        buttonAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llServicesContainer.removeView(serviceView);
                mAddedBookingServices.remove(bookingService);
                // A removed service goes back to the end of the available list, not its earlier
                // position.
                mListBookingServices.add(bookingService);
                filterServices();
            }
        });
        TextView title = (TextView) serviceView.findViewById(android.R.id.text1);
        title.setText(bookingService.getName());
        TextView duration = (TextView) serviceView.findViewById(android.R.id.text2);
        duration.setText(getString(R.string.duration_minutes, bookingService.getIntervalMinutes()));

        llServicesContainer.addView(serviceView);
        mAddedBookingServices.add(bookingService);
        mListBookingServices.remove(bookingService);
        filterServices();
    }

    /**
     * When the adapter holds only its header row, no service matched the filter, so the no-data
     * text shows. The search box and label hide once every service has been selected.
     */
    private void checkViewsVisibility() {
        if (!mListBookingServices.isEmpty()) {
            searchView.setVisibility(View.VISIBLE);
            tvServicesLabel.setVisibility(View.VISIBLE);
            if (mBookingServiceAdapter.getItemCount() == mBookingServiceAdapter.getHeadersCount()) {
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.GONE);
            }
        } else {
            searchView.setVisibility(View.GONE);
            tvServicesLabel.setVisibility(View.GONE);
        }
        if (mAddedBookingServices.isEmpty()) {
            tvSelectedServicesLabel.setVisibility(View.GONE);
        } else {
            tvSelectedServicesLabel.setVisibility(View.VISIBLE);
        }
    }
}
