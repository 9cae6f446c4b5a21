/*
 * Wraps a click listener so that a click reaches it only when at least debouncePeriodMs has passed
 * since the previous click, measured by the wall clock. The constructor rejects periods of zero or
 * less.
 */
package com.jallevo.widget;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DebounceOnClickListener implements View.OnClickListener {
   public static final int $stable = 8;
   private final View.OnClickListener listener;
   private final long debouncePeriodMs;
   private long lastClickTimeMs;

   public DebounceOnClickListener(View.OnClickListener listener, long debouncePeriodMs) {
      this.listener = listener;
      this.debouncePeriodMs = debouncePeriodMs;
      if (debouncePeriodMs <= 0L) {
         throw new IllegalStateException("The debounce period argument must be a positive number.");
      }
   }

   // default-argument constructor: the debounce period falls back to 500 ms
   public DebounceOnClickListener(View.OnClickListener listener, long debouncePeriodMs, int mask, DefaultConstructorMarker marker) {
      this(listener, (mask & 2) != 0 ? 500L : debouncePeriodMs);
   }

   @Override
   public void onClick(View v) {
      long timeNow = System.currentTimeMillis();
      long timeElapsedMs = timeNow - this.lastClickTimeMs;
      // The time is stored even for ignored clicks, so steady tapping extends the silence. With
      // 500 ms, taps at 1000, 1300 and 1600 pass only the first, because each later gap is 300.
      this.lastClickTimeMs = timeNow;
      if (timeElapsedMs >= this.debouncePeriodMs) {
         this.listener.onClick(v);
      }

   }
}
