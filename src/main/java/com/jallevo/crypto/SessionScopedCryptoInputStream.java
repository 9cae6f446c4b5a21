/*
 * Wraps a CryptoInputStream so a Session counts it as active from construction until the first
 * close; reading is inherited from DelegatingCryptoInputStream and only close is changed.
 */
package com.jallevo.crypto;

import com.jallevo.Session;
import com.jallevo.utils.CloseablesKt;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

final class SessionScopedCryptoInputStream extends DelegatingCryptoInputStream {

    private final Session session;
    private final AtomicBoolean closed;

    public SessionScopedCryptoInputStream(Session session, CryptoInputStream delegate) {
        super(delegate);
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.session = session;
        this.session.markActive(delegate);
        this.closed = new AtomicBoolean(false);
    }

    @Override
    public void close() {
        // Here the delegate is closed first and marked inactive afterwards; the flag makes later
        // calls no-ops.
        if (closed.compareAndSet(false, true)) {
            CloseablesKt.close(getDelegate(), true);
            session.markInactive(getDelegate());
        }
    }
}
