/*
 * Keeps four strings (e-mail, name, phone, text) in one Realm object, filled only through the
 * four-argument constructor and read back through getters.
 */
package com.lannoren.appmakerstorenative.data.user_realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class BookingFields extends RealmObject {
    /**
     * Neither constructor sets this key, so each instance they build keeps the default 0.
     */
    @PrimaryKey
    private long id;
    private String email;
    private String name;
    private String phone;
    private String text;

    /**
     * Realm needs this empty constructor to create instances when it reads records back.
     */
    public BookingFields() {
    }

    public BookingFields(String email, String name, String phone, String text) {
        this.email = email;
        this.name = name;
        this.phone = phone;
        this.text = text;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getText() {
        return text;
    }
}
