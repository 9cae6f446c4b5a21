/*
 * Wraps a CryptoCodec so a Session tracks its lifetime: the constructor marks the delegate active
 * and the first close marks it inactive before closing it. Name and filesize encoding and
 * decoding, and the target folder id, pass straight to the delegate.
 */
package com.jallevo.crypto;

import com.jallevo.Session;
import com.jallevo.utils.CloseablesKt;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

final class SessionScopedCryptoCodec implements CryptoCodec {

    private final Session session;
    private final CryptoCodec delegate;
    /**
     * Only close consults this flag, which turns repeated close calls into no-ops; the other
     * methods keep forwarding to the delegate.
     */
    private final AtomicBoolean closed;

    public SessionScopedCryptoCodec(Session session, CryptoCodec delegate) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.session = session;
        this.delegate = delegate;
        this.session.markActive(delegate);
        this.closed = new AtomicBoolean(false);
    }

    @Override
    public long getTargetFolderId() {
        return delegate.getTargetFolderId();
    }

    @Override
    public String encodeName(String name) throws CryptoException {
        Intrinsics.checkNotNullParameter(name, "name");
        return delegate.encodeName(name);
    }

    @Override
    public String decodeName(String encodedName) throws CryptoException {
        Intrinsics.checkNotNullParameter(encodedName, "encodedName");
        return delegate.decodeName(encodedName);
    }

    @Override
    public long encodeFilesize(long filesize) {
        return delegate.encodeFilesize(filesize);
    }

    @Override
    public long decodeFilesize(long filesize) {
        return delegate.decodeFilesize(filesize);
    }

    @Override
    public void close() {
        if(closed.compareAndSet(false, true)) {
            // Inactive is recorded before the delegate is closed.
            session.markInactive(delegate);
            CloseablesKt.close(delegate, true);
        }
    }
}
