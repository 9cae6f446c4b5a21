/*
 * Wraps native encoder state, bound to one Crypto session, token and folder id, that encrypts and
 * decrypts file and folder names. The constructor creates that state and rejects it with a
 * CryptoException unless its status check returns 512. encodeName, decodeName and close
 * synchronize on the encoder, so native calls never overlap each other or the destruction of the
 * state. After close, further calls throw CryptoException(16). Closing twice does nothing, and
 * finalize closes an encoder its owner forgot.
 */
package com.jallevo.library.crypto;

import android.support.annotation.NonNull;

import com.jallevo.crypto.model.CryptoException;

import java.io.Closeable;

public class CryptoNameEncoder implements Closeable {

    private final long nativePointer;
    private final Crypto crypto;
    /**
     * Volatile so that finalize, which reads it without the lock, sees a close made on another
     * thread.
     */
    private volatile boolean closed;

    public CryptoNameEncoder(@NonNull Crypto crypto, String token, long folderId) throws CryptoException {
        this.crypto = crypto;
        this.nativePointer = init(crypto, token, folderId);
        int status = checkStatus(nativePointer, 1);
        if (status != 512) {
            throw new CryptoException(status);
        }
    }

    private native long init(Crypto crypto, String token, long folderId) throws CryptoException;

    @NonNull
    public String encodeName(String name) throws CryptoException {
        synchronized (this) {
            checkNotClosed();
            return encodeName(nativePointer, name);
        }
    }

    @NonNull
    public String decodeName(String encryptedName) throws CryptoException {
        synchronized (this) {
            checkNotClosed();
            return decodeName(nativePointer, encryptedName);
        }

    }

    @Override
    public void close() {
        synchronized (this) {
            if (!closed) {
                destroyNative(nativePointer);
                // Set only after destroyNative returns and while the lock is held, so no encode or
                // decode can reach the pointer once it has been freed.
                closed = true;
            }
        }
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            if (!closed) {
                close();
            }
        }
        finally {
            super.finalize();
        }
    }

    private void checkNotClosed() throws CryptoException {
        if (closed) {
            throw new CryptoException(16);
        }
    }

    private native String encodeName(long nativePointer, String name);

    private native String decodeName(long nativePointer, String encryptedName);

    private native int checkStatus(long nativePointer, int status);

    private native void destroyNative(long nativePointer);

}
