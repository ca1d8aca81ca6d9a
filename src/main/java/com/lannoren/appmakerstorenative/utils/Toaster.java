/*
 * Shows short or long toasts from a context or a view, with the text given as a string or a string
 * resource id. Every overload except showLongAndGravity ends in show(), which returns without a
 * toast when the context or the message is null, so callers may pass values from a screen that has
 * already gone. The error variants show the same long toast as showLong.
 */
package com.lannoren.appmakerstorenative.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Short messages to the user.
 */
public class Toaster {

    public static void showShort(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * The null check has to run before getString, which would throw on a null context; show() only
     * guards calls that already have their text.
     */
    public static void showShort(Context context, @StringRes int message) {
        if (context != null) show(context, context.getString(message), Toast.LENGTH_SHORT);
    }

    /**
     * A null view is dropped here because getContext() would throw on it.
     */
    public static void showShort(View view, @StringRes int message) {
        if (view != null) showShort(view.getContext(), message);
    }

    public static void showLong(Context context, String message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    public static void showLong(Context context, @StringRes int message) {
        if (context != null) show(context, context.getString(message), Toast.LENGTH_LONG);
    }

    public static void showLong(View view, String message) {
        if (view != null) showLong(view.getContext(), message);
    }

    public static void showLong(View view, @StringRes int message) {
        if (view != null) showLong(view.getContext(), message);
    }

    public static void showError(Context context, String message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    public static void showError(Context context, @StringRes int message) {
        if (context != null) show(context, context.getString(message), Toast.LENGTH_LONG);
    }

    /**
     * Builds the toast itself rather than going through show(), so that the gravity (for example
     * Gravity.TOP) can be set with zero x and y offsets.
     */
    public static void showLongAndGravity(Context context, String message, int gravity) {
        if (context == null) return;
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    /** An error of several lines, shown for longer. */
    public static void showMultilineError(Activity activity, String message) {
        show(activity, message, Toast.LENGTH_LONG);
    }

    /**
     * Shared sink for the other overloads. A null context or message is dropped silently instead
     * of reaching Toast.makeText.
     */
    private static void show(Context context, String message, int duration) {
        if (context == null || message == null) return;
        Toast.makeText(context, message, duration).show();
    }
}
