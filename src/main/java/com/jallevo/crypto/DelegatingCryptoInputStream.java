/*
 * Abstract wrapper around another CryptoInputStream. Reads, close and the file metadata getters
 * (encrypted flag, file id, hash, content length, offset and size) all go to the delegate, so a
 * subclass overrides only what it changes.
 */
package com.jallevo.crypto;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public abstract class DelegatingCryptoInputStream extends CryptoInputStream {

    private final CryptoInputStream delegate;

    public final CryptoInputStream getDelegate() {
        return this.delegate;
    }

    @Override
    public int read() throws IOException {
        return this.delegate.read();
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(buffer, "b");
        return this.delegate.read(buffer, byteOffset, byteCount);
    }

    @Override
    public void close() {
        // Closing the wrapper closes the wrapped stream.
        this.delegate.close();
    }

    @Override
    public boolean getEncrypted() {
        return this.delegate.getEncrypted();
    }

    @Override
    public long getFileId() {
        return this.delegate.getFileId();
    }

    @Override
    public long getFileHash() {
        return this.delegate.getFileHash();
    }

    @Override
    public long getContentLength() {
        return this.delegate.getContentLength();
    }

    @Override
    public long getOffset() {
        return this.delegate.getOffset();
    }

    @Override
    public long getFilesize() {
        return this.delegate.getFilesize();
    }

    public DelegatingCryptoInputStream(CryptoInputStream delegate) {
        // The superclass takes the delegate's endpoint, and because this runs before the null
        // check, a null delegate fails inside getEndpoint.
        super(delegate.getEndpoint());
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }
}
