/*
 * Loads a URL or a file into an image view through the app's generated Glide API, optionally with
 * a placeholder; a null context or view makes a call do nothing.
 */
package com.lannoren.appmakerstorenative.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import java.io.File;

/** Loads pictures into image views through Glide. */
public class Glider {

    public static void show(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        GlideApp.with(context).load(url).into(imageView);
    }

    public static void show(Context context, File file, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        GlideApp.with(context).load(file).into(imageView);
    }

    public static void showWithPlaceholder(Context context, String url, ImageView imageView, @DrawableRes int placeholder) {
        if (context == null || imageView == null) {
            return;
        }
        // placeholder takes a drawable resource id, shown in the view while loading.
        GlideApp.with(context).load(url).placeholder(placeholder).into(imageView);
    }
}
