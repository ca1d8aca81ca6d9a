package com.lannoren.appmakerstorenative.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.Switch;

/** The app's switch, coloured by the screen's theme. */
public class ThemedSwitch extends Switch {

    public ThemedSwitch(Context context) {
        super(context);
    }

    public ThemedSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
