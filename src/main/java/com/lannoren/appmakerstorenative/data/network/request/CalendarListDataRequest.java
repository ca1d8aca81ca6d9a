/*
 * Fetches a gadget's reminder occurrences between from and to, passing both strings to the service
 * unchanged.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.entity.CalendarDataModel.CalendarDataList;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

/** The reminders that occur between two dates ("yyyy-MM-dd HH:mm:ss"), one entry per occurrence. */
public class CalendarListDataRequest extends BaseRetrofitRequest<CalendarDataList> {

    private final long gadgetId;
    /**
     * These strings are not checked or reformatted here, so a wrong format reaches the server as
     * it is.
     */
    private final String from;
    private final String to;

    public CalendarListDataRequest(long gadgetId, String from, String to) {
        this.gadgetId = gadgetId;
        this.from = from;
        this.to = to;
    }

    @Override
    public CalendarDataList loadDataFromNetwork() throws Exception {
        return getService().calendarListData(gadgetId, from, to);
    }
}
