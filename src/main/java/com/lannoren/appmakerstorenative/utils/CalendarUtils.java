/*
 * Each method builds its own SimpleDateFormat, so no formatter is shared between calls; seconds
 * strings are multiplied by 1000 to get Date milliseconds.
 */
package com.lannoren.appmakerstorenative.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The calendar's date forms: seconds as the server sends them, "dd/MM/yy HH:mm:ss" (device time) as the
 * reminder dialog shows them, and UTC "yyyy-MM-dd HH:mm:ss" as the server takes them.
 */
public class CalendarUtils {

    private static final String SHOWN_PATTERN = "dd/MM/yy HH:mm:ss";
    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String secondsToStringDate(String seconds) {
        if (TextUtils.isEmpty(seconds)) {
            return "";
        }
        // Example: "90" becomes 90000 ms, shown as 01/01/70 00:01:30 when the device zone is UTC;
        // text that is not a number throws NumberFormatException.
        return new SimpleDateFormat(SHOWN_PATTERN, Locale.getDefault()).format(new Date(Long.parseLong(seconds) * 1000));
    }

    public static Date parseStringDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            return new SimpleDateFormat(SHOWN_PATTERN, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            // Text not in the shown pattern gives null rather than an exception.
            return null;
        }
    }

    public static String dateToStringSeconds(Date date) {
        // Integer division drops the milliseconds: 1500 ms gives "1".
        return date == null ? null : String.valueOf(date.getTime() / 1000);
    }

    public static String dateToUTCStringDate(Date date) {
        if (date == null) {
            return null;
        }
        // Locale.US keeps Western digits whatever the device language.
        SimpleDateFormat format = new SimpleDateFormat(SERVER_PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    public static String secondsToUTCStringDate(String seconds) {
        return TextUtils.isEmpty(seconds) ? null : dateToUTCStringDate(new Date(Long.parseLong(seconds) * 1000));
    }
}
