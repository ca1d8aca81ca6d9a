package com.lannoren.appmakerstorenative;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.lannoren.appmakerstorenative.data.network.AppSpiceManager;
import com.lannoren.appmakerstorenative.utils.Toaster;

/**
 * Base of the app's dialogs: the request manager started while the dialog is visible and the
 * progress view of its layout (R.id.progressBar). Java, so that its Kotlin callers can use both
 * forms (spiceManager and getSpiceManager()).
 */
public class BaseDialogFragment extends DialogFragment {

    private final AppSpiceManager mSpiceManager = new AppSpiceManager();

    public AppSpiceManager getSpiceManager() {
        return mSpiceManager;
    }

    /** The fragment's view; fragment 1.0.0 has no requireView() of its own. */
    public View requireView() {
        return FragmentViews.requireView(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        mSpiceManager.start(AMSApplication.Companion.get(requireContext()).getApiComponent().getApi());
    }

    @Override
    public void onStop() {
        mSpiceManager.shouldStop();
        super.onStop();
    }

    public void startProgress() {
        FragmentViews.setProgress(this, true, false);
    }

    public void stopProgress() {
        FragmentViews.setProgress(this, false, false);
    }

    public void showError(Throwable throwable) {
        Activity context = getActivity();
        if (context == null) {
            return;
        }
        String message = throwable.getLocalizedMessage();
        Toaster.showError(context, message != null ? message : getString(R.string.error_request_error));
    }
}
