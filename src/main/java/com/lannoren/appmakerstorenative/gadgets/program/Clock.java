/*
 * A Runnable posted on a Handler writes the time as HH:mm:ss into the TextView, then reposts
 * itself one second later. startClock runs the first tick at once, and stopClock removes the
 * pending tick, which ends the chain.
 */
package com.lannoren.appmakerstorenative.gadgets.program;

import android.os.Handler;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Shows the current time in a TextView, refreshed every second while started. */
public class Clock {

    private final TextView mTextView;
    /**
     * new Handler() binds to the Looper of the constructing thread, so Clock has to be built on
     * the thread that owns the TextView.
     */
    private final Handler mHandler = new Handler();
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mTextView.setText(new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date()));
            mHandler.postDelayed(this, 1000);
        }
    };

    public Clock(TextView textView) {
        mTextView = textView;
    }

    public void startClock() {
        // Removing the pending tick first keeps a second startClock call from running two tick
        // chains side by side.
        mHandler.removeCallbacks(mTick);
        mTick.run();
    }

    public void stopClock() {
        mHandler.removeCallbacks(mTick);
    }
}
