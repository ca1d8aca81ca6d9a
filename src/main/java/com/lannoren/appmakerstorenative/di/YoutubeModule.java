/*
 * Dagger module that keeps the application context taken from whatever context it is given, so it
 * never holds on to an activity.
 */
package com.lannoren.appmakerstorenative.di;

import android.content.Context;

@dagger.Module
public class YoutubeModule {

    private Context mContext;

    public YoutubeModule(Context context) {
        mContext = context.getApplicationContext();
    }
}
