package com.lannoren.appmakerstorenative.data.user_realm;

import io.realm.RealmList;
import io.realm.RealmObject;

/** The user's loyalty points as the server sends them with the user: the available ones per take-away gadget (0: shared). */
public class Points extends RealmObject {
    private RealmList<PointDetails> details;
}
