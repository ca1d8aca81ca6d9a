package com.lannoren.appmakerstorenative.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/** Makes Glide's generated API (GlideApp) for the app. */
@GlideModule
public final class AppGlideModuleImpl extends AppGlideModule {
}
