/*
 * Mutable holder shared by FormGenerator and its caller. The element is fixed at construction, the
 * layout is attached afterwards with setLayout, calendar data is filled asynchronously by
 * loadReminder, and the image link is set from the saved value.
 */
package com.lannoren.appmakerstorenative.gadgets.program;

import android.widget.LinearLayout;

import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel;
import com.lannoren.appmakerstorenative.data.entity.program.FormElement;

/** One element of a step form: its definition, the layout FormGenerator built, an alert's reminder and an image's saved link. */
public class FormItem {

    private final FormElement mFormElement;
    /**
     * processActivityResult reads this layout, so it has to be set before an image can be picked
     * for the item.
     */
    private LinearLayout mLayout;
    private CalendarDataModel.CalendarData mCalendarData;
    private String mImageLink;

    public FormItem(FormElement formElement) {
        mFormElement = formElement;
    }

    public FormElement getFormElement() {
        return mFormElement;
    }

    public LinearLayout getLayout() {
        return mLayout;
    }

    public void setLayout(LinearLayout layout) {
        mLayout = layout;
    }

    public CalendarDataModel.CalendarData getCalendarData() {
        return mCalendarData;
    }

    public void setCalendarData(CalendarDataModel.CalendarData calendarData) {
        mCalendarData = calendarData;
    }

    public String getImageLink() {
        return mImageLink;
    }

    /**
     * Package-private, so only classes in the program package can set the link.
     */
    void setImageLink(String imageLink) {
        mImageLink = imageLink;
    }
}
