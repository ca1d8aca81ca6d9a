/*
 * Replacement for overscroll-decor (me.everything:overscroll-decor-android, not served): follows the touches on a
 * ScrollView; a drag down at its top (start side) or up at its bottom (end side) reports the drag offset
 * (positive down, negative up) and, on release, STATE_BOUNCE_BACK with the last offset. No animation.
 */
package me.everything.android.ui.overscroll;

import android.view.MotionEvent;
import android.view.View;

import me.everything.android.ui.overscroll.adapters.ScrollViewOverScrollDecorAdapter;

public class VerticalOverScrollBounceEffectDecorator implements View.OnTouchListener {
    private final ScrollViewOverScrollDecorAdapter adapter;
    private IOverScrollUpdateListener listener;
    private float startY = Float.NaN;
    private float offset;
    private int state = IOverScrollState.STATE_IDLE;

    public VerticalOverScrollBounceEffectDecorator(ScrollViewOverScrollDecorAdapter adapter) {
        this.adapter = adapter;
        adapter.getView().setOnTouchListener(this);
    }

    public void setOverScrollUpdateListener(IOverScrollUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                offset = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (Float.isNaN(startY)) startY = event.getY();
                // The raw finger distance is reported, while the real decorator divides it by a
                // drag ratio, so its offsets are smaller.
                float delta = event.getY() - startY;
                if (delta > 0 && adapter.isInAbsoluteStart()) {
                    update(IOverScrollState.STATE_DRAG_START_SIDE, delta);
                    return true;
                } else if (delta < 0 && adapter.isInAbsoluteEnd()) {
                    update(IOverScrollState.STATE_DRAG_END_SIDE, delta);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startY = Float.NaN;
                if (state != IOverScrollState.STATE_IDLE) {
                    // BOUNCE_BACK and IDLE arrive back to back, with none of the shrinking offsets
                    // the real decorator's animation reports between them.
                    update(IOverScrollState.STATE_BOUNCE_BACK, offset);
                    update(IOverScrollState.STATE_IDLE, 0);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void update(int newState, float newOffset) {
        state = newState;
        offset = newOffset;
        if (listener != null) listener.onOverScrollUpdate(this, newState, newOffset);
    }
}
