/*
 * Upload channel that writes bytes to a native stream, optionally encrypting them, and can then
 * store the uploaded content as a named file in a folder. The constructor creates the native
 * stream and registers its pointer with a guard that is given the static destroy. Writes and
 * saveContentToStorage require an open stream and fail with error code 16 after close, while
 * cancel and bytesUploaded go to native code without that check.
 */
package com.jallevo.crypto.io;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.crypto.model.Crypto;
import com.jallevo.crypto.model.CryptoException;
import com.jallevo.utils.references.JNIDeallocationGuard;

import java.io.IOException;
import java.io.OutputStream;

public final class PMobileOutputStream extends OutputStream {

    private static final JNIDeallocationGuard<PMobileOutputStream> DEALLOCATOR =
            new JNIDeallocationGuard<>(PMobileOutputStream::destroy);

    private final Crypto crypto;
    private final long nativePointer;

    private volatile boolean closed;

    /**
     * Creates a new upload channel.
     *
     * @param name The name of the upload.
     */
    public PMobileOutputStream(@NonNull Crypto crypto,
                               @NonNull String name,
                               boolean encrypt) throws CryptoException {
        this(crypto, name, encrypt, null);
    }


    /**
     * Creates a new upload channel
     *
     * @param name     The name of the upload.
     * @param endpoint The binary API endpoint to direct the upload to.
     */
    public PMobileOutputStream(@NonNull Crypto crypto,
                               @NonNull String name,
                               boolean encrypt,
                               @Nullable String endpoint) throws CryptoException {
        this.crypto = crypto;
        this.nativePointer = init(crypto, name, encrypt, endpoint);
        DEALLOCATOR.register(this, nativePointer);
    }

    @Override
    public void write(int b) throws IOException {
        checkNotClosed();
        // The int is narrowed to its low 8 bits, so 300 (0x12C) is written as 44 (0x2C).
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(@NonNull byte[] b, int off, int len) throws IOException {
        checkNotClosed();
        write(nativePointer, b, off, len);
    }

    @Override
    public void close() {
        // Close cancels the native channel once and marks it closed; destroy is not called from
        // here.
        if(!closed) {
            cancel(nativePointer);
            closed = true;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            // A channel that was never closed is cancelled through close, and super.finalize runs
            // even if close throws.
            if (!closed) {
                close();
            }
        } finally {
            super.finalize();
        }
    }

    /**
     * Cancels without setting closed, so after this call the closed check in the write methods
     * still passes.
     */
    public void cancel() {
        cancel(nativePointer);
    }

    public long bytesUploaded() {
        return bytesUploaded(nativePointer);
    }

    /**
     * Hands the folder id, name and modification time to native code and returns the native long
     * result.
     */
    public long saveContentToStorage(long folderId, String name, long modified) throws IOException {
        checkNotClosed();
        return saveStreamContent(nativePointer, folderId, name, modified);
    }

    private void checkNotClosed() throws IOException {
        if (closed) {
            throw new CryptoIOException("The stream has been closed.", 16);
        }
    }



    private native long init(@NonNull Crypto handle, @NonNull String name, boolean encrypt, @Nullable String endpoint) throws CryptoException;

    private native void write(long jstream, byte[] data, int offset, int length) throws CryptoIOException;

    private native void cancel(long jstream);

    private native long bytesUploaded(long jstream);

    private native long saveStreamContent(long pChannel, long folderId, @NonNull String name, long modified) throws CryptoIOException;

    private static native void destroy(long pChannel);
}
