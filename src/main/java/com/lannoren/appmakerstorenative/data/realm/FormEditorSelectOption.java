package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

/** A row of a form field's picker: its position in the list and its title. */
public class FormEditorSelectOption extends RealmObject {
    private long id;
    private String title;

    public FormEditorSelectOption() {
    }

    public FormEditorSelectOption(int index, String title) {
        this.id = index;
        this.title = title;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
