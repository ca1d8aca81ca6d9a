/*
 * One configured field of a form editor gadget, stored in Realm under its primary-key id and read
 * through getters when the form is built. The element type, title, help text and preset value
 * describe the field. mandatory and keepAfterSubmit are flags, and the option lists come as
 * RealmLists of TitleObject.
 */
package com.lannoren.appmakerstorenative.data.gadget_item;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** One field of a form editor gadget, as the server defines it (the gadget's items). */
public class RealmFormEditorItem extends RealmObject {
    @PrimaryKey
    private long id;
    @SerializedName("gadget_id")
    private long gadgetId;
    private int position;
    @SerializedName("element_type")
    private String elementType;
    private String title;
    @SerializedName("title_help")
    private String titleHelp;
    /** The preset text of a predefined input. */
    private String value;
    @SerializedName("mandatory")
    private boolean mandatory;
    @SerializedName("keep_after_submit")
    private boolean keepAfterSubmit;
    /** The choices of a select or multiselect field. */
    private RealmList<TitleObject> options;
    /**
     * A single linked RealmObjectValue, null when the JSON has no object_value.
     */
    @SerializedName("object_value")
    private RealmObjectValue objectValue;
    private RealmList<TitleObject> lastested;
    private RealmList<TitleObject> tippsted;
    private RealmList<TitleObject> masse;

    public long getId() {
        return id;
    }

    public String getElementType() {
        return elementType;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleHelp() {
        return titleHelp;
    }

    public String getValue() {
        return value;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public boolean isKeepAfterSubmit() {
        return keepAfterSubmit;
    }

    /**
     * The list getters return the stored RealmLists themselves, so on a managed item they read
     * live from Realm.
     */
    public RealmList<TitleObject> getOptions() {
        return options;
    }

    public RealmObjectValue getObjectValue() {
        return objectValue;
    }

    public RealmList<TitleObject> getLastested() {
        return lastested;
    }

    public RealmList<TitleObject> getTippsted() {
        return tippsted;
    }

    public RealmList<TitleObject> getMasse() {
        return masse;
    }
}
