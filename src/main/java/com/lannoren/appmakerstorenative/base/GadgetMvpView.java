package com.lannoren.appmakerstorenative.base;

import androidx.annotation.StringRes;

import com.lannoren.appmakerstorenative.data.network.AppSpiceManager;
import com.lannoren.appmakerstorenative.data.realm.GadgetSettings;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;

import io.realm.Realm;

/** The screen side of a gadget's MVP pair: what a BaseGadgetMvpPresenter asks of its view. */
public interface GadgetMvpView {

    void startProgress();

    void stopProgress(boolean showError);

    void showError(@StringRes int message);

    void showError(String message);

    AppSpiceManager getSpiceManager();

    /** Runs the requests one after the other (cart changes keep their order). */
    AppSpiceManager getSingleThreadSpiceManager();

    Realm getRealmInstance();

    long getGadgetId();

    long getParentId();

    GadgetSettings getGadgetSettings();

    RealmGadget getRealmGadget();
}
