/*
 * Abstract wrapper around another CryptoOutputStream. Writes, acknowledgement, commit, close and
 * the byte counters all pass to the delegate, so a subclass overrides only the steps it alters.
 */
package com.jallevo.crypto;

import kotlin.jvm.internal.Intrinsics;

public abstract class DelegatingCryptoOutputStream extends CryptoOutputStream {

    private final CryptoOutputStream delegate;

    public final CryptoOutputStream getDelegate() {
        return this.delegate;
    }

    @Override
    public long acknowledge_HG0u8IE(long bytes, long timeout) throws CryptoIOException {
        // Bytes and timeout pass through unchanged, and the delegate's return value or
        // CryptoIOException reaches the caller as is.
        return this.delegate.acknowledge_HG0u8IE(bytes, timeout);
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public UploadMetadata commit(long folderId, String remoteName, Long created, Long modified,
            UploadConflictResolution conflictResolution) throws CryptoIOException {
        Intrinsics.checkNotNullParameter(remoteName, "remoteName");
        Intrinsics.checkNotNullParameter(conflictResolution, "conflictResolution");
        // Commit is handled entirely by the delegate; created and modified are nullable Long
        // values passed through as given.
        return this.delegate.commit(folderId, remoteName, created, modified, conflictResolution);
    }

    @Override
    public long getBytesAcknowledged() {
        // The counters report the wrapped stream's progress.
        return this.delegate.getBytesAcknowledged();
    }

    @Override
    public long getBytesSent() {
        return this.delegate.getBytesSent();
    }

    @Override
    public long getBytesWritten() {
        return this.delegate.getBytesWritten();
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws CryptoIOException {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        this.delegate.write(buffer, offset, length);
    }

    public DelegatingCryptoOutputStream(CryptoOutputStream delegate) {
        // As with the input wrapper, a null delegate fails at getEndpoint before the named check
        // runs.
        super(delegate.getEndpoint());
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }
}
