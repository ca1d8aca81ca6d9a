package com.lannoren.appmakerstorenative.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/** The app's check box, coloured by the screen's theme. */
public class ThemedCheckBox extends AppCompatCheckBox {

    public ThemedCheckBox(Context context) {
        super(context);
    }

    public ThemedCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
