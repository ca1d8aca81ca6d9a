/*
 * Stores a last-update time for each id, filled from JSON by Gson and persisted in Realm with id
 * as primary key; the getters read through realmGet$, so a managed proxy supplies the stored
 * values.
 */
package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lannoren_appmakerstorenative_data_realm_WidgetUpdatesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class WidgetUpdates extends RealmObject
        implements com_lannoren_appmakerstorenative_data_realm_WidgetUpdatesRealmProxyInterface {
    /**
     * Field name for queries on the primary key; it must stay equal to the field id.
     */
    public static final String FIELD_ID = "id";

    @PrimaryKey
    private long id;

    /**
     * Filled by Gson from the JSON key updated_at.
     */
    @SerializedName("updated_at")
    private long updatedAt;

    public WidgetUpdates() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getId() {
        return this.realmGet$id();
    }

    public long getUpdatedAt() {
        return this.realmGet$updatedAt();
    }

    @Override
    public String toString() {
        // Prints only the id and leaves updatedAt out.
        return String.valueOf(this.realmGet$id());
    }

    /**
     * realm properties methods
     */
    public long realmGet$id() {
        return this.id;
    }

    public long realmGet$updatedAt() {
        return this.updatedAt;
    }

    public void realmSet$id(long value) {
        this.id = value;
    }

    public void realmSet$updatedAt(long value) {
        this.updatedAt = value;
    }
}
