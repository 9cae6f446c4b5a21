/*
 * Repeatedly feeds a value through updateAction, passing in the milliseconds elapsed since the
 * previous step. start seeds the value and runs the first step at once on the caller's thread.
 * Each step stores the returned value and reposts itself on the looper after updatePeriod. A null
 * value ends the loop, either through stop or when updateAction returns null, and isRunning
 * reports whether a value is held.
 */
package com.jallevo.ui.tasks;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PeriodicUpdater<T> {

    public static final int $stable = 8;
    private final long updatePeriod;
    private final Function2<Long, T, T> updateAction;
    private T currentValue;
    private long lastRun;
    private final Handler handler;

    private final Runnable progressUpdater;

    public PeriodicUpdater(Looper looper, long updatePeriod, Function2<? super Long, ? super T, ? extends T> updateAction) {
        Intrinsics.checkNotNullParameter(looper, "looper");
        Intrinsics.checkNotNullParameter(updateAction, "updateAction");

        this.updatePeriod = updatePeriod;
        this.updateAction = (Function2<Long, T, T>) updateAction;

        this.handler = new Handler(looper);

        this.progressUpdater = new Runnable() {
            @Override
            public void run() {
                T value = PeriodicUpdater.this.getCurrentValue();
                if (value != null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The first step after start gets a delta of 0, because start resets lastRun
                    // to 0. Later steps get the real elapsed time, for example about 500 with the
                    // default period plus any scheduling delay.
                    long deltaMillis = PeriodicUpdater.this.lastRun != 0L ? elapsedRealtime - PeriodicUpdater.this.lastRun : 0L;
                    PeriodicUpdater.this.currentValue = PeriodicUpdater.this.getUpdateAction().invoke(deltaMillis, value);
                    PeriodicUpdater.this.lastRun = elapsedRealtime;
                    // A step reposts only when it found a value. If updateAction returns null, the
                    // next run finds null and the chain ends.
                    PeriodicUpdater.this.handler.postDelayed(this, PeriodicUpdater.this.getUpdatePeriod());
                }
            }
        };
    }

    public /* synthetic */ PeriodicUpdater(Looper looper, long updatePeriod, Function2 updateAction, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 of defaultsMask selects the main looper and bit 2 selects a 500 ms period. For
        // example, a mask of 3 ignores both values passed in.
        this((defaultsMask & 1) != 0 ? Looper.getMainLooper() : looper, (defaultsMask & 2) != 0 ? 500L : updatePeriod, updateAction);
    }

    public final T getCurrentValue() {
        return this.currentValue;
    }

    public final Runnable getProgressUpdater() {
        return this.progressUpdater;
    }

    public final Function2<Long, T, T> getUpdateAction() {
        return this.updateAction;
    }

    public final long getUpdatePeriod() {
        return this.updatePeriod;
    }

    public final boolean isRunning() {
        return this.currentValue != null;
    }

    public final void start(T value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Restarting first cancels any pending step, so two chains never run at the same time.
        if (this.currentValue != null) {
            stop();
        }
        this.currentValue = value;
        this.lastRun = 0L;
        this.progressUpdater.run();
    }

    public final void stop() {
        // Removing the pending callback and clearing the value together end the loop. A run that
        // still fires finds null and does nothing.
        this.currentValue = null;
        this.handler.removeCallbacks(this.progressUpdater);
    }
}
