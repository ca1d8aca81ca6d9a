package com.lannoren.appmakerstorenative.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ProgressBar;

/** The app's progress indicator, coloured by the screen's theme. */
public class ThemedProgressBar extends ProgressBar {

    public ThemedProgressBar(Context context) {
        super(context);
    }

    public ThemedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
