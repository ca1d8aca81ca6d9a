/*
 * Each get method inflates one program_form layout through inflate, finds the saved FormValue
 * whose id equals the element's id, and presets the widget from it. Saved values show only if
 * setFormValues was called before the get methods; otherwise findValue returns null and every
 * widget starts empty. Image elements go through ChooseImageHelper: the pick button records which
 * FormItem asked, and the hosting fragment must forward permission and activity results here so
 * the chosen path reaches that item's layout. Alert elements also fetch their saved reminder
 * asynchronously into their FormItem.
 */
package com.lannoren.appmakerstorenative.gadgets.program;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.program.FormElement;
import com.lannoren.appmakerstorenative.data.entity.program.FormValue;
import com.lannoren.appmakerstorenative.data.entity.program.Value;
import com.lannoren.appmakerstorenative.data.network.RequestListener;
import com.lannoren.appmakerstorenative.data.network.request.CalendarGetDataRequest;
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment;
import com.lannoren.appmakerstorenative.utils.ChooseImageHelper;
import com.lannoren.appmakerstorenative.view.CustomDatePicker;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.List;

/**
 * Builds the layout of each element of a step form, filled with the saved values of the step (formValues),
 * with the view ids ProgramStepFragment reads the entered values back from.
 */
public class FormGenerator {

    private final BaseRealmGadgetFragment mFragment;
    private final ChooseImageHelper mChooseImageHelper;
    /**
     * Saved values of the current step; null means nothing has been saved.
     */
    private List<FormValue> mFormValues;
    /**
     * The image item whose pick button was tapped last; processActivityResult writes into its
     * layout, so only the latest pick is tracked.
     */
    private FormItem mImageFormItem;

    public FormGenerator(BaseRealmGadgetFragment fragment) {
        mFragment = fragment;
        mChooseImageHelper = new ChooseImageHelper(fragment);
    }

    public List<FormValue> getFormValues() {
        return mFormValues;
    }

    public void setFormValues(List<FormValue> formValues) {
        mFormValues = formValues;
    }

    public LinearLayout getSelect(FormElement element) {
        LinearLayout layout = inflate(R.layout.program_form_select, element);
        Spinner spinner = (Spinner) layout.findViewById(R.id.spinner);
        // ProgramSpinnerAdapter puts a "none" row at position 0, so option i sits at spinner
        // position i + 1.
        spinner.setAdapter(new ProgramSpinnerAdapter(mFragment.getActivity(), element.values));
        FormValue value = findValue(element);
        if (value != null && value.valueObject != null && element.values != null) {
            for (int i = 0; i < element.values.size(); i++) {
                // For example, a saved id equal to element.values[2].id selects position 3.
                // Without a match the spinner stays on "none", and with duplicate ids the last
                // match wins.
                if (element.values.get(i).id == value.valueObject.id) spinner.setSelection(i + 1);
            }
        }
        return layout;
    }

    public LinearLayout getMultiselect(FormElement element) {
        LinearLayout layout = inflate(R.layout.program_form_multiselect, element);
        LinearLayout checkBoxes = (LinearLayout) layout.findViewById(R.id.linear_layout_check_box);
        FormValue value = findValue(element);
        if (element.values != null) {
            for (Value option : element.values) {
                CheckBox checkBox = new CheckBox(mFragment.getActivity());
                // The option id, cut to an int, becomes the checkbox's view id, which is how the
                // checked options are found again.
                checkBox.setId((int) option.id);
                checkBox.setText(option.title);
                if (value != null && value.valueList != null) {
                    for (Value chosen : value.valueList) {
                        // A box is checked when any saved value in valueList has the option's id.
                        if (chosen.id == option.id) checkBox.setChecked(true);
                    }
                }
                checkBoxes.addView(checkBox);
            }
        }
        return layout;
    }

