/*
 * Wraps a Realm list of ConditionalLogicFormEditor rules so that a form's whole set of rules is
 * stored as one object.
 */
package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ConditionalLogicContainer extends RealmObject {
    private RealmList<ConditionalLogicFormEditor> conditionalLogicFormEditorArrayList;

    public RealmList<ConditionalLogicFormEditor> getConditionalLogicFormEditorArrayList() {
        return conditionalLogicFormEditorArrayList;
    }
}
