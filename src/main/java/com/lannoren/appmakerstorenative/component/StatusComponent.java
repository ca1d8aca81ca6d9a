package com.lannoren.appmakerstorenative.component;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.gadgets.status.model.Status;

import io.reactivex.subjects.BehaviorSubject;

/**
 * The current state of the app's "status" gadget, shared by the screens that show it
 * (home toolbar badge, status and form-editor gadgets). Subscribers get the current status first.
 * (Loading and changing the status belong to the status gadget.)
 */
public class StatusComponent {

    private final long mGadgetId;
    private final BehaviorSubject<Status> mBehaviorSubject = BehaviorSubject.create();

    public StatusComponent(long gadgetId) {
        mGadgetId = gadgetId;
    }

    public BehaviorSubject<Status> getBehaviorSubject() {
        return mBehaviorSubject;
    }

    /** Shows the current status. */
    public void showDialog(Context context) {
        Status status = mBehaviorSubject.getValue();
        new AlertDialog.Builder(context)
                .setTitle(R.string.status)
                .setMessage(status != null ? status.getTitle() : "")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public void onDestroy() {
        mBehaviorSubject.onComplete();
    }
}
