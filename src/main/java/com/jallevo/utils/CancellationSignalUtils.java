/*
 * Helpers that treat a null CancellationSignal as one that is never cancelled.
 */
package com.jallevo.utils;

import android.os.CancellationSignal;

import java.util.concurrent.CancellationException;

public class CancellationSignalUtils {
    private CancellationSignalUtils() {
        /* Hiding constructor.*/}

    /**
     * Throws the unchecked CancellationException once the signal is cancelled, so long work can
     * stop without callers checking a return value.
     */
    public static void checkNotCancelled(CancellationSignal cancellationSignal) {
        if (isCancelled(cancellationSignal)) {
            throw new CancellationException();
        }
    }

    public static boolean isCancelled(CancellationSignal cancellationSignal) {
        return cancellationSignal != null && cancellationSignal.isCanceled();
    }

    /**
     * Does nothing for a null signal, so the listener is then never called.
     */
    public static void setOnCancelListener(CancellationSignal cancellationSignal, CancellationSignal.OnCancelListener listener) {
        if (cancellationSignal != null) {
            cancellationSignal.setOnCancelListener(listener);
        }
    }
}
