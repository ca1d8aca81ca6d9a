/* Replacement for overscroll-decor (not served): told of each drag offset past the ends of the view. */
package me.everything.android.ui.overscroll;

public interface IOverScrollUpdateListener {
    void onOverScrollUpdate(VerticalOverScrollBounceEffectDecorator decor, int state, float offset);
}
