/*
 * Forwards enabled and disabled state changes to a delegate on the main thread. A call on the main
 * thread is passed on directly, and a call from another thread is posted with a shared token.
 * Earlier posts are not cancelled, so every background transition is delivered in order. onRemoved
 * cancels all pending posts at once through the token.
 */
package com.jallevo.ui.selection;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import kotlin.jvm.internal.Intrinsics;

public final class MainThreadSelectionStateListener implements Selection.OnSelectionStateChangedListener, Selection.StatefulListener {
    public static final int $stable = 8;
    private final Selection.OnSelectionStateChangedListener delegate;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable selectionDisabledAction;
    /**
     * Two fixed runnables carry the boolean, one for true and one for false, because a posted
     * Runnable takes no arguments.
     */
    private final Runnable selectionEnabledAction;
    /**
     * Marker attached to every post, so that removeCallbacksAndMessages drops only this listener's
     * pending work.
     */
    private final Object token = new Object();

    public MainThreadSelectionStateListener(final Selection.OnSelectionStateChangedListener delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
        this.selectionEnabledAction = new Runnable() {
            @Override
            public final void run() {
                MainThreadSelectionStateListener.selectionEnabledAction$lambda$0(delegate);
            }
        };
        this.selectionDisabledAction = new Runnable() {
            @Override
            public final void run() {
                MainThreadSelectionStateListener.selectionDisabledAction$lambda$1(delegate);
            }
        };
    }

    private static final void selectionEnabledAction$lambda$0(Selection.OnSelectionStateChangedListener delegate) {
        delegate.onSelectionStateChanged(true);
    }

    private static final void selectionDisabledAction$lambda$1(Selection.OnSelectionStateChangedListener delegate) {
        delegate.onSelectionStateChanged(false);
    }

    /**
     * Returns the listener that receives the forwarded calls.
     */
    public final Selection.OnSelectionStateChangedListener getDelegate() {
        return this.delegate;
    }

    @Override
    public void onSelectionStateChanged(boolean isEnabled) {
        if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
            this.delegate.onSelectionStateChanged(isEnabled);
        } else {
            // postAtTime with the current uptime acts like a plain post but lets the token be
            // attached. Posts run in queue order, so enabling and then disabling arrives as true
            // and then false.
            this.handler.postAtTime(isEnabled ? this.selectionEnabledAction : this.selectionDisabledAction, this.token, SystemClock.uptimeMillis());
        }
    }

    @Override
    public void onRemoved(Selection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        // Cancels every pending enabled and disabled run; a call that is already running on the
        // main thread is not affected.
        this.handler.removeCallbacksAndMessages(this.token);
    }
}
