/*
 * Wraps a touch listener so that touches reach it only after debouncePeriodMs has passed since the
 * last touch it handled. Rejected touches return false. The constructor refuses periods of zero or
 * less.
 */
package com.jallevo.widget;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DebounceOnTouchListener implements View.OnTouchListener {
   public static final int $stable = 8;
   private final View.OnTouchListener listener;
   private final long debouncePeriodMs;
   private long lastTouchTimeMs;

   public DebounceOnTouchListener(View.OnTouchListener listener, long debouncePeriodMs) {
      this.listener = listener;
      this.debouncePeriodMs = debouncePeriodMs;
      if (debouncePeriodMs <= 0L) {
         throw new IllegalStateException("The debounce period argument must be a positive number.");
      }
   }

   // default-argument constructor: the debounce period falls back to 500 ms
   public DebounceOnTouchListener(View.OnTouchListener listener, long debouncePeriodMs, int mask, DefaultConstructorMarker marker) {
      this(listener, (mask & 2) != 0 ? 500L : debouncePeriodMs);
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
      long timeNow = System.currentTimeMillis();
      // lastTouchTimeMs starts at 0, so the first touch always passes. With 500 ms, a touch
      // handled at 1000 blocks one at 1300, but one at 1500 goes through.
      if (timeNow - this.lastTouchTimeMs >= this.debouncePeriodMs) {
         boolean delegateResult = this.listener.onTouch(v, event);
         // only a handled touch starts a new debounce period
         if (delegateResult) {
            this.lastTouchTimeMs = timeNow;
         }
         return delegateResult;
      }
      // Returning false reports the touch as not consumed, so the view's own touch handling still
      // runs for rejected events.
      return false;
   }
}
