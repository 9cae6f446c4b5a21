/*
 * Pairs a cancellation signal with a done flag. The flag's accessors are synchronized, so threads
 * see each other's updates, while cancel() only forwards to the signal.
 */
package com.jallevo.photos.model;

import android.support.v4.os.CancellationSignal;

class CancellationHelper {
    private final CancellationSignal signal;
    private boolean isWorkDone;

    CancellationHelper() {
        this.signal = new CancellationSignal();
    }

    synchronized void setWorkDone(boolean workDone) {
        this.isWorkDone = workDone;
    }

    synchronized boolean isWorkDone() {
        return isWorkDone;
    }

    CancellationSignal getSignal() {
        return signal;
    }

    void cancel() {
        signal.cancel();
    }
}
