/*
 * Wraps a native codec handle that encodes and decodes file names for one target folder, built
 * from a Crypto instance and a password. The constructor creates the handle and registers it with
 * a shared deallocation guard, and close() unregisters and destroys it at most once. The name
 * methods lock the instance and refuse to run after close, while the size conversions call static
 * Crypto helpers and never touch the handle.
 */
package com.jallevo.crypto;

import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.references.JNIDeallocationGuard;
import com.jallevo.utils.references.NativeObjectReference;

import java.util.Objects;

public class NativeCryptoCodec implements CryptoCodec {

    /**
     * One guard serves all instances; it is given destroyNative as the function that frees a
     * registered pointer.
     */
    private static final JNIDeallocationGuard<NativeCryptoCodec> DEALLOCATOR =
            new JNIDeallocationGuard<>(NativeCryptoCodec::destroyNative);

    private final Crypto crypto;
    private final long targetFolderId;
    private final long nativePointer;

    private NativeObjectReference<NativeCryptoCodec> nativeReference;
    private volatile boolean closed;

    public NativeCryptoCodec(Crypto crypto,
                             String password,
                             long targetFolderId)
            throws CryptoException, ApiException {
        this.crypto = Objects.requireNonNull(crypto);
        this.targetFolderId = targetFolderId;
        // Both arguments are null-checked before native init runs, and if init throws, nothing is
        // registered with the guard.
        nativePointer = init(crypto, Objects.requireNonNull(password), targetFolderId);
        nativeReference = DEALLOCATOR.register(this, nativePointer);
    }

    private native long init(Crypto crypto, String password, long targetFolderId)
            throws CryptoException, ApiException;

    private void checkNotClosed() throws CryptoException {
        if (closed) {
            throw new CryptoException(16);
        }
    }

    @Override
    public void close() {
        // The lock and the flag together make close run its body only once, and name calls that
        // hold the same lock cannot overlap with the handle being freed; after close they throw
        // through checkNotClosed.
        synchronized (this) {
            if (!closed) {
                DEALLOCATOR.unregister(nativeReference);
                destroyNative(nativePointer);
                nativeReference = null;
                closed = true;
            }
        }
    }

    @Override
    public long decodeFilesize(long encodedSize) {
        return Crypto.getDecryptedFileSize(encodedSize);
    }

    @Override
    public String decodeName(String encodedName) throws CryptoException {
        Objects.requireNonNull(encodedName);
        synchronized (this) {
            checkNotClosed();
            return decodeName(nativePointer, encodedName);
        }
    }

    @Override
    public long encodeFilesize(long decodedSize) {
        return Crypto.getEncryptedSize(decodedSize);
    }

    @Override
    public String encodeName(String decodedName) throws CryptoException {
        Objects.requireNonNull(decodedName);
        synchronized (this) {
            checkNotClosed();
            return encodeName(nativePointer, decodedName);
        }
    }

    @Override
    public long getTargetFolderId() {
        return targetFolderId;
    }

    private static native void destroyNative(long nativePtr);

    private native String encodeName(long nativePtr, String decodedName);

    private native String decodeName(long nativePointer, String encodedName);
}
