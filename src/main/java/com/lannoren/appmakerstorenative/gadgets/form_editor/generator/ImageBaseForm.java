package com.lannoren.appmakerstorenative.gadgets.form_editor.generator;

import android.content.Context;

import com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem;

/** A field that takes a picture the user picks (camera or gallery). */
public abstract class ImageBaseForm extends BaseForm {

    public ImageBaseForm(RealmFormEditorItem item, Context context) {
        super(item, context);
    }

    public abstract void loadImage(String path);
}
