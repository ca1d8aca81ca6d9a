/*
 * Base of the form field classes. createView builds a shared frame, inflates the subclass layout
 * into it and hands the frame to init; after that the subclass's check, save, restore and
 * request-filling methods work on those views. The show flag, set by rules or by the field itself,
 * is what subclasses check to let hidden fields pass.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor.generator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A field of a form editor gadget: its view (the field's title, help text and its own layout),
 * its value to send, to save in a draft and to restore, and its check.
 */
public abstract class BaseForm {

    public final RealmFormEditorItem item;
    public final Context context;
    /** Called when the user answers the field. */
    public Function0<Unit> onAnswered;

    /**
     * Null until createView runs, so getRootView returns null before then.
     */
    private View rootView;
    private boolean show = true;
    private boolean predefined;

    public BaseForm(RealmFormEditorItem item, Context context) {
        this.item = item;
        this.context = context;
    }

    public abstract int getLayoutResId();

    public abstract void init(View rootView);

    public abstract boolean isValid();

    public abstract String getValueToSave();

    public abstract void restoreValue(String value);

    public abstract void fillRequestField(String fieldString, java.util.Map<String, String> fields);

    public void createView(ViewGroup parent) {
        rootView = LayoutInflater.from(context).inflate(R.layout.fragment_gadget_formeditor_field, parent, false);
        String title = item.getTitle() == null ? "" : item.getTitle();
        ((TextView) rootView.findViewById(R.id.tvFieldTitle)).setText(item.isMandatory() ? title + " *" : title);
        TextView help = rootView.findViewById(R.id.tvFieldHelp);
        help.setText(item.getTitleHelp());
        help.setVisibility(item.getTitleHelp() == null || item.getTitleHelp().isEmpty() ? View.GONE : View.VISIBLE);
        FrameLayout content = rootView.findViewById(R.id.flFieldContent);
        // The subclass layout is attached inside flFieldContent before init runs, so init can find
        // its views from rootView.
        LayoutInflater.from(context).inflate(getLayoutResId(), content, true);
        init(rootView);
    }

    public View getRootView() {
        return rootView;
    }

    public boolean isShow() {
        return show;
    }

    /**
     * Only records the flag; unlike setVisibility it leaves the view as it is.
     */
    public void setShow(boolean show) {
        this.show = show;
    }

    /** Shows or hides the field at once. */
    public void setVisibility(boolean visibility) {
        setShow(visibility);
        if (rootView != null) {
            rootView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isPredefined() {
        return predefined;
    }

    public void setPredefined(boolean predefined) {
        this.predefined = predefined;
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    public void destroy() {
    }
}
