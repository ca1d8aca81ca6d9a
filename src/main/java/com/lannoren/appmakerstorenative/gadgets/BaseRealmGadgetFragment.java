package com.lannoren.appmakerstorenative.gadgets;

import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lannoren.appmakerstorenative.BaseAppFragment;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.realm.GadgetSettings;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.data.realm.RealmGadgetItem;
import com.lannoren.appmakerstorenative.data.realm.RealmLong;
import com.lannoren.appmakerstorenative.fragments.OnGadgetChildFragmentInteractionListener;
import com.lannoren.appmakerstorenative.fragments.SubGadgetFragment;
import com.lannoren.appmakerstorenative.utils.Toaster;
import com.lannoren.appmakerstorenative.view.ActionBarUtils;

import java.util.List;

import io.realm.RealmModel;

/**
 * Base of a gadget's screens. Its arguments name the gadget ("gadget_id") and, on a child screen,
 * the item shown ("param_id"); the gadget itself is read from Realm. Java, so that its Kotlin callers
 * can use both forms (gadgetId and getGadgetId(), gadgetSettings and getGadgetSettings()).
 */
public class BaseRealmGadgetFragment extends BaseAppFragment {

    public static final String ARG_GADGET_ID = "gadget_id";
    public static final String ARG_PARAM_ID = "param_id";

    public long getGadgetId() {
        return getArguments() == null ? 0L : getArguments().getLong(ARG_GADGET_ID);
    }

    public long getParentId() {
        return getArguments() == null ? 0L : getArguments().getLong(ARG_PARAM_ID);
    }

    public RealmGadget getRealmGadget() {
        return getRealm().where(RealmGadget.class).equalTo("id", getGadgetId()).findFirst();
    }

    public GadgetSettings getGadgetSettings() {
        RealmGadget gadget = getRealmGadget();
        return gadget == null ? null : gadget.getSettings();
    }

    /** True while the fragment leaves the screen (back stack popped or replaced). */
    public boolean isPoppingBackStack() {
        return isRemoving();
    }

    /** A gadget screen adds its own menu items (onCreateOptionsMenu). */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /** Shows the strip of the gadget's own sub-gadgets. */
    public void initRootSubgadgets() {
        RealmGadget gadget = getRealmGadget();
        initSubgadgets(gadget == null ? null : gadget.getSubGadgetIds());
    }

    public void initSubgadgets(List<RealmLong> subGadgetIds) {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.findViewById(R.id.subgadgets) == null) return;
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.subgadgets, SubGadgetFragment.Companion.newInstance(subGadgetIds))
                .commitAllowingStateLoss();
    }

    public void setDefaultTitle() {
        RealmGadget gadget = getRealmGadget();
        ActionBarUtils.setTitle(getActivity(), gadget == null ? null : gadget.getTitle());
    }

    public RealmGadgetItem getGadgetItem(long gadgetId, long itemId) {
        return getRealm().where(RealmGadgetItem.class)
                .equalTo("gadgetId", gadgetId)
                .equalTo("id", itemId)
                .findFirst();
    }

    /** The item this child screen shows: the row of the given class whose id is "param_id". */
    public <T extends RealmModel> T getContentGadgetItem(Class<T> cls) {
        return getRealm().where(cls).equalTo("id", getParentId()).findFirst();
    }

    public void openChildFragment(Fragment fragment, boolean addToBackStack) {
        openChildFragment(fragment, addToBackStack, null);
    }

    public void openChildFragment(Fragment fragment, boolean addToBackStack, List<RealmLong> subGadgetIds) {
        if (fragment != null && getActivity() instanceof OnGadgetChildFragmentInteractionListener) {
            ((OnGadgetChildFragmentInteractionListener) getActivity())
                    .onGadgetChildSelected(fragment, addToBackStack, subGadgetIds);
        }
    }

    public void showError(@StringRes int message) {
        if (getActivity() != null) Toaster.showError(getActivity(), message);
    }

    public void showError(Throwable throwable) {
        String message = throwable.getLocalizedMessage();
        if (getActivity() != null)
            Toaster.showError(getActivity(), message != null ? message : getString(R.string.error_request_error));
    }
}
