/*
 * Realm proxy accessors for a stored record's id and update time, both longs.
 */
package io.realm;

public interface com_lannoren_appmakerstorenative_data_realm_WidgetUpdatesRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$updatedAt();
    public void realmSet$updatedAt(long value);
}
