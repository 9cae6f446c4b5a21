/*
 * Wraps a CryptoOutputStream so a Session counts it as active from construction until the first
 * close; writing is inherited from DelegatingCryptoOutputStream and only close is changed.
 */
package com.jallevo.crypto;

import com.jallevo.Session;
import com.jallevo.utils.CloseablesKt;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

final class SessionScopedCryptoOutputStream extends DelegatingCryptoOutputStream {

    private final Session session;
    private final AtomicBoolean closed;

    public SessionScopedCryptoOutputStream(Session session, CryptoOutputStream delegate) {
        super(delegate);
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.session = session;
        this.session.markActive(delegate);
        this.closed = new AtomicBoolean(false);
    }

    @Override
    public void close() {
        // The delegate is marked inactive before it is closed; the flag makes later calls no-ops.
        if (closed.compareAndSet(false, true)) {
            session.markInactive(getDelegate());
            CloseablesKt.close(getDelegate(), true);
        }
    }
}
