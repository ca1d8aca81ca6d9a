package com.lannoren.appmakerstorenative.view;

import android.content.Context;
import android.util.AttributeSet;

import com.rengwuxian.materialedittext.MaterialEditText;

/** The app's text field: a MaterialEditText (floating label, validators), coloured by the screen's theme. */
public class ThemedEditText extends MaterialEditText {

    public ThemedEditText(Context context) {
        super(context);
    }

    public ThemedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
