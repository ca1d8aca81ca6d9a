/*
 * Shows one step of a program as a screen with a title, an HTML description, a photo and a form
 * built from the step's form elements by FormGenerator, and lets the user save, clear or email the
 * answers and set up calendar alerts. onCreate reads the step, participation and optional calendar
 * id from the arguments. onCreateView binds the views and calls setData at once when data is
 * present; otherwise onActivityCreated fetches it when the calendar id is above zero. setData runs
 * processStep, which builds the form through generateLayout, then adjustSendForm, then
 * setElementsVisibility, and that order matters because each relies on the previous one. The
 * toggle button switches between the form page and the info page, and saveFormData reads every
 * widget into a JSON body that is posted to the server.
 */
package com.lannoren.appmakerstorenative.gadgets.program;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel;
import com.lannoren.appmakerstorenative.data.entity.ErrorResponse;
import com.lannoren.appmakerstorenative.data.entity.program.FormElement;
import com.lannoren.appmakerstorenative.data.entity.program.FormResult;
import com.lannoren.appmakerstorenative.data.entity.program.FormValue;
import com.lannoren.appmakerstorenative.data.entity.program.Participation;
import com.lannoren.appmakerstorenative.data.entity.program.Step;
import com.lannoren.appmakerstorenative.data.network.ErrorRequestListener;
import com.lannoren.appmakerstorenative.data.network.RequestListener;
import com.lannoren.appmakerstorenative.data.network.request.CalendarGetDataRequest;
import com.lannoren.appmakerstorenative.data.network.request.ProgramSaveStepRequest;
import com.lannoren.appmakerstorenative.data.network.request.ProgramSendFormResultsToUserRequest;
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment;
import com.lannoren.appmakerstorenative.gadgets.calendar.CalendarDataDialogFragment;
import com.lannoren.appmakerstorenative.gadgets.calendar.CalendarMainFragment;
import com.lannoren.appmakerstorenative.utils.CalendarUtils;
import com.lannoren.appmakerstorenative.utils.METMassValidator;
import com.lannoren.appmakerstorenative.utils.Toaster;
import com.lannoren.appmakerstorenative.view.CustomDatePicker;
import com.lannoren.appmakerstorenative.view.CustomWebView;
import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ProgramStepFragment extends BaseRealmGadgetFragment implements View.OnClickListener {

    /**
     * Argument key for a calendar data id; a value above zero makes onActivityCreated load the
     * step, participation and calendar data from the server.
     */
    public static final String CALENDAR_DATA_ID_ARG = "calendar_data_arg";

    /**
     * Values compared with FormElement.elementType in generateLayout and saveFormData; an element
     * whose type matches none of these gets no layout and is left out of formItems.
     */
    public static final String ALERT = "alert";
    public static final String DATESELECT = "dateselect";
    public static final String IMAGE = "image";
    public static final String INPUT = "input";
    public static final String MULTISELECT = "multiselect";
    public static final String SELECT = "select";
    public static final String TEXTAREA = "textarea";

    /**
     * Matched against FormElement.pageNumber; the toggle button means PAGE_INFO when checked and
     * PAGE_FORM otherwise.
     */
    public static final int PAGE_FORM = 1;
    public static final int PAGE_INFO = 2;

    private TextView tvTitle;
    private CustomWebView cstvDescription;
    private ImageView ivIcon;
    private Button btnSaveStep, btnClearStep;
    private Button btnSendOnEmail;
    private CheckBox chbSendResults;
    private LinearLayout llFormContainer, llSendResultsToUser, llObligatoryFields;
    private MaterialEditText etSendEmail;
    private ToggleButton btnInfoToForm;
    private ScrollView scrollViewContainer;

    private Step mStep;
    private Participation mParticipation;
    /**
     * formItems is rebuilt by generateLayout in element order and holds only elements that
     * produced a layout; obligatoryFormItems is refilled on every setElementsVisibility call and
     * cycled by showNextObligatoryField.
     */
    private List<FormItem> formItems, obligatoryFormItems = new ArrayList<>();
    /**
     * Alert item whose button was tapped last; onActivityResult stores the calendar dialog's
     * result on it.
     */
    private FormItem currentFormItem;
    /**
     * Maps each element's fieldId to its title, so showError can replace server error keys with
     * readable names.
     */
    private Map<String, String> fieldIdToTitleMap;
    private FormGenerator mFormGenerator;
    private long calendarDataId;
    /**
     * Next position in obligatoryFormItems; showNextObligatoryField wraps it back to 0 once it
     * passes the end.
     */
    private int currentObligatoryFormItemIndex = 0;

    /**
     * Writes the step and participation into the caller's bundle under the keys onCreate reads, so
     * the same bundle can also carry CALENDAR_DATA_ID_ARG.
     */
    public static ProgramStepFragment newInstance(Bundle arguments, Step step, Participation participation){
        arguments.putParcelable("program_step_arg", step);
        arguments.putParcelable("program_participation_arg", participation);
        ProgramStepFragment fragment = new ProgramStepFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it exists before onCreateView builds the form and before permission or
        // activity results are forwarded to it.
        mFormGenerator = new FormGenerator(this);
        mStep = getArguments().getParcelable("program_step_arg");
        mParticipation = getArguments().getParcelable("program_participation_arg");
        // Defaults to 0 when the argument is absent, which disables the fetch in
        // onActivityCreated.
        calendarDataId = getArguments().getLong(CALENDAR_DATA_ID_ARG, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_gadget_program_step, container, false);

        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        cstvDescription = (CustomWebView) view.findViewById(R.id.cstvDescription);
        btnSaveStep = (Button) view.findViewById(R.id.btnSaveStep);
        btnClearStep = (Button) view.findViewById(R.id.btnClearStep);
        ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
        llFormContainer = (LinearLayout) view.findViewById(R.id.llContainer);
        llSendResultsToUser = (LinearLayout) view.findViewById(R.id.llSendResultsToUser);
        chbSendResults = (CheckBox) view.findViewById(R.id.chbSendResults);
        etSendEmail = (MaterialEditText) view.findViewById(R.id.etSendEmail);
        btnSendOnEmail = (Button) view.findViewById(R.id.btnSendOnEmail);
        btnInfoToForm = (ToggleButton) view.findViewById(R.id.btnInfoToForm);
        Button btnShowObligatoryField = (Button) view.findViewById(R.id.btnShowObligatoryField);
        llObligatoryFields = (LinearLayout) view.findViewById(R.id.llObligatoryFields);

        scrollViewContainer = (ScrollView) view.findViewById(R.id.scrollViewContainer);

        btnSaveStep.setOnClickListener(this);
        btnClearStep.setOnClickListener(this);
        btnShowObligatoryField.setOnClickListener(this);
        // Switching pages only re-runs setElementsVisibility; the form layouts are not rebuilt, so
        // values the user entered stay in place.
        btnInfoToForm.setOnCheckedChangeListener(formToInfoCheckChangeListener);

        // When neither object was passed, the views stay empty until fetchCalendarData supplies
        // them.
        if (mStep != null || mParticipation != null) setData();

        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so FormGenerator can react to the permission requests it makes itself.
        mFormGenerator.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, because the success callback calls setData, which writes to the
        // bound views.
        if (calendarDataId > 0) fetchCalendarData();
    }

    /**
     * processStep builds the form and sets FormGenerator's saved values, adjustSendForm reads
     * those values, and setElementsVisibility needs the formItems the build produced.
     */
    private void setData() {
        processStep();
        adjustSendForm();
        setElementsVisibility();
    }

    private void fetchCalendarData() {
        startProgress();
        // The response replaces the step and participation; on failure only the progress indicator
        // stops and the screen keeps what it had.
        getSpiceManager().execute(new CalendarGetDataRequest(getGadgetId(), calendarDataId), new RequestListener<CalendarDataWrapper>() {
            @Override
            public void onRequestFailure(Throwable e) {
                stopProgress(false);
            }

            @Override
            public void onRequestSuccess(CalendarDataWrapper calendarDataWrapper) {
                stopProgress(false);
                mStep = calendarDataWrapper.step;
                mParticipation = calendarDataWrapper.participation;
                setData();
                // Opened after setData so the form exists; currentFormItem is normally still null
                // here, so openCalendarDialog leaves isEditMode untouched.
                openCalendarDialog(calendarDataWrapper.calendarData);
            }
        });
    }

    private void setElementsVisibility() {
        int page = PAGE_FORM;
        if (btnInfoToForm.isChecked()) page = PAGE_INFO;

        boolean formLayoutHaveSentValues = false;

        // The info page shows infoPageText and the form page shows the description; an empty text
        // hides the web view.
        String shownText = page == PAGE_INFO ? mStep.infoPageText : mStep.description;
        cstvDescription.loadData(shownText);
        cstvDescription.setVisibility(TextUtils.isEmpty(shownText) ? View.GONE : View.VISIBLE);

        // Cleared first so repeated page toggles do not add the same items again.
        obligatoryFormItems.clear();

        if (formItems != null) {
            for (FormItem item : formItems) {
                if (item == null) continue;

                FormElement formElement = item.getFormElement();
                LinearLayout layout = item.getLayout();

                if (formElement != null && layout != null) {


                    // Example: an element with pageNumber 1 viewed on the info page is hidden
                    // unless isShownOnResultsPage is set, in which case it is shown read-only,
                    // except alerts, whose buttons stay usable.
                    layout.setVisibility(formElement.pageNumber == page ? View.VISIBLE : View.GONE);
                    if (page == PAGE_INFO && formElement.isShownOnResultsPage && formElement.pageNumber == PAGE_FORM) {
                        layout.setVisibility(View.VISIBLE);
                        if (!formElement.elementType.equals(ALERT)) {
                            setLayoutChildrenEnabled(layout, false);
                        }
                    } else {
                        // Re-enables every other layout, undoing a read-only state left from an
                        // earlier toggle.
                        setLayoutChildrenEnabled(layout, true);
                    }
                    // Any element that belongs to the page being shown makes the send-results
                    // block visible.
                    if (page == formElement.pageNumber) {
                        formLayoutHaveSentValues = true;
                    }
                    // llObligatoryFields is only ever made visible here and is never hidden again
                    // by this method.
                    if (formElement.isObligatoryForStepEnd) {
                        llObligatoryFields.setVisibility(View.VISIBLE);
                        obligatoryFormItems.add(item);
                    }
                }
            }
        }

        // Overrides the visibility that adjustSendForm set earlier in setData.
        if (formLayoutHaveSentValues) llSendResultsToUser.setVisibility(View.VISIBLE);
        else llSendResultsToUser.setVisibility(View.GONE);
    }

    /**
     * Walks nested groups depth-first and sets focusable together with enabled, so disabled fields
     * cannot take focus either.
     */
    private void setLayoutChildrenEnabled(ViewGroup parentLayout, boolean enabled) {
        for (int i = 0; i < parentLayout.getChildCount(); i++) {
            View childView = parentLayout.getChildAt(i);
            childView.setEnabled(enabled);
            childView.setFocusable(enabled);
            if (childView instanceof ViewGroup) {
                setLayoutChildrenEnabled((ViewGroup) childView, enabled);
            }
        }
    }

    private void processStep() {
        // Save and Clear are hidden unless the participation's current step is this step and the
        // participation has not finished; nothing here shows them again.
        if (mParticipation.currentStep == null || mParticipation.currentStep.id != mStep.id ||
                mParticipation.finishedAt != null) {
            btnSaveStep.setVisibility(View.GONE);
            btnClearStep.setVisibility(View.GONE);
        }

        tvTitle.setText(mStep.title);

        if (TextUtils.isEmpty(mStep.description)) {
            cstvDescription.setVisibility(View.GONE);
        } else {
            cstvDescription.loadData(mStep.description);
        }

        // The icon is loaded only when the photo has a non-empty original URL; otherwise it keeps
        // the layout's default.
        if (mStep.photo != null && !TextUtils.isEmpty(mStep.photo.getOriginal()))
            Glide.with(this).load(mStep.photo.getOriginal()).into(ivIcon);

        // false keeps the values already saved for this step; clearFormData passes true instead.
        generateLayout(false);
    }

    private void adjustSendForm() {
        btnSendOnEmail.setOnClickListener(this);
        // The send block is shown only when this step already has saved values.
        if (mFormGenerator.getFormValues() != null && mFormGenerator.getFormValues().size() > 0) {
            llSendResultsToUser.setVisibility(View.VISIBLE);
        } else {
            llSendResultsToUser.setVisibility(View.GONE);
        }
    }

    private void generateLayout(boolean clearCurrentFormValues) {
        if (mStep.formElements != null) {
            List<FormValue> formValues = null;

            // Saved values come from the first FormResult with this step's id; with
            // clearCurrentFormValues true, null is passed and FormGenerator builds empty widgets.
            if (!clearCurrentFormValues && mParticipation.formResults != null) {
                for (FormResult r : mParticipation.formResults) {
                    if (r.stepId == mStep.id) {
                        formValues = r.values;
                        break;
                    }
                }
            }

            mFormGenerator.setFormValues(formValues);
            // Old views are removed so a rebuild does not leave two copies of the form.
            llFormContainer.removeAllViews();

            formItems = new ArrayList<>(mStep.formElements.size());
            fieldIdToTitleMap = new HashMap<>(mStep.formElements.size());

            for (final FormElement element : mStep.formElements) {
                // Titles are recorded even for elements whose type produces no layout.
                fieldIdToTitleMap.put(element.fieldId, element.title);
                final FormItem formItem = new FormItem(element);
                LinearLayout elementLayout = null;
                switch (element.elementType) {
                    case SELECT:
                        elementLayout = mFormGenerator.getSelect(element);
                        break;
                    case MULTISELECT:
                        elementLayout = mFormGenerator.getMultiselect(element);
                        break;
                    case INPUT:
                    case TEXTAREA:
                        elementLayout = mFormGenerator.getInput(element);
                        break;
                    case DATESELECT:
                        elementLayout = mFormGenerator.getDateselect(element);
                        break;
                    case IMAGE:
                        elementLayout = mFormGenerator.getImage(formItem);
                        break;
                    case ALERT:
                        // Tapping an alert remembers its item, then reopens the calendar data it
                        // already holds or builds defaults through prepareCalendarData.
                        elementLayout = mFormGenerator.getAlert(formItem, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                currentFormItem = formItem;
                                if (formItem.getCalendarData() != null)
                                    openCalendarDialog(formItem.getCalendarData());
                                else prepareCalendarData(element);
                            }
                        });
                        break;
                }

                if (elementLayout != null) {
                    formItem.setLayout(elementLayout);
                    formItems.add(formItem);
                    llFormContainer.addView(elementLayout);

                    if (element.elementType.equals(ALERT)) {
                        // Labels the button only when the item already holds calendar data with a
                        // start time.
                        setAlertButtonText(formItem);
                    }
                }
            }
        }
    }

    private void prepareCalendarData(FormElement alertElement) {
        FormResult currentStepFormResult = null;
        // Unlike generateLayout, this keeps the last result matching the step id, not the first.
        if (mParticipation.formResults != null)
            for (FormResult formResult : mParticipation.formResults)
                if (formResult.stepId == mStep.id) currentStepFormResult = formResult;

        CalendarDataModel.CalendarData calendarData = new CalendarDataModel.CalendarData();

        List<FormElement> alertFormElements = new ArrayList<>();
        for (FormElement formElement : mStep.formElements)
            if (formElement.elementType.equals(ALERT)) alertFormElements.add(formElement);

        // Alerts are sorted by FormElement's own ordering, and offsets add up until the tapped
        // alert, matched by position, is reached. Example: offsets 3600, null and 7200 give 10800
        // for the third alert and 3600 for the first; if no position matches, all offsets are
        // summed.
        Collections.sort(alertFormElements);
        long elementOffset = 0;
        for (FormElement element : alertFormElements) {
            if (element.alertTimeOffset != null) elementOffset += element.alertTimeOffset;
            if (element.position == alertElement.position) break;
        }

        calendarData.id = alertElement.id;
        calendarData.title = alertElement.title;
        calendarData.duration = String.valueOf(mStep.duration);
        if (alertElement.alertRepeatOffset != null)
            calendarData.repeatOffset = alertElement.alertRepeatOffset.toString();

        // Start and repeat end are set only when this step's result has startedAt; the offsets are
        // added to it directly, so startedAt 1000000 with offset 10800 gives startAt "1010800".
        if (currentStepFormResult != null && currentStepFormResult.startedAt != null) {
            if (alertElement.alertRepeatEndAtOffset != null)
                calendarData.repeatEndAt = String.valueOf(currentStepFormResult.startedAt +
                        alertElement.alertRepeatEndAtOffset);

            calendarData.startAt = String.valueOf(currentStepFormResult.startedAt + elementOffset);
        }

        // Alerts built from a program default to push notification.
        calendarData.notifyByPush = true;

        openCalendarDialog(calendarData);
    }

    private void openCalendarDialog(CalendarDataModel.CalendarData calendarData) {

        // A null calendarData is passed to the dialog unchanged; otherwise isEditMode is set when
        // the tapped alert belongs to a page other than the one shown.
        if (calendarData != null) {
            calendarData.isOpenedFromProgram = true;
            if (currentFormItem != null) {
                int currentPage = btnInfoToForm.isChecked() ? ProgramStepFragment.PAGE_INFO : ProgramStepFragment.PAGE_FORM;
                calendarData.isEditMode = currentPage != currentFormItem.getFormElement().pageNumber;
            }
        }

        CalendarDataDialogFragment fragment = CalendarDataDialogFragment.newInstance(calendarData, getGadgetId());
        // The target fragment and request code route the dialog's result back to onActivityResult.
        fragment.setTargetFragment(this, CalendarMainFragment.CALENDAR_DIALOG_REQUEST_CODE);
        fragment.show(getFragmentManager(), "CreateCalendarDialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the calendar dialog's code, the returned data replaces the tapped alert's data and
        // relabels its button; every other request code goes to FormGenerator.
        if (requestCode == CalendarMainFragment.CALENDAR_DIALOG_REQUEST_CODE) {

            CalendarDataModel.CalendarData calendarData =
                    data.getParcelableExtra("calendar_data_arg");
            if (currentFormItem != null) {
                currentFormItem.setCalendarData(calendarData);
                setAlertButtonText(currentFormItem);
            }

        } else {
            mFormGenerator.processActivityResult(requestCode, data);
        }
    }

    /**
     * Sets the alert button to the title, a newline and the start time; startAt holds seconds and
     * is multiplied by 1000 for Date, so "60" becomes 60000 ms. The time is formatted in the
     * device's default locale and time zone, and the label is left as it was when startAt is
     * empty.
     */
    private void setAlertButtonText(FormItem formItem) {
        if (formItem != null) {
            CalendarDataModel.CalendarData calendarData = formItem.getCalendarData();
            LinearLayout layout = formItem.getLayout();
            if (calendarData != null && !TextUtils.isEmpty(calendarData.startAt) && layout != null) {
                Button alertButton = (Button) layout.findViewById(R.id.button);

                String timeAsString = new SimpleDateFormat("dd/MM/yy HH:mm:ss", Locale.getDefault())
                        .format(new Date(Long.parseLong(calendarData.startAt) * 1000));

                alertButton.setText(calendarData.title + "\n" + timeAsString);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSaveStep:
                saveFormData();
                break;
            case R.id.btnClearStep:
                clearFormData();
                break;
            case R.id.btnSendOnEmail:
                processSendForm();
                break;
            case R.id.btnShowObligatoryField:
                showNextObligatoryField();
                break;
        }
    }

    /**
     * Each click moves to the next obligatory item: it switches page if needed, scrolls the item
     * into view and briefly shrinks and restores it.
     */
    private void showNextObligatoryField(){
        if (currentObligatoryFormItemIndex >= obligatoryFormItems.size()) currentObligatoryFormItemIndex = 0;
        FormItem currentFormItem = obligatoryFormItems.get(currentObligatoryFormItemIndex);
        final LinearLayout layout = currentFormItem.getLayout();

        int page = btnInfoToForm.isChecked() ? ProgramStepFragment.PAGE_INFO : ProgramStepFragment.PAGE_FORM;

        // toggle() fires formToInfoCheckChangeListener, which re-runs setElementsVisibility and
        // refills obligatoryFormItems in the same order before the layout is used.
        if (page != currentFormItem.getFormElement().pageNumber) btnInfoToForm.toggle();

        // The scroll target is the container's offset in the scroll content plus the item's offset
        // inside the container; despite their names, x and y both hold vertical offsets.
        float x = llFormContainer.getY(), y = layout.getY();

        scrollViewContainer.smoothScrollTo(0, (int) (x + y));

        // Scales the item to 90% over 800 ms, then back to full size over another 800 ms.
        layout.animate().scaleX(0.9f).scaleY(0.9f).setDuration(800).withLayer().withEndAction(new Runnable() {
            @Override
            public void run() {
                layout.animate().scaleX(1).scaleY(1).setDuration(800).withLayer();
            }
        });

        currentObligatoryFormItemIndex++;

    }

    /**
     * Rebuilds the form without saved values; nothing is sent to the server until the user saves.
     */
    private void clearFormData() {
        generateLayout(true);
    }

    /**
     * This can send two requests: one with a null email when the checkbox is ticked, and one for
     * the typed address when it is not empty.
     */
    private void processSendForm() {
        if (chbSendResults.isChecked()) {
            sendFormResultsToUser(null);
        }

        String emailToSendForm = etSendEmail.getText().toString();
        if(!TextUtils.isEmpty(emailToSendForm)) sendFormResultsToUser(emailToSendForm);
    }

    /**
     * On failure the server's message is shown when there is one; success and no-network only stop
     * the progress indicator.
     */
    private void sendFormResultsToUser(String email) {
        startProgress();
        getSpiceManager().execute(new ProgramSendFormResultsToUserRequest(getActivity(), getGadgetId(),
                mParticipation.id, mStep.id, email), new ErrorRequestListener<Void>() {
            @Override
            public void onRequestFailure(int status, ErrorResponse errorResponse) {
                stopProgress(false);
                if (errorResponse != null && errorResponse.error != null)
                    Toaster.showError(getActivity(), errorResponse.error.message);
            }

            @Override
            public void onRequestSuccess(Void aVoid) {
                stopProgress(false);
            }

            @Override
            public void onNoNetwork() {
                stopProgress(false);
            }
        });
    }

    /**
     * Reads each widget into a JSON object of the form {"field": {elementId: value}}, keyed by
     * element id rather than fieldId, and sends it only when every check passes.
     */
    private void saveFormData() {
        if (formItems == null || formItems.isEmpty()) return;

        JsonObject data = new JsonObject();
        final JsonObject fields = new JsonObject();
        data.add("field", fields);

        boolean saveButtonClickable = true;

        MaterialEditText materialEditText;
        METMassValidator validator = new METMassValidator();
        METMassValidator.EmptyValidator emptyValidator =
                new METMassValidator.EmptyValidator(getString(R.string.formvalidations_empty));

        for (FormItem formItem : formItems) {
            String elementId = String.valueOf(formItem.getFormElement().id);
            String type = formItem.getFormElement().elementType;
            switch (type) {
                case MULTISELECT:
                    JsonArray values = new JsonArray();
                    fields.add(elementId, values);
                    LinearLayout linearLayout = (LinearLayout) formItem.getLayout()
                            .findViewById(R.id.linear_layout_check_box);
                    CheckBox checkBox;
                    for (int i = 0; i < linearLayout.getChildCount(); i++) {
                        checkBox = (CheckBox) linearLayout.getChildAt(i);
                        if (checkBox.isChecked()) {
                            // Each checked box adds its view id as a string; an empty array is
                            // sent when nothing is checked.
                            JsonPrimitive val = new JsonPrimitive(String.valueOf(checkBox.getId()));
                            values.add(val);
                        }
                    }
                    break;
                case DATESELECT:
                    CustomDatePicker datePicker = (CustomDatePicker) formItem.getLayout()
                            .findViewById(R.id.date_picker);
                    int day = datePicker.getDayOfMonth();
                    // The picker's month is zero-based, so day 7 with month index 0 gives a value
                    // beginning "7.1.".
                    int month = datePicker.getMonth() + 1;
                    int year = datePicker.getYear();
                    String uiValue = String.valueOf(day + "." + String.valueOf(month) + "." + year);
                    fields.addProperty(elementId, uiValue);
                    break;
                case INPUT:
                case TEXTAREA:
                    materialEditText = (MaterialEditText) formItem.getLayout()
                            .findViewById(R.id.edit_text_input);
                    fields.addProperty(elementId, materialEditText.getText().toString());
                    // Mandatory text fields are queued on the validator, which runs once after the
                    // loop, so every empty field is flagged together.
                    if (formItem.getFormElement().isMandatory) {
                        validator.add(materialEditText, emptyValidator);
                    }
                    break;
                case SELECT:
                    Spinner spinner = (Spinner) formItem.getLayout().findViewById(R.id.spinner);
                    ProgramSpinnerAdapter adapter = (ProgramSpinnerAdapter) spinner.getAdapter();
                    // An item id of -1 means no real option is selected, and a mandatory select in
                    // that state blocks the save without marking the spinner.
                    long spinnerItemId = adapter.getItemId(spinner.getSelectedItemPosition());
                    if (spinnerItemId != -1) {
                        fields.addProperty(elementId, String.valueOf(spinnerItemId));
                    } else if (formItem.getFormElement().isMandatory) {
                        saveButtonClickable = false;
                    }
                    break;
                case IMAGE:
                    TextView tvPath = (TextView) formItem.getLayout().findViewById(R.id.text_view_path);
                    String path = tvPath.getText().toString();
                    tvPath.setError(null);
                    String imageAsBase64 = null;

                    // Path text equal to the "file not chosen" string means no new file was
                    // picked; with an existing image link the request sends {"keep": true}, and
                    // otherwise the field is left out.
                    if (!getString(R.string.file_not_chosen).equals(path)) {
                        imageAsBase64 = getImageAsBase64(path, true);
                        fields.addProperty(elementId, imageAsBase64);
                    } else if (!TextUtils.isEmpty(formItem.getImageLink())) {
                        JsonObject imageObject = new JsonObject();
                        imageObject.addProperty("keep", true);
                        fields.add(elementId, imageObject);
                    }
                    // A mandatory image passes only with a newly encoded file or an existing link;
                    // a file that fails to read gives null and counts as missing.
                    if (formItem.getFormElement().isMandatory && imageAsBase64 == null && TextUtils.isEmpty(formItem.getImageLink())) {
                        tvPath.setError("");
                        saveButtonClickable = false;
                    }
                    break;
                case ALERT:
                    CalendarDataModel.CalendarData calendarData = formItem.getCalendarData();
                    Button alertButton = (Button) formItem.getLayout().findViewById(R.id.button);
                    // Start and repeat end are converted by CalendarUtils from second strings to
                    // UTC date strings before being sent.
                    if (calendarData != null) {
                        alertButton.setError(null);

                        JsonObject data1 = new JsonObject();
                        fields.add(elementId, data1);

                        data1.addProperty("start_at",
                                CalendarUtils.secondsToUTCStringDate(calendarData.startAt));
                        data1.addProperty("duration", calendarData.duration);
                        data1.addProperty("title", calendarData.title);
                        data1.addProperty("alert_text", calendarData.alertText);
                        data1.addProperty("remind_before", calendarData.remindBefore);

                        data1.addProperty("notify_by_email", calendarData.notifyByEmail);
                        data1.addProperty("notify_by_push_message", calendarData.notifyByPush);

                        data1.addProperty("repeat_offset", calendarData.repeatOffset);

                        data1.addProperty("repeat_end_at",
                                CalendarUtils.secondsToUTCStringDate(calendarData.repeatEndAt));
                    } else if (formItem.getFormElement().isMandatory) {
                        alertButton.setError("");
                        saveButtonClickable = false;
                    }
            }
        }

        // validate() is called first, so text field errors still show when another check has
        // already failed.
        saveButtonClickable = validator.validate() && saveButtonClickable;
        if (!saveButtonClickable) return;

        sendSaveStepRequest(data);
    }

    /**
     * Convert image path to image Base64.
     *
     * @param path       The path of image
     * @param isFilePath Is source image from file
     */
    public static String getImageAsBase64(String path, boolean isFilePath) {
        // Reads the whole source into memory in 8 KB chunks and encodes it with Base64.DEFAULT;
        // any IOException gives null, and both streams are closed in the finally block.
        InputStream is = null;
        ByteArrayOutputStream buffer = null;
        try {
            buffer = new ByteArrayOutputStream();
            int read;
            byte[] data = new byte[8192];

            if (isFilePath) {
                is = new FileInputStream(path);
            } else {
                // For a URL, the image is fetched over HTTP with caching turned off.
                URL url = new URL(path);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setUseCaches(false);
                connection.connect();
                is = connection.getInputStream();
            }

            while ((read = is.read(data)) != -1) {
                buffer.write(data, 0, read);
            }
            return Base64.encodeToString(buffer.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (buffer != null) {
                try {
                    buffer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * On success the step screen is popped only while the fragment is still attached; a failure
     * shows the server's error details.
     */
    private void sendSaveStepRequest(JsonObject data) {
        startProgress();
        getSpiceManager().execute(new ProgramSaveStepRequest(getActivity(), getGadgetId(), mParticipation.id,
                mStep.id, data), new ErrorRequestListener<FormResult>() {
            @Override
            public void onRequestSuccess(FormResult result) {
                stopProgress(false);
                if (isAdded()) getFragmentManager().popBackStack();
            }

            @Override
            public void onNoNetwork() {
                stopProgress(false);
            }

            @Override
            public void onRequestFailure(int status, ErrorResponse errorResponse) {
                stopProgress(false);
                showError(errorResponse);
            }
        });
    }

    /**
     * Builds a multiline message: the top-level message, then for each error key its field title
     * when fieldIdToTitleMap has one, followed by a colon and each message on its own line.
     * Example: key "age" mapping to "Your age" with ["required"] adds "Your age:\nrequired".
     */
    private void showError(ErrorResponse errorResponse) {
        if (errorResponse != null && errorResponse.error != null) {

            StringBuilder errorBuilder = new StringBuilder();

            if (errorResponse.error.message != null)
                errorBuilder.append(errorResponse.error.message).append("\n");

            String errorsKey;
            List<String> errorsValue;
            if (errorResponse.error.details != null && errorResponse.error.details.errorsMap != null) {
                for (Map.Entry<String, List<String>> entry : errorResponse.error.details.errorsMap.entrySet()) {
                    errorsKey = entry.getKey();
                    if (fieldIdToTitleMap != null) {
                        errorsKey = fieldIdToTitleMap.get(errorsKey);
                        if (TextUtils.isEmpty(errorsKey))
                            errorsKey = entry.getKey();
                    }
                    errorsValue = entry.getValue();
                    errorBuilder.append(errorsKey).append(":");

                    for (String errorValue : errorsValue) errorBuilder.append("\n").append(errorValue);
                }
            }
            Toaster.showMultilineError(getActivity(), errorBuilder.toString());
        }
    }

    private CompoundButton.OnCheckedChangeListener formToInfoCheckChangeListener =
            (buttonView, isChecked) ->
                    setElementsVisibility();

    /**
     * Result type of CalendarGetDataRequest; fetchCalendarData copies step and participation from
     * it and opens the dialog with calendarData.
     */
    public static class CalendarDataWrapper {
        public Step step;
        public Participation participation;
        public CalendarDataModel.CalendarData calendarData;

        public CalendarDataWrapper(Step step, Participation participation, CalendarDataModel.CalendarData calendarData) {
            this.step = step;
            this.participation = participation;
            this.calendarData = calendarData;
        }
    }
}
