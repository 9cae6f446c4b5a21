/*
 * Produces a Closeable from the wrapped initializer and ties it to a Disposable. While that
 * Disposable is live, the closeable is registered with it; otherwise it goes straight to
 * Disposables.close with the closeQuietly flag.
 */
package com.jallevo;

import com.jallevo.utils.Disposable;
import com.jallevo.utils.Disposables;

import java.io.Closeable;

import kotlin.jvm.functions.Function0;

public final class ScopedCloseableInitializer implements Function0 {

    final Disposable disposable;

    final boolean closeQuietly;

    final Function0 initializer;

    public ScopedCloseableInitializer(Function0 initializer, Disposable disposable, boolean closeQuietly) {
        this.initializer = initializer;
        this.disposable = disposable;
        this.closeQuietly = closeQuietly;
    }

    @Override
    public final Closeable invoke() {
        Closeable closeable = (Closeable) this.initializer.invoke();
        Disposable disposable = this.disposable;
        boolean closeQuietly = this.closeQuietly;
        if (!disposable.isDisposed()) {
            Disposables.plusAssign(disposable, closeable);
        } else {
            Disposables.close(closeable, closeQuietly);
        }

        // Returned in both branches, so callers receive the object even after disposal.
        return closeable;
    }
}
