/*
 * Holds one rating as a Realm object keyed by id, with the rater's name, comment, star count,
 * creation time and confirmation flag, read through getters only.
 */
package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A rating of an information item: 1-5 stars, shown once the gadget's moderator confirmed it. */
public class InfoRating extends RealmObject {
    /**
     * Because id is the primary key, two stored ratings cannot share one id.
     */
    @PrimaryKey
    private long id;
    private String name;
    private String comment;
    private long rate;
    /**
     * Maps the JSON key created_at to createdAt.
     */
    @SerializedName("created_at")
    private long createdAt;
    /**
     * Maps is_confirmed to isConfirmed, whose getter keeps the is-prefix form.
     */
    @SerializedName("is_confirmed")
    private boolean isConfirmed;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getComment() {
        return comment;
    }

    public long getRate() {
        return rate;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public boolean isConfirmed() {
        return isConfirmed;
    }
}