    public LinearLayout getInput(FormElement element) {
        LinearLayout layout = inflate(R.layout.program_form_input, element);
        MaterialEditText editText = (MaterialEditText) layout.findViewById(R.id.edit_text_input);
        // TEXTAREA elements become multi-line with at least three lines; other input elements keep
        // the layout's input type.
        if (ProgramStepFragment.TEXTAREA.equals(element.elementType)) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            editText.setMinLines(3);
        }
        FormValue value = findValue(element);
        // A null valueString leaves the field empty.
        if (value != null) editText.setText(value.valueString);
        return layout;
    }

    public LinearLayout getDateselect(FormElement element) {
        LinearLayout layout = inflate(R.layout.program_form_dateselect, element);
        FormValue value = findValue(element);
        if (value != null && !TextUtils.isEmpty(value.valueString)) {
            // The saved date is day.month.year with a one-based month, for example "dd.MM.yyyy".
            // DatePicker months are zero-based, hence the minus one. A string that does not have
            // three numeric parts throws here.
            String[] date = value.valueString.split("\\.");
            CustomDatePicker datePicker = (CustomDatePicker) layout.findViewById(R.id.date_picker);
            datePicker.updateDate(Integer.parseInt(date[2]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[0]));
        }
        return layout;
    }

    public LinearLayout getImage(final FormItem formItem) {
        LinearLayout layout = inflate(R.layout.program_form_image, formItem.getFormElement());
        FormValue value = findValue(formItem.getFormElement());
        if (value != null && !TextUtils.isEmpty(value.valueString)) {
            // The saved link is kept on the FormItem, where getImageLink exposes it, and Glide
            // shows the earlier picture.
            formItem.setImageLink(value.valueString);
            Glide.with(mFragment).load(value.valueString).into((ImageView) layout.findViewById(R.id.image_view));
        }
        layout.findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is recorded before picking starts, because the result only arrives
                // later through processActivityResult.
                mImageFormItem = formItem;
                mChooseImageHelper.selectImage();
            }
        });
        return layout;
    }

    public LinearLayout getAlert(FormItem formItem, View.OnClickListener onClickListener) {
        LinearLayout layout = inflate(R.layout.program_form_alert, formItem.getFormElement());
        Button button = (Button) layout.findViewById(R.id.button);
        FormValue value = findValue(formItem.getFormElement());
        // The button shows the saved reminder's title when there is one, otherwise the element's
        // title.
        button.setText(value != null && value.valueObject != null ? value.valueObject.title : formItem.getFormElement().title);
        button.setOnClickListener(onClickListener);
        // The reminder is fetched only when a saved reminder exists.
        if (value != null && value.valueObject != null) loadReminder(formItem, value.valueObject.id);
        return layout;
    }

    /** The saved reminder of an alert, loaded by its id as a step opened from it does, so that a new save sends it again. */
    private void loadReminder(FormItem formItem, long reminderId) {
        // On success the reminder data is stored on the FormItem. A failure is ignored, which
        // leaves its calendar data null.
        mFragment.getSpiceManager().execute(new CalendarGetDataRequest(mFragment.getGadgetId(), reminderId), new RequestListener<ProgramStepFragment.CalendarDataWrapper>() {
            @Override
            public void onRequestSuccess(ProgramStepFragment.CalendarDataWrapper result) {
                formItem.setCalendarData(result.calendarData);
            }

            @Override
            public void onRequestFailure(Throwable throwable) {
            }
        });
    }

    /**
     * Forwarded so that ChooseImageHelper can go on after a permission prompt.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mChooseImageHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void processActivityResult(int requestCode, Intent data) {
        // A null path, or no image item recorded, leaves the form unchanged; otherwise the path
        // text of the last tapped image item is replaced.
        String path = mChooseImageHelper.onActivityResult(requestCode, data);
        if (path != null && mImageFormItem != null) {
            ((TextView) mImageFormItem.getLayout().findViewById(R.id.text_view_path)).setText(path);
        }
    }

    private LinearLayout inflate(int layoutId, FormElement element) {
        // With no parent, the root's layout params are not applied; the caller attaches the
        // returned layout.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(mFragment.getActivity()).inflate(layoutId, null, false);
        ((TextView) layout.findViewById(R.id.tvTitle)).setText(element.isMandatory ? element.title + " *" : element.title);
        return layout;
    }

    private FormValue findValue(FormElement element) {
        if (mFormValues != null) {
            for (FormValue value : mFormValues) {
                // The first saved value with the element's id wins.
                if (value.id == element.id) return value;
            }
        }
        return null;
    }
}
