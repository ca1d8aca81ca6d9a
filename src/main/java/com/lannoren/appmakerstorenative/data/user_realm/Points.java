package com.lannoren.appmakerstorenative.data.user_realm;

import io.realm.RealmObject;

public class Points extends RealmObject {
}
