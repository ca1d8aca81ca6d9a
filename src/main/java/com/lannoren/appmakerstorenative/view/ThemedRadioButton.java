package com.lannoren.appmakerstorenative.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/** The app's radio button, coloured by the screen's theme. */
public class ThemedRadioButton extends AppCompatRadioButton {

    public ThemedRadioButton(Context context) {
        super(context);
    }

    public ThemedRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
