/*
 * Shows a dialog for creating, editing, viewing or deleting a calendar reminder that belongs to a
 * gadget. newInstance puts an optional reminder and the gadget id into the arguments. onCreateView
 * binds the views and then runs prepareSpinners, prepareValidator and checkArguments in that
 * order, so the adapters exist before checkArguments picks spinner positions from the stored
 * reminder. Clicking a date field opens a date-time picker. Send validates the form, works out the
 * duration in seconds and either returns the reminder to the target fragment in an Intent or sends
 * a create or edit request. A successful request or removal reports RESULT_OK with
 * CALENDAR_DIALOG_REQUEST_CODE to the target fragment and dismisses the dialog.
 */
package com.lannoren.appmakerstorenative.gadgets.calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.lannoren.appmakerstorenative.BaseDialogFragment;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel.CalendarData;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.network.ErrorRequestListener;
import com.lannoren.appmakerstorenative.data.network.RequestListener;
import com.lannoren.appmakerstorenative.data.network.request.CalendarCreateOrEditDataRequest;
import com.lannoren.appmakerstorenative.data.network.request.CalendarRemoveDataRequest;
import com.lannoren.appmakerstorenative.utils.CalendarUtils;
import com.lannoren.appmakerstorenative.utils.METMassValidator;
import com.lannoren.appmakerstorenative.utils.Toaster;
import com.lannoren.appmakerstorenative.view.DateTimePickerDialog;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CalendarDataDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public static final String CALENDAR_DATA_ARG = "calendar_data_arg";
    public static final String GADGET_ID_ARG = "gadget_id_arg";
    public static final String TAG = "CreateCalendarDialog";

    private Button btnSend;
    private Button btnRemove;
    private Button btnCancel;
    private MaterialEditText etTitle, etAlertText, etStartAt, etEndAt, etRepeatEndAt;
    private CheckBox chbNotifyByEmail, chbNotifyByPush;
    private CalendarSpinnerAdapter remindBeforeAdapter, repeatOffsetAdapter;
    private Spinner spinnerRemindBefore, spinnerRepeatOffset;
    /**
     * Reminder read from the arguments. Null means create mode. When it is set, the send request
     * becomes an edit, and its id is used for both editing and removal.
     */
    private CalendarData bundleCalendarData;
    /**
     * Lower bound in milliseconds for the date picker. It is set only for a reminder opened from a
     * program that has a start time, and otherwise stays null.
     */
    private Long minDate;
    /**
     * Set in checkArguments and used by removeReminder. validateAndSend reads the id from the
     * arguments again instead.
     */
    private long gadgetId;
    private METMassValidator mValidator;

    public CalendarDataDialogFragment() {
    }

    /**
     * calendarData may be null when a new reminder is being created. Both values go into the
     * fragment arguments, which the framework restores when the fragment is recreated.
     */
    public static CalendarDataDialogFragment newInstance(CalendarData calendarData, long gadgetId) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(CALENDAR_DATA_ARG, calendarData);
        bundle.putLong(GADGET_ID_ARG, gadgetId);
        CalendarDataDialogFragment f = new CalendarDataDialogFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_calendar_create_data_dialog, container, false);

        // Starts with the create title. checkArguments may replace it with the edit or view title.
        getDialog().setTitle(R.string.calendar_create_reminder_alert);

        etTitle = (MaterialEditText) rootView.findViewById(R.id.etTitle);
        etAlertText = (MaterialEditText) rootView.findViewById(R.id.etAlertText);

        etStartAt = (MaterialEditText) rootView.findViewById(R.id.etStartAt);
        etEndAt = (MaterialEditText) rootView.findViewById(R.id.etEndAt);
        etRepeatEndAt = (MaterialEditText) rootView.findViewById(R.id.etRepeatEndAt);

        // Each date field sends its click to onClick, which opens the picker for that field.
        etStartAt.setOnClickListener(this);
        etEndAt.setOnClickListener(this);
        etRepeatEndAt.setOnClickListener(this);

        spinnerRemindBefore = (Spinner) rootView.findViewById(R.id.spinnerRemindBefore);
        spinnerRepeatOffset = (Spinner) rootView.findViewById(R.id.spinnerRepeatOffset);

        btnCancel = (Button) rootView.findViewById(R.id.btnCancel);
        btnSend = (Button) rootView.findViewById(R.id.btnSend);
        btnRemove = (Button) rootView.findViewById(R.id.btnRemove);
        btnRemove.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnSend.setOnClickListener(this);

        chbNotifyByEmail = (CheckBox) rootView.findViewById(R.id.chbNotifyByEmail);
        chbNotifyByPush = (CheckBox) rootView.findViewById(R.id.chbNotifyByPush);

        // prepareSpinners must run before checkArguments, because checkArguments uses both
        // adapters to select stored values.
        prepareSpinners();
        prepareValidator();
        checkArguments();

        return rootView;
    }

    /**
     * Fills the form from the arguments when they exist and holds a reminder. With no reminder,
     * the fields stay empty and create mode remains.
     */
    private void checkArguments() {
        if (getArguments() != null && getArguments().size() > 0) {
            gadgetId = getArguments().getLong(GADGET_ID_ARG);
            bundleCalendarData = getArguments().getParcelable(CALENDAR_DATA_ARG);
            if (bundleCalendarData != null) {
                getDialog().setTitle(R.string.calendar_edit_reminder_alert);
                etTitle.setText(bundleCalendarData.title);
                if (TextUtils.isEmpty(bundleCalendarData.alertText)) {
                    etAlertText.setText(R.string.program_gadget_alert_text_default_value);
                } else {
                    etAlertText.setText(bundleCalendarData.alertText);
                }

                // startAt and duration are strings holding seconds. The end field shows startAt
                // plus duration and is left empty when either string is empty. Long.parseLong
                // throws NumberFormatException on non-numeric text.
                String seconds = bundleCalendarData.startAt;
                String duration = bundleCalendarData.duration;
                etStartAt.setText(CalendarUtils.secondsToStringDate(bundleCalendarData.startAt));
                if (!TextUtils.isEmpty(seconds)) {
                    long startAt = Long.parseLong(seconds);
                    if (!TextUtils.isEmpty(duration)) {
                        long dur = Long.parseLong(duration);
                        // a zero duration is shown as one minute
                        if (dur == 0) {
                            dur = 60;
                        }
                        // For example, startAt "1000" with duration "3600" gives endAt 4600, while
                        // duration "0" gives 1060.
                        long endAt = startAt + dur;
                        etEndAt.setText(CalendarUtils.secondsToStringDate(String.valueOf(endAt)));
                    }
                }
                etRepeatEndAt.setText(CalendarUtils.secondsToStringDate(bundleCalendarData.repeatEndAt));

                chbNotifyByEmail.setChecked(bundleCalendarData.notifyByEmail);
                chbNotifyByPush.setChecked(bundleCalendarData.notifyByPush);
                // Each spinner is moved to the adapter position matching the stored seconds value.
                spinnerRemindBefore.setSelection(remindBeforeAdapter.getPositionBySecondsValue(bundleCalendarData.remindBefore));
                spinnerRepeatOffset.setSelection(repeatOffsetAdapter.getPositionBySecondsValue(bundleCalendarData.repeatOffset));

                // For a reminder opened from a program, the stored start in seconds times 1000
                // becomes the picker's minimum, so "1700" gives 1700000 ms. Remove is shown only
                // for reminders that are neither opened from a program nor linked to another
                // calendar.
                if (bundleCalendarData.isOpenedFromProgram) {
                    if (bundleCalendarData.startAt != null) {
                        minDate = Long.parseLong(bundleCalendarData.startAt) * 1000;
                    }
                } else if (bundleCalendarData.calendarLinkedTo == null) {
                    btnRemove.setVisibility(View.VISIBLE);
                }

                // Read-only mode applies when the reminder is linked, flagged as edit mode, or has
                // no start time. Every input is disabled and Send is hidden. The Remove visibility
                // set above still holds, so an unlinked reminder that is not from a program can be
                // deleted while read-only.
                if (bundleCalendarData.calendarLinkedTo != null || bundleCalendarData.isEditMode || TextUtils.isEmpty(seconds)) {
                    getDialog().setTitle(R.string.calendar_view_reminder_alert);
                    etEndAt.setEnabled(false);
                    etRepeatEndAt.setEnabled(false);
                    etStartAt.setEnabled(false);
                    etTitle.setEnabled(false);
                    etAlertText.setEnabled(false);
                    etStartAt.setEnabled(false);
                    spinnerRemindBefore.setEnabled(false);
                    spinnerRepeatOffset.setEnabled(false);
                    chbNotifyByEmail.setEnabled(false);
                    chbNotifyByPush.setEnabled(false);
                    btnSend.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Both adapters get their values from array resources. The repeat spinner's listener is
     * attached before its adapter, so it is in place for any selection made later, including the
     * one in checkArguments.
     */
    private void prepareSpinners() {
        remindBeforeAdapter = new CalendarSpinnerAdapter(getActivity());
        remindBeforeAdapter.setData(R.array.spinner_remind_before_values);
        spinnerRemindBefore.setAdapter(remindBeforeAdapter);

        repeatOffsetAdapter = new CalendarSpinnerAdapter(getActivity());
        repeatOffsetAdapter.setData(R.array.spinner_repeat_values);

        spinnerRepeatOffset.setOnItemSelectedListener(new RepeatOffsetChangedListener());
        spinnerRepeatOffset.setAdapter(repeatOffsetAdapter);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. All three date fields share the picker path, which fills in
        // whichever field was clicked.
        switch (v.getId()) {
            case R.id.etStartAt:
            case R.id.etRepeatEndAt:
            case R.id.etEndAt:
                pickDate((MaterialEditText) v);
                break;
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnRemove:
                removeReminder();
                break;
            case R.id.btnSend:
                validateAndSend();
                break;
        }
    }

    /**
     * Writes the picked time into the field as dd/MM/yy HH:mm:ss in the default locale. Cancelling
     * empties the field, so the empty validators on start and end then reject the form.
     */
    private void pickDate(final MaterialEditText editText) {
        DateTimePickerDialog dialog = new DateTimePickerDialog(getActivity());
        dialog.setMinDateMillis(minDate);
        dialog.setOnDateTimePickedListener(new DateTimePickerDialog.OnDateTimePickedListener() {
            @Override
            public void onDateTimePicked(long dateTimeMillis) {
                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yy HH:mm:ss", Locale.getDefault());
                editText.setText(format.format(new Date(dateTimeMillis)));
            }

            @Override
            public void onCanceled() {
                editText.setText("");
            }
        });
        dialog.show();
    }

    /**
     * Disables both buttons so they cannot be pressed again while the request runs, and enables
     * them again on failure. On success, the target is notified with no Intent data. This relies
     * on bundleCalendarData being set, which holds because Remove is made visible only when it is.
     */
    private void removeReminder() {
        setButtonsEnabled(false);

        CalendarRemoveDataRequest request = new CalendarRemoveDataRequest(gadgetId, bundleCalendarData.id);
        getSpiceManager().execute(request, new RequestListener<Void>() {

            @Override
            public void onRequestFailure(Throwable throwable) {
                setButtonsEnabled(true);
            }

            @Override
            public void onRequestSuccess(Void aVoid) {
                getTargetFragment().onActivityResult(CalendarMainFragment.CALENDAR_DIALOG_REQUEST_CODE, Activity.RESULT_OK, null);
                dismiss();
            }
        });
    }

    /**
     * Alert text uses its own empty message, while start and end share the generic one. The repeat
     * end field is registered without a validator.
     */
    private void prepareValidator() {
        mValidator = new METMassValidator();
        METMassValidator.EmptyValidator emptyValidator = new METMassValidator.EmptyValidator(getString(R.string.formvalidations_empty));
        METMassValidator.EmptyValidator emptyValidator2 = new METMassValidator.EmptyValidator(getString(R.string.calendar_dialog_empty_alert_text));
        mValidator.add(etAlertText, emptyValidator2);
        mValidator.add(etStartAt, emptyValidator);
        mValidator.add(etEndAt, emptyValidator);
        mValidator.add(etRepeatEndAt);
    }

    /**
     * Reads the spinner selections as seconds strings, parses the three date fields and validates.
     * It then either returns the data locally or sends it to the server.
     */
    private void validateAndSend() {
        int repeatOffsetPos = spinnerRepeatOffset.getSelectedItemPosition();
        String repeatOffset = repeatOffsetAdapter.getItem(repeatOffsetPos).seconds;

        int remindBeforePos = spinnerRemindBefore.getSelectedItemPosition();
        String remindBefore = remindBeforeAdapter.getItem(remindBeforePos).seconds;

        Date startAtDate = CalendarUtils.parseStringDate(etStartAt.getText().toString());
        Date endAtDate = CalendarUtils.parseStringDate(etEndAt.getText().toString());

        // Duration stays 0 when either date is missing or fails to parse. For example, a start of
        // 10:00:00 and an end of 10:30:00 on the same day give 1800 seconds.
        int duration = 0;
        if (startAtDate != null && endAtDate != null) {
            duration = (int) ((endAtDate.getTime() - startAtDate.getTime()) / 1000);
        }
        // Error marks are cleared first, so a mark left by an earlier negative duration does not
        // stay after the dates are corrected.
        etStartAt.setError(null);
        etEndAt.setError(null);

        Date endRepeatAtDate = CalendarUtils.parseStringDate(etRepeatEndAt.getText().toString());

        // A failed field check or an end time before the start aborts the send with a toast. A
        // negative duration marks both date fields with an empty error.
        if (!mValidator.validate() || duration < 0) {
            if (duration < 0) {
                etStartAt.setError("");
                etEndAt.setError("");
            }
            Toaster.showLong(getView(), R.string.please_fix_errors_and_try_again);
            return;
        }

        // When opened from a program, dates are converted to seconds strings and returned through
        // sendResultsToForm with no network request. The existing reminder's id is not copied in
        // this branch.
        if (bundleCalendarData != null && bundleCalendarData.isOpenedFromProgram) {
            sendResultsToForm(new CalendarData(
                    etTitle.getText().toString(),
                    etAlertText.getText().toString(),
                    CalendarUtils.dateToStringSeconds(startAtDate),
                    repeatOffset,
                    CalendarUtils.dateToStringSeconds(endRepeatAtDate),
                    chbNotifyByEmail.isChecked(),
                    chbNotifyByPush.isChecked(),
                    remindBefore,
                    String.valueOf(duration)
            ));
        } else {
            // Stays disabled until the request succeeds, fails or finds no network.
            setButtonsEnabled(false);
            CalendarData calendarData = new CalendarData(
                    etTitle.getText().toString(),
                    etAlertText.getText().toString(),
                    CalendarUtils.dateToUTCStringDate(startAtDate),
                    repeatOffset,
                    CalendarUtils.dateToUTCStringDate(endRepeatAtDate),
                    chbNotifyByEmail.isChecked(),
                    chbNotifyByPush.isChecked(),
                    remindBefore,
                    String.valueOf(duration)
            );

            // Copying the id and passing bundleCalendarData != null makes the request edit the
            // existing reminder instead of creating a new one.
            if (bundleCalendarData != null) {
                calendarData.id = bundleCalendarData.id;
            }

            final long gadgetId = getArguments().getLong(GADGET_ID_ARG);
            CalendarCreateOrEditDataRequest request = new CalendarCreateOrEditDataRequest(gadgetId, calendarData, bundleCalendarData != null);

            // Failure and no-network both enable the buttons again so the user can retry. Only a
            // server failure shows the error message.
            getSpiceManager().execute(request, new ErrorRequestListener<CalendarData>() {
                @Override
                public void onRequestFailure(int code, ErrorResponse error) {
                    setButtonsEnabled(true);
                    try {
                        Toaster.showLong(getView(), "" + error.error.message);
                    } catch (NullPointerException e) {
                        //missing view or error details, skip message
                    }
                }

                @Override
                public void onNoNetwork() {
                    setButtonsEnabled(true);
                }

                @Override
                public void onRequestSuccess(CalendarData data) {
                    getTargetFragment().onActivityResult(CalendarMainFragment.CALENDAR_DIALOG_REQUEST_CODE, Activity.RESULT_OK, null);
                    dismiss();
                }
            });
        }
    }

    /**
     * Passes the reminder to the target fragment under CALENDAR_DATA_ARG with RESULT_OK and then
     * dismisses the dialog.
     */
    private void sendResultsToForm(CalendarData calendarData) {
        Intent intent = new Intent();
        intent.putExtra(CALENDAR_DATA_ARG, calendarData);
        getTargetFragment().onActivityResult(CalendarMainFragment.CALENDAR_DIALOG_REQUEST_CODE, Activity.RESULT_OK, intent);
        dismiss();
    }

    /**
     * Send and Remove are always switched together. true enables both and false disables both.
     */
    private void setButtonsEnabled(boolean isSendBtns) {
        if (isSendBtns) {
            btnRemove.setEnabled(true);
            btnSend.setEnabled(true);
        } else {
            btnSend.setEnabled(false);
            btnRemove.setEnabled(false);
        }
    }

    /**
     * Position 0 of the repeat spinner hides the repeat end field and clears its text, so it does
     * not keep a date chosen under an earlier repeat option. Any other position shows the field
     * again.
     */
    private class RepeatOffsetChangedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (position == 0) {
                etRepeatEndAt.setVisibility(View.GONE);
                etRepeatEndAt.setText(null);
            } else {
                etRepeatEndAt.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
