/*
 * Stores the app's configured appearance as one Realm object keyed by id, read through getters
 * only. Colours, theme, font and timezone arrive as strings from JSON keys mapped by
 * SerializedName, and logo, header photo and banners are linked Realm objects. Nothing here parses
 * or validates the colour strings, so callers must handle malformed or null values.
 */
package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** The app's look as the server configures it: home theme, colours, logo, header photo, banners. */
public class RealmAppContent extends RealmObject {
    /**
     * The primary key id lets a newer copy replace the stored one instead of adding a second row.
     */
    @PrimaryKey
    private long id;
    @SerializedName("mobile_theme")
    private String mobileTheme;
    @SerializedName("main_background_color")
    private String mainBackgroundColor;
    @SerializedName("secondary_main_background_color")
    private String secondaryMainBackgroundColor;
    @SerializedName("background_color")
    private String backgroundColor;
    @SerializedName("secondary_background_color")
    private String secondaryBackgroundColor;
    /**
     * logo and photo are separate Photo objects, each with its own size variants.
     */
    private Photo logo;
    private Photo photo;
    /**
     * Returns the stored banner list directly. It may be empty, or null on an object never filled.
     */
    private RealmList<Banner> banners;
    private String font;
    private String timezone;
    /**
     * Maps is_shared_ta_points to isSharedTAPoints, whose getter keeps the same name.
     */
    @SerializedName("is_shared_ta_points")
    private boolean isSharedTAPoints;

    public String getMobileTheme() {
        return mobileTheme;
    }

    public String getMainBackgroundColor() {
        return mainBackgroundColor;
    }

    public String getSecondaryMainBackgroundColor() {
        return secondaryMainBackgroundColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getSecondaryBackgroundColor() {
        return secondaryBackgroundColor;
    }

    public Photo getLogo() {
        return logo;
    }

    public Photo getPhoto() {
        return photo;
    }

    public RealmList<Banner> getBanners() {
        return banners;
    }

    public String getFont() {
        return font;
    }

    public String getTimezone() {
        return timezone;
    }

    public boolean isSharedTAPoints() {
        return isSharedTAPoints;
    }
}
