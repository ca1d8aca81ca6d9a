/*
 * Follows a horizontal drag on the row by moving the last child with translationX, between 0 and
 * minus the first child's width. onInterceptTouchEvent records where the touch started relative to
 * the current offset. It takes over the gesture once the finger moves sideways beyond the touch
 * slop. onTouchEvent then follows the finger and, on release, animates the row fully open or fully
 * closed.
 */
package com.lannoren.appmakerstorenative.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A row whose main view (the last child) slides left to reveal the view behind it (the first child).
 * A swipe past half of the hidden view's width opens it; a shorter one, or close(), shuts it.
 */
public class SwipeRevealLayout extends FrameLayout {
    private final int mTouchSlop;
    private float mDownX;
    private boolean mDragging;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View mainView() {
        return getChildAt(getChildCount() - 1);
    }

    private int revealWidth() {
        return getChildAt(0).getWidth();
    }

    public boolean isOpened() {
        // Any nonzero offset counts as opened, including partway through a drag or an animation.
        return mainView().getTranslationX() != 0;
    }

    public void open(boolean animation) {
        slideTo(-revealWidth(), animation);
    }

    public void close(boolean animation) {
        slideTo(0, animation);
    }

    private void slideTo(float x, boolean animation) {
        if (animation) {
            mainView().animate().translationX(x).start();
        } else {
            mainView().setTranslationX(x);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Subtracting the current offset lets a drag continue from an open row. Open at -200
            // with the finger down at x=300 stores 500, so the row stays at -200 until the finger
            // moves.
            mDownX = event.getX() - mainView().getTranslationX();
            mDragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Only horizontal distance from the current position counts, so taps and vertical
            // scrolls stay with the children.
            mDragging = Math.abs(event.getX() - mDownX - mainView().getTranslationX()) > mTouchSlop;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamps to the range [-revealWidth, 0]. With a width of 200, a raw -260 becomes -200, and
        // a drag to the right past closed gives 0.
        float x = Math.max(-revealWidth(), Math.min(0, event.getX() - mDownX));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mainView().setTranslationX(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Opens when dragged past half the width. With a width of 200, a release at -120
                // opens the row and a release at -80 closes it.
                slideTo(-x > revealWidth() / 2f ? -revealWidth() : 0, true);
                return true;
            // Returning true for DOWN as well keeps the rest of the gesture coming here when no
            // child took the touch.
            default:
                return true;
        }
    }
}
