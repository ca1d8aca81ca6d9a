package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A rule of a form: the field {@code id} is shown ("show") or hidden ("hide") when the answer of the field
 * {@code fieldId} is {@code value}; otherwise the other way round.
 */
public class ConditionalLogicFormEditor extends RealmObject {
    private long id;
    /**
     * Only "show" and "hide" are covered by the rule above. Any other value is kept as received.
     */
    private String action;
    @SerializedName("field_id")
    private long fieldId;
    /**
     * Compared with the answer as text. Null when the JSON has no value.
     */
    private String value;

    public long getId() {
        return id;
    }

    public String getAction() {
        return action;
    }

    public long getFieldId() {
        return fieldId;
    }

    public String getValue() {
        return value;
    }
}
