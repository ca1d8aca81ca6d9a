/*
 * Shows, hides or sets the title of an activity's support action bar. When the activity is not an
 * AppCompatActivity, or it has no action bar, each call does nothing.
 */
package com.lannoren.appmakerstorenative.view;

import android.app.Activity;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The action bar of the screen a fragment is in.
 */
public class ActionBarUtils {

    public static void show(Activity activity, boolean show) {
        ActionBar actionBar = getActionBar(activity);
        if (actionBar == null) return;
        if (show) actionBar.show();
        else actionBar.hide();
    }

    public static void setTitle(Activity activity, String title) {
        ActionBar actionBar = getActionBar(activity);
        if (actionBar != null) actionBar.setTitle(title);
    }

    private static ActionBar getActionBar(Activity activity) {
        // instanceof is false for null, so a null activity also gives no action bar.
        return activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
    }
}
