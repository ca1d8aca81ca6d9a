package com.lannoren.appmakerstorenative.utils;

import android.text.TextUtils;

public class WordUtils {

    /** The text with its first letter in upper case. */
    public static String capitalize(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }
}
