/*
 * An OutputStream whose writes go straight to a native upload stream, created from a Crypto
 * instance, a token, an encryption flag and an optional endpoint. The native handle is fixed at
 * construction. close(), cancel() and saveContentToStorage share the instance lock and the closed
 * flag, so native teardown runs once. Saving is only accepted before close.
 */
package com.jallevo.library.crypto;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.OutputStream;

public final class CryptoUploadStream extends OutputStream {

    public CryptoUploadStream(Crypto crypto, @NonNull String token, boolean useEncryption, @Nullable String endpoint) throws CryptoException {
        nativePointer = create(crypto.getNativePointer(), token, useEncryption, endpoint);
    }

    private native long create(long cryptoPointer, @NonNull String token, boolean useEncryption, @Nullable String endpoint)
            throws CryptoException;

    private static native long saveStreamContent(long nativePointer, long folderId, @NonNull String name, long modifiedDate) throws CryptoException;

    private static native void write(long nativePointer, byte[] buffer, int offset, int count) throws CryptoIOException;

    private static native void close(long nativePointer);

    private static native void cancel(long nativePointer);

    private static native long bytesUploaded(long nativePointer);

    private final long nativePointer;
    private boolean closed;

    @Override
    public void write(int oneByte) throws CryptoIOException {
        // Wraps the byte in a one-element array. The cast keeps only the low 8 bits, so 0x1FF is
        // sent as (byte) 0xFF.
        write(new byte[] { (byte) oneByte }, 0, 1);
    }

    @Override
    public void write(@NonNull byte[] buffer, int offset, int count) throws CryptoIOException {
        write(nativePointer, buffer, offset, count);
    }

    @Override
    public void close() {
        synchronized (this) {
            if (!closed) {
                // Cancel and close both happen under the lock before closed is set, so a
                // concurrent saveContentToStorage or cancel() never reaches a released handle.
                cancel(nativePointer);
                close(nativePointer);
                closed = true;
            }
        }
    }

    public void cancel() {
        synchronized (this) {
            if (!closed) {
                // Cancelling does not set closed, so a later close() still releases the native
                // stream.
                cancel(nativePointer);
            }
        }
    }

    public long bytesUploaded() {
        // Reads the counter straight from the native handle, without taking the lock.
        return bytesUploaded(nativePointer);
    }

    public long saveContentToStorage(long folderId, String remoteName, long lastModified) throws CryptoException {
        synchronized (this) {
            if (closed) {
                // Once closed, saving is refused with a CryptoException rather than passing the
                // released handle to native code.
                throw new CryptoException(16);
            } else {
                return saveStreamContent(nativePointer, folderId, remoteName, lastModified);
            }
        }
    }
}
