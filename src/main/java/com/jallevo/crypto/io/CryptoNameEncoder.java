/*
 * Wraps a native name encoder created for one folder key and folder id, turning plain file names
 * into encrypted ones and back. Encoding, decoding and close all lock on the instance, so close
 * cannot destroy the native object while a call is still using it. After close, every encode or
 * decode call fails with a CryptoException carrying error code 16.
 */
package com.jallevo.crypto.io;

import androidx.annotation.NonNull;

import com.jallevo.crypto.model.Crypto;
import com.jallevo.crypto.model.CryptoException;
import com.jallevo.utils.references.JNIDeallocationGuard;
import com.jallevo.utils.references.NativeObjectReference;

import java.io.Closeable;

public class CryptoNameEncoder implements Closeable {

    private static final JNIDeallocationGuard<CryptoNameEncoder> DEALLOCATOR =
            new JNIDeallocationGuard<>(CryptoNameEncoder::destroyNative);

    private final Crypto crypto;
    private final long nativePointer;
    private volatile boolean closed;
    private NativeObjectReference<CryptoNameEncoder> nativeReference;


    /**
     * If native init throws, the constructor fails before any pointer is registered with the
     * guard.
     */
    public CryptoNameEncoder(@NonNull Crypto crypto, String folderKey, long folderId) throws CryptoException {
        this.crypto = crypto;
        this.nativePointer = init(crypto, folderKey, folderId);
        this.nativeReference = DEALLOCATOR.register(this, nativePointer);
    }

    @NonNull
    public String encodeName(String plainTextName) throws CryptoException {
        synchronized (this) {
            checkNotClosed();
            return encodeName(nativePointer, plainTextName);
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
            // Runs once: it unregisters from the guard before destroying the native object
            // directly, then drops the reference, and later calls do nothing.
            if(!closed) {
                DEALLOCATOR.unregister(nativeReference);
                destroyNative(nativePointer);
                nativeReference = null;
                closed = true;
            }
        }
    }

    private void checkNotClosed() throws CryptoException {
        if (closed) {
            throw new CryptoException(16);
        }
    }

    private native long init(Crypto crypto, String folderName, long folderId) throws CryptoException;

    private native String encodeName(long ptr, String plaintTextName);

    private native String decodeName(long ptr, String encryptedName);

    private static native void destroyNative(long ptr);




}
