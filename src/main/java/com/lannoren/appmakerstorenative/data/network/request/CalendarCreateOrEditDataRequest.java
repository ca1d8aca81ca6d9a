/*
 * Creates or updates one calendar entry of a gadget, wrapping the entry in CalendarDataModel as
 * the request body.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel;
import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel.CalendarData;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

public class CalendarCreateOrEditDataRequest extends BaseRetrofitRequest<CalendarData> {

    private final long gadgetId;
    private final CalendarData calendarData;
    /**
     * Chooses the call: true updates the entry named by calendarData.id, and false creates a new
     * one with no id in the path.
     */
    private final boolean isEdit;

    public CalendarCreateOrEditDataRequest(long gadgetId, CalendarData calendarData, boolean isEdit) {
        this.gadgetId = gadgetId;
        this.calendarData = calendarData;
        this.isEdit = isEdit;
    }

    @Override
    public CalendarData loadDataFromNetwork() throws Exception {
        CalendarDataModel body = new CalendarDataModel(calendarData);
        if (isEdit) {
            // The id goes into the call as text, so 40 becomes "40".
            return getService().calendarEditData(gadgetId, body, String.valueOf(calendarData.id));
        }
        return getService().calendarCreateData(gadgetId, body);
    }
}
