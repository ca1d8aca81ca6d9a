/*
 * Base of the take-away screens. It reads gadget_id and param_id from the arguments and looks up
 * the RealmGadget in the base fragment's Realm on each call. The settings flags below are derived
 * from that gadget and default to false when the gadget or its settings are missing. It owns a
 * second AppSpiceManager tied to onStart and onStop. Child screens are opened through the host
 * activity, and only when that activity implements OnGadgetChildFragmentInteractionListener.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away;

import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.lannoren.appmakerstorenative.BaseAppFragment;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.network.AppSpiceManager;
import com.lannoren.appmakerstorenative.data.realm.GadgetSettings;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.data.realm.RealmLong;
import com.lannoren.appmakerstorenative.fragments.OnGadgetChildFragmentInteractionListener;
import com.lannoren.appmakerstorenative.fragments.SubGadgetFragment;
import com.lannoren.appmakerstorenative.utils.Toaster;

import java.util.List;

import io.realm.Realm;

/**
 * Base of the take-away screens: the gadget ("gadget_id") and its settings, a second request manager that
 * runs the cart changes in order, and the child-screen navigation of the host. Java, so that its Kotlin
 * callers can use both forms (isPoppingBackStack and isPoppingBackStack(), applyFFG and getApplyFFG()).
 */
public class TakeAwayBaseFragment extends BaseAppFragment {

    /**
     * Separate from the base fragment's spiceManager. Requests sent to it only work between
     * onStart and onStop.
     */
    protected final AppSpiceManager mSingleThreadSpiceManager = new AppSpiceManager();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every take-away screen takes part in the options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Started after super.onStart; the stop in onStop comes before super.onStop, so the two
        // calls mirror each other.
        mSingleThreadSpiceManager.start(getActivity());
    }

    @Override
    public void onStop() {
        mSingleThreadSpiceManager.shouldStop();
        super.onStop();
    }

    public AppSpiceManager getSingleThreadSpiceManager() {
        return mSingleThreadSpiceManager;
    }

    /**
     * Exposes the base fragment's Realm under a public name.
     */
    public Realm getRealmInstance() {
        return getRealm();
    }

    /** True while the fragment leaves the screen (back stack popped or replaced). */
    public boolean isPoppingBackStack() {
        // isRemoving is true both when the back stack pops this fragment and when a transaction
        // removes or replaces it.
        return isRemoving();
    }

    /** The arguments (the fragment library here predates Fragment.requireArguments()). */
    public Bundle requireArguments() {
        Bundle args = getArguments();
        // Fails fast with the fragment's description when no arguments were set.
        if (args == null) throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        return args;
    }

    public long getGadgetId() {
        Bundle args = getArguments();
        // Missing arguments or a missing key give 0. getRealmGadget then looks for a gadget with
        // id 0.
        return args != null ? args.getLong("gadget_id") : 0L;
    }

    public long getParentId() {
        Bundle args = getArguments();
        return args != null ? args.getLong("param_id") : 0L;
    }

    public RealmGadget getRealmGadget() {
        // No caching: each call, including each settings getter below, runs this query again. The
        // result can be null.
        return getRealm().where(RealmGadget.class).equalTo("id", getGadgetId()).findFirst();
    }

    public GadgetSettings getGadgetSettings() {
        RealmGadget gadget = getRealmGadget();
        return gadget != null ? gadget.getSettings() : null;
    }

    public String getCurrency() {
        RealmGadget gadget = getRealmGadget();
        String symbol = gadget != null ? gadget.getCurrencySymbol() : null;
        // An empty string rather than null, so callers can concatenate it with prices directly.
        return symbol != null ? symbol : "";
    }

    public boolean getAllowPurchaseWithZeroPrice() {
        GadgetSettings settings = getGadgetSettings();
        // This and the flags below read false when there is no gadget or no settings.
        return settings != null && settings.isAllowPurchaseWithZeroPrice();
    }

    public boolean isHidePrices() {
        GadgetSettings settings = getGadgetSettings();
        return settings != null && settings.isHidePrice();
    }

    public boolean getJumpToNextItemWhileScrolling() {
        GadgetSettings settings = getGadgetSettings();
        return settings != null && settings.isJumpToNextItemWhileScrolling();
    }

    public boolean getShowSubProducts() {
        GadgetSettings settings = getGadgetSettings();
        return settings != null && settings.isShowSubproducts();
    }

    public boolean getApplyFFG() {
        GadgetSettings settings = getGadgetSettings();
        return settings != null && settings.isApplyFFG();
    }

    /** Shows the strip of sub-gadgets of the item on screen. */
    public void initSubgadgets(List<RealmLong> subGadgetIds) {
        // Skipped when the fragment is detached or the host layout has no subgadgets container.
        if (getActivity() == null || getActivity().findViewById(R.id.subgadgets) == null) return;
        // commitAllowingStateLoss lets this run after the state is saved. A change made then can
        // be lost when the activity is restored.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.subgadgets, SubGadgetFragment.Companion.newInstance(subGadgetIds))
                .commitAllowingStateLoss();
    }

    public void openChildFragment(Fragment fragment, boolean addToBackStack) {
        // When the host does not implement the listener, nothing happens. The third argument is
        // always null here.
        if (getActivity() instanceof OnGadgetChildFragmentInteractionListener) {
            ((OnGadgetChildFragmentInteractionListener) getActivity())
                    .onGadgetChildSelected(fragment, addToBackStack, null);
        }
    }

    public void showError(@StringRes int message) {
        // Both overloads do nothing while the fragment is detached.
        if (getActivity() != null) Toaster.showError(getActivity(), message);
    }

    public void showError(String message) {
        if (getActivity() != null) Toaster.showError(getActivity(), message);
    }
}
