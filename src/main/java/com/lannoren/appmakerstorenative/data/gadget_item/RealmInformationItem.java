/*
 * Realm-stored entry of an information gadget, filled by Gson from server JSON through the
 * @SerializedName keys. isCategory tells categories from articles by the type string, the photo
 * getters read the nested Photo without failing when it is absent, and getTagsFromList flattens
 * the tag list into one display line. To cross a Parcel the whole object is turned into one JSON
 * string by writeToParcel and parsed back by CREATOR, so the two must stay in step.
 */
package com.lannoren.appmakerstorenative.data.gadget_item;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lannoren.appmakerstorenative.data.realm.InfoRating;
import com.lannoren.appmakerstorenative.data.realm.Photo;
import com.lannoren.appmakerstorenative.data.realm.RealmContact;
import com.lannoren.appmakerstorenative.data.realm.RealmString;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A category or an item (article) of the information gadget. Categories hang on "parent_id",
 * items on "category_id" (0 = the gadget's top level). Parcelled as its JSON.
 */
public class RealmInformationItem extends RealmObject implements Parcelable {
    /**
     * The only type value the code tests for; any other value, or null, makes isCategory false.
     */
    public static final String TYPE_CATEGORY = "category";

    @PrimaryKey
    private long id;
    @SerializedName("gadget_id")
    private long gadgetId;
    private String type;
    private String title;
    private String description;
    private String address;
    /**
     * Boxed, so a missing coordinate stays null instead of reading as 0.
     */
    private Double latitude;
    private Double longitude;
    @SerializedName("category_id")
    private long categoryId;
    @SerializedName("parent_id")
    private long parentId;
    private int position;
    private Photo photo;
    @SerializedName("show_photo")
    private boolean showPhoto;
    @SerializedName("show_distance")
    private boolean showDistance;
    private RealmList<RealmString> tags;
    private RealmList<RealmContact> contacts;
    private RealmList<InfoRating> ratings;
    @SerializedName("total_items_count")
    private int totalItemsCount;

    public RealmInformationItem() {
    }

    public long getId() {
        return id;
    }

    public long getGadgetId() {
        return gadgetId;
    }

    public void setGadgetId(long gadgetId) {
        this.gadgetId = gadgetId;
    }

    public String getType() {
        return type;
    }

    public boolean isCategory() {
        // Constant first, so a null type gives false rather than throwing.
        return TYPE_CATEGORY.equals(type);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAddress() {
        return address;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public boolean isShowPhoto() {
        return showPhoto;
    }

    public boolean isShowDistance() {
        return showDistance;
    }

    public String getOriginalPhoto() {
        // Null when the item has no photo; otherwise whatever the Photo holds for that size.
        return photo == null ? null : photo.getOriginal();
    }

    public String getLargePhoto() {
        return photo == null ? null : photo.getLarge();
    }

    public RealmList<RealmString> getTags() {
        return tags;
    }

    /** The tags as one line, "a, b, c"; null when there are none. */
    public String getTagsFromList() {
        // A null list and an empty list both give null, so a caller need only check for null.
        if (tags == null || tags.isEmpty()) {
            return null;
        }
        List<String> values = new ArrayList<>();
        for (RealmString tag : tags) {
            values.add(tag.getValue());
        }
        return TextUtils.join(", ", values);
    }

    public RealmList<RealmContact> getContacts() {
        return contacts;
    }

    public RealmList<InfoRating> getRatings() {
        // Never returns null: a missing list is replaced once by an empty one kept on the field,
        // so later calls return that same list.
        if (ratings == null) {
            ratings = new RealmList<>();
        }
        return ratings;
    }

    public int getTotalItemsCount() {
        return totalItemsCount;
    }

    public static final Creator<RealmInformationItem> CREATOR = new Creator<RealmInformationItem>() {
        @Override
        public RealmInformationItem createFromParcel(Parcel in) {
            // Reads the single JSON string written by writeToParcel; the result is a new object
            // built by Gson, not one attached to a Realm.
            return new Gson().fromJson(in.readString(), RealmInformationItem.class);
        }

        @Override
        public RealmInformationItem[] newArray(int size) {
            return new RealmInformationItem[size];
        }
    };

    @Override
    public int describeContents() {
        // 0: the parcel carries only a string, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes exactly one string, which createFromParcel expects as the parcel's only content;
        // every non-transient field goes into it.
        dest.writeString(new Gson().toJson(this));
    }
}
