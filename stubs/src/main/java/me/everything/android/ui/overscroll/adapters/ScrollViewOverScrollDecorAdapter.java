/* Replacement for overscroll-decor (not served): says whether a ScrollView sits at its top or bottom end. */
package me.everything.android.ui.overscroll.adapters;

import android.view.View;
import android.widget.ScrollView;

public class ScrollViewOverScrollDecorAdapter {
    private final ScrollView view;

    public ScrollViewOverScrollDecorAdapter(ScrollView view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public boolean isInAbsoluteStart() {
        return !view.canScrollVertically(-1);
    }

    public boolean isInAbsoluteEnd() {
        return !view.canScrollVertically(1);
    }
}
