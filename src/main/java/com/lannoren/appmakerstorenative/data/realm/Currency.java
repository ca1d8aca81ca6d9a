/*
 * Holds a currency's code and symbol in a Realm object, read through getters only.
 */
package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

public class Currency extends RealmObject {
    private String code;
    private String symbol;

    public String getCode() {
        return code;
    }

    public String getSymbol() {
        return symbol;
    }
}
