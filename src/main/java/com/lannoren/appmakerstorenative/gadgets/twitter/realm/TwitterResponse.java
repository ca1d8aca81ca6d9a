/*
 * A Realm object with id as its primary key, plus a nested ArrayList subclass that names a
 * concrete list type of them.
 */
package com.lannoren.appmakerstorenative.gadgets.twitter.realm;

import java.util.ArrayList;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TwitterResponse extends RealmObject {
    @PrimaryKey
    private long id;

    public long getId() {
        return id;
    }

    public static class TwitterResponseList extends ArrayList<TwitterResponse> {
    }
}
