package com.lannoren.appmakerstorenative.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** The app's image button, coloured by the screen's theme. */
public class ThemedImageButton extends AppCompatImageButton {

    public ThemedImageButton(Context context) {
        super(context);
    }

    public ThemedImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
