/*
 * Holds the view helpers shared by the two base fragment classes. One returns the fragment's view
 * or throws when there is none. The other shows or hides a progress bar and an empty-list message
 * found by id in that view, and does nothing once the view is gone.
 */
package com.lannoren.appmakerstorenative;

import android.view.View;

import androidx.fragment.app.Fragment;

/** What BaseAppFragment and BaseDialogFragment do alike with their fragment's view. */
final class FragmentViews {

    private FragmentViews() {
    }

    static View requireView(Fragment fragment) {
        View view = fragment.getView();
        // There is no view before onCreateView or after onDestroyView; throwing here gives a clear
        // message instead of a later NullPointerException.
        if (view == null) {
            throw new IllegalStateException("Fragment " + fragment + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    /** Shows or hides R.id.progressBar, and R.id.tvEmpty (or android.R.id.empty) when the screen found nothing. */
    static void setProgress(Fragment fragment, boolean inProgress, boolean isEmpty) {
        View view = fragment.getView();
        if (view == null) {
            return;
        }
        View progressBar = view.findViewById(R.id.progressBar);
        if (progressBar != null) {
            progressBar.setVisibility(inProgress ? View.VISIBLE : View.GONE);
        }
        View tvEmpty = view.findViewById(R.id.tvEmpty);
        if (tvEmpty == null) {
            tvEmpty = view.findViewById(android.R.id.empty);
        }
        if (tvEmpty != null) {
            // The empty message shows only after loading ends: setProgress(true, true) hides it,
            // while setProgress(false, true) shows it.
            tvEmpty.setVisibility(isEmpty && !inProgress ? View.VISIBLE : View.GONE);
        }
    }
}
