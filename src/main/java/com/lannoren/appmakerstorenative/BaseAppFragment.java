package com.lannoren.appmakerstorenative;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lannoren.appmakerstorenative.data.network.AppSpiceManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.realm.Realm;

/**
 * Base of the app's screens: a Realm open while the fragment lives, the request manager started
 * while it is visible, Rx subscriptions ended with it, and the progress view of its layout
 * (R.id.progressBar; R.id.tvEmpty when nothing was found). Java, so that its Kotlin callers can
 * use both forms (spiceManager and getSpiceManager()).
 */
public class BaseAppFragment extends Fragment {

    private Realm mRealm;
    private final AppSpiceManager mSpiceManager = new AppSpiceManager();
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public Realm getRealm() {
        return mRealm;
    }

    public AppSpiceManager getSpiceManager() {
        return mSpiceManager;
    }

    public AppCompatActivity getSupportActivity() {
        return (AppCompatActivity) getActivity();
    }

    /** The fragment's view; fragment 1.0.0 has no requireView() of its own. */
    public View requireView() {
        return FragmentViews.requireView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRealm = Realm.getDefaultInstance();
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

    @Override
    public void onDestroy() {
        mCompositeDisposable.clear();
        mRealm.close();
        super.onDestroy();
    }

    public void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public void startProgress() {
        FragmentViews.setProgress(this, true, false);
    }

    public void stopProgress(boolean isEmpty) {
        FragmentViews.setProgress(this, false, isEmpty);
    }
}
