/*
 * Holds the request body for a booking, written out by Gson. The constructor fixes the time slot,
 * and the two setters attach the nested Request and WidgetBookingData objects, which are
 * themselves filled through setters. Fields without @SerializedName go out under their Java names,
 * so day, month, year, minutes, hour and request keep those keys.
 */
package com.lannoren.appmakerstorenative.gadgets.booking;

import com.lannoren.appmakerstorenative.data.realm.BookingService;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The body of booking/create.json: the time asked for (month 1-12), the device and the client's data. */
public class BookingCreateJson {
    private int day;
    private int month;
    private int year;
    private int minutes;
    private int hour;
    /**
     * Stays null until setRequest is called; Gson leaves null fields out by default, so the body
     * then has no request key.
     */
    private Request request;
    @SerializedName("widget_booking_data")
    private WidgetBookingData widgetBookingData;

    /**
     * The order is day, month, year, minutes and then hour, with minutes before hour: day 5 of
     * month 3 at 14:30 is BookingCreateJson(5, 3, year, 30, 14).
     */
    public BookingCreateJson(int day, int month, int year, int minutes, int hour) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.minutes = minutes;
        this.hour = hour;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    public void setWidgetBookingData(WidgetBookingData widgetBookingData) {
        this.widgetBookingData = widgetBookingData;
    }

    public static class Request {
        @SerializedName("device_udid")
        private String deviceUdid;

        public void setDeviceUdid(String deviceUdid) {
            this.deviceUdid = deviceUdid;
        }
    }

    /**
     * The client's birth date goes out as three separate strings, and booking_services carries the
     * BookingService objects as Gson serializes their fields.
     */
    public static class WidgetBookingData {
        /**
         * An int rather than a boolean, so it is written as a number.
         */
        @SerializedName("is_urgent")
        private int isUrgent;
        @SerializedName("booking_services")
        private List<BookingService> bookingServices;
        @SerializedName("client_name")
        private String clientName;
        @SerializedName("client_email")
        private String clientEmail;
        @SerializedName("client_phone")
        private String clientPhone;
        @SerializedName("client_born_year")
        private String clientBornYear;
        @SerializedName("client_born_month")
        private String clientBornMonth;
        @SerializedName("client_born_day")
        private String clientBornDay;
        @SerializedName("client_text")
        private String clientText;

        public void setIsUrgent(int isUrgent) {
            this.isUrgent = isUrgent;
        }

        public void setBookingServices(List<BookingService> bookingServices) {
            this.bookingServices = bookingServices;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public void setClientEmail(String clientEmail) {
            this.clientEmail = clientEmail;
        }

        public void setClientPhone(String clientPhone) {
            this.clientPhone = clientPhone;
        }

        public void setClientBornYear(String clientBornYear) {
            this.clientBornYear = clientBornYear;
        }

        public void setClientBornMonth(String clientBornMonth) {
            this.clientBornMonth = clientBornMonth;
        }

        public void setClientBornDay(String clientBornDay) {
            this.clientBornDay = clientBornDay;
        }

        public void setClientText(String clientText) {
            this.clientText = clientText;
        }
    }
}
