/*
 * Adapts a selection-change listener so that it runs on the main thread. A call made on the main
 * thread runs at once, and a call from another thread is posted to the main looper. Any queued run
 * is dropped before each new call and on removal, so a burst of background changes leaves at most
 * one pending run.
 */
package com.jallevo.ui.selection;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

public final class MainThreadSelectionListener implements Selection.OnSelectionChangedListener, Selection.StatefulListener {
    public static final int $stable = 8;
    private final Runnable action;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MainThreadSelectionListener(final Selection.OnSelectionChangedListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.action = new Runnable() {
            @Override
            public final void run() {
                MainThreadSelectionListener.action$lambda$0(listener);
            }
        };
    }

    private static final void action$lambda$0(Selection.OnSelectionChangedListener listener) {
        listener.onSelectionChanged();
    }

    @Override
    public void onSelectionChanged() {
        // Dropping the queued run first merges repeated background notifications into one, and
        // keeps an older post from firing after a direct run.
        this.handler.removeCallbacks(this.action);
        if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
            this.action.run();
        } else {
            this.handler.post(this.action);
        }
    }

    @Override
    public void onRemoved(Selection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        // Keeps the wrapped listener from firing after it has been detached.
        this.handler.removeCallbacks(this.action);
    }
}
