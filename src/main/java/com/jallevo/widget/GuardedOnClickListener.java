package com.jallevo.widget;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Wrapper class for defending against rapid multiple clicks on the given listener. Typically this is
 * the result of user impatience and interactions with a UI view
 */
public class GuardedOnClickListener implements OnClickListener{

    private static final long DEFAULT_DEBOUNCE_PERIOD_MS = 500L;

    private OnClickListener listener;
    private long debouncePeriodMs;
    /**
     * Starts at 0, so the first click's delta is the whole current time and it always passes.
     */
    private long lastClickTimeMs;

    /**
     * Factory function for creating a debounced click listener. The clicks within
     * {@value DEFAULT_DEBOUNCE_PERIOD_MS}ms after the previous one will be filtered out.
     *
     * @param listener task listener that will be called on the UI thread
     * @return Wrapped listener
     */
    public static OnClickListener wrap(OnClickListener listener) {
        return new GuardedOnClickListener(listener);
    }

    /**
     * Factory function for creating a debounced click listener. The clicks within
     * {@code debouncePeriodMs}ms after the previous one will be filtered out.
     *
     * @param listener task listener that will be called on the UI thread
     * @param debouncePeriodMs The amount of time in millis, during which no more than one
     *                         {@link OnClickListener#onClick(View)} callback will be executed. Must be positive.
     * @return Wrapped listener
     */
    public static OnClickListener wrap(OnClickListener listener, long debouncePeriodMs) {
        return new GuardedOnClickListener(listener, debouncePeriodMs);
    }

    /**
     * @see #wrap(OnClickListener)
     */
    public GuardedOnClickListener(OnClickListener listener) {
        this(listener, DEFAULT_DEBOUNCE_PERIOD_MS);
    }

    /**
     * @see #wrap(OnClickListener, long)
     */
    public GuardedOnClickListener(OnClickListener listener, long debouncePeriodMs) {
        if (listener == null) {
            throw new IllegalArgumentException("OnClickListener argument cannot be null.");
        }

        // Zero is rejected too, because it would let every click through.
        if (debouncePeriodMs <= 0) {
            throw new IllegalArgumentException("The debounce period argument must be a positive number.");
        }

        this.listener = listener;
        this.debouncePeriodMs = debouncePeriodMs;
    }


    @Override
    public void onClick(View v) {
        // Uses wall-clock time. If the clock moves backwards the delta turns negative and clicks
        // are dropped until the period has elapsed again.
        long now = System.currentTimeMillis();
        long delta = now - lastClickTimeMs;
        // Updated on filtered clicks too, so continuous tapping stays blocked. With a 500 ms
        // period, taps at 0, 300, 600 and 900 ms fire only once.
        lastClickTimeMs = now;
        if (delta >= debouncePeriodMs) {
            listener.onClick(v);
        }
    }

    /**
     * @return The minimum time in millis, between valid clicks.
     */
    public long debouncePeriodMs() {
        return debouncePeriodMs;
    }
}
