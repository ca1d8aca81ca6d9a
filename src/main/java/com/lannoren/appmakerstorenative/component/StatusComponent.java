package com.lannoren.appmakerstorenative.component;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.lannoren.appmakerstorenative.AMSApplication;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.network.LannorenApi;
import com.lannoren.appmakerstorenative.gadgets.status.model.Status;
import com.lannoren.appmakerstorenative.utils.Toaster;
import com.google.gson.JsonObject;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The signed-in user's status in the app's "status" gadget, shared by the screens that show it
 * (home toolbar badge, status and form-editor gadgets). Subscribers get the current status first,
 * then every status the user chooses in {@link #showDialog(Context)}.
 */
public class StatusComponent {

    private final long mGadgetId;
    private final BehaviorSubject<Status> mBehaviorSubject = BehaviorSubject.create();
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public StatusComponent(long gadgetId) {
        mGadgetId = gadgetId;
    }

    /** A screen subscribes: while no status is known yet (at first, or signed in since), it is loaded. */
    public BehaviorSubject<Status> getBehaviorSubject() {
        if (!mBehaviorSubject.hasValue()) loadCurrentStatus();
        return mBehaviorSubject;
    }

    private LannorenApi getApi() {
        return AMSApplication.Companion.getApp().getApiComponent().getApi();
    }

    private void loadCurrentStatus() {
        mCompositeDisposable.add(Single.fromCallable(() -> getApi().getCurrentStatus(mGadgetId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(current -> {
                    if (current.getStatus() != null) {
                        mBehaviorSubject.onNext(current.getStatus());
                    }
                }, Throwable::printStackTrace));
    }

    /** Lists the gadget's statuses; the one chosen is set on the server and sent to every subscriber. */
    public void showDialog(Context context) {
        mCompositeDisposable.add(Single.fromCallable(() -> getApi().getAllStatuses(mGadgetId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> showStatuses(context, response.getStatuses()),
                        error -> Toaster.showError(context, R.string.error_request_error)));
    }

    private void showStatuses(Context context, List<Status> statuses) {
        if (statuses == null || statuses.isEmpty()) {
            Toaster.showShort(context, R.string.status_no_statuses);
            return;
        }
        String[] titles = new String[statuses.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = statuses.get(i).getTitle();
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.status_choose)
                .setItems(titles, (dialog, which) -> setStatus(context, statuses.get(which)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void setStatus(Context context, Status status) {
        JsonObject body = new JsonObject();
        body.addProperty("status_id", status.getId());
        mCompositeDisposable.add(Single.fromCallable(() -> getApi().setSelectedStatus(mGadgetId, body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> mBehaviorSubject.onNext(status),
                        error -> Toaster.showError(context, R.string.error_request_error)));
    }

    public void onDestroy() {
        mCompositeDisposable.clear();
        mBehaviorSubject.onComplete();
    }
}
