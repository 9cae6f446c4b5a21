/*
 * Encodes and decodes file names for one target folder through a native codec built from a Crypto
 * instance and an auth token. Name calls hold the instance lock and check the closed flag first,
 * so close, which takes the same lock, cannot free the codec during a call. Size conversions go to
 * the shared PMobileCryptoSizeCalculator and need no codec state. Close removes the pointer from
 * the static guard before destroying it; otherwise it stays registered with the guard, whose
 * release action destroys it.
 */
package com.jallevo.crypto;

import com.jallevo.jni.JNIDeallocationGuard;
import com.jallevo.jni.NativeObjectReference;

public final class PMobileCryptoCodec implements CryptoCodec {

    private static final JNIDeallocationGuard<PMobileCryptoCodec> DEALLOCATOR = new JNIDeallocationGuard<>(PMobileCryptoCodec::releaseNative);

    private final long targetFolderId;
    private final long nativePointer;
    private final Crypto crypto;

    private volatile boolean closed;
    /**
     * Set at construction and cleared by close, which changes it only under the lock.
     */
    private NativeObjectReference<PMobileCryptoCodec> nativeReference;

    public PMobileCryptoCodec(Crypto crypto, String token, long targetFolderId) {
        try {
            this.crypto = crypto;
            this.targetFolderId = targetFolderId;
            // Reads targetFolderId through the getter, so it relies on the field being assigned on
            // the line above; the try lets the checked CryptoException from native init escape via
            // sneakyThrow.
            this.nativePointer = init(crypto, token, getTargetFolderId());
            this.nativeReference = DEALLOCATOR.register(this, nativePointer);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public long getTargetFolderId() {
        return targetFolderId;
    }

    @Override
    public String encodeName(String name) throws CryptoException {
        synchronized (this) {
            checkNotClosed();
            return encodeName(nativePointer, name);
        }
    }

    @Override
    public String decodeName(String encodedName) throws CryptoException {
        synchronized (this) {
            checkNotClosed();
            return decodeName(nativePointer, encodedName);
        }
    }

    @Override
    public long encodeFilesize(long originalFilesize) {
        // Works even after close, since it touches no native codec.
        return PMobileCryptoSizeCalculator.INSTANCE.getEncryptedSize(originalFilesize);
    }

    @Override
    public long decodeFilesize(long encryptedFilesize) {
        return PMobileCryptoSizeCalculator.INSTANCE.getDecryptedFileSize(encryptedFilesize);
    }

    @Override
    public void close() {
        // The volatile read skips the lock once closed; the second check under the lock turns a
        // racing second close into a no-op, so destroyNative runs once.
        if (!closed) {
            synchronized (this) {
                if (!closed) {
                    // Unregistering before the direct destroy takes the pointer out of the guard,
                    // so the guard no longer holds a pointer that has been destroyed.
                    DEALLOCATOR.unregister(nativeReference);
                    COMPANION.destroyNative(nativePointer);
                    nativeReference = null;
                    closed = true;
                }
            }
        }
    }

    private void checkNotClosed() throws CryptoException {
        if (closed) {
            // Code 16 matches the one PMobileInputStream uses for a closed stream.
            throw new CryptoException(16);
        }
    }

    private native long init(Crypto crypto, String authToken, long targetFolderId) throws CryptoException;

    private native String encodeName(long pointer, String name);

    private native String decodeName(long pointer, String encodedName);

    private static native void destroyNative(long pointer);

    private static void releaseNative(long pointer) {
        COMPANION.destroyNative(pointer);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final Companion COMPANION = new Companion();

    public static final class Companion {

        private Companion() {
        }

        private final void destroyNative(long pointer) {
            PMobileCryptoCodec.destroyNative(pointer);
        }
    }
}
