package com.jallevo.content.io;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jallevo.library.crypto.Crypto;
import com.jallevo.crypto.CryptoException;
import com.jallevo.crypto.CryptoIOException;
import com.jallevo.utils.references.JNIDeallocationGuard;

import java.io.IOException;
import java.io.OutputStream;

/**
 * JNI based facade for a native upload stream.
 */
public final class PMobileOutputStream extends OutputStream {

    /**
     * DEALLOCATOR receives destroy and each instance's pointer. close() only cancels.
     */
    private static final JNIDeallocationGuard<PMobileOutputStream> DEALLOCATOR = new JNIDeallocationGuard<>(PMobileOutputStream::destroy);

    // The native implementation pointer
    private final long nativePointer;

    // The configuration instance
    private final Crypto crypto;

    private volatile boolean closed;

    public PMobileOutputStream(@NonNull Crypto crypto,
                               @NonNull String authToken,
                               boolean encrypt) throws CryptoException {

        this(crypto, authToken, encrypt, null);
    }

    public PMobileOutputStream(@NonNull Crypto crypto,
                               @NonNull String authToken,
                               boolean encrypt,
                               @Nullable String endpoint) throws CryptoException {

        this.crypto = crypto;
        // If init throws, nothing is registered and the constructor fails.
        nativePointer = init(crypto, authToken, encrypt, endpoint);
        DEALLOCATOR.register(this, nativePointer);
    }

    @Override
    public void write(int oneByte) throws IOException {
        checkNotClosed();
        // A single byte goes through the array overload, so there is one native write path.
        write(new byte[]{(byte) oneByte}, 0, 1);
    }

    @Override
    public void write(@NonNull byte[] buffer, int offset, int count) throws IOException {
        checkNotClosed();
        write(nativePointer, buffer, offset, count);
    }


    @Override
    public void close() {
        // Closing cancels rather than commits. saveContentToStorage must therefore be called
        // before close, because it fails once closed is set.
        if(!closed) {
            cancel(nativePointer);
            closed = true;
        }
    }
    @Override
    protected void finalize() throws Throwable {
        try {
            if(!closed) {
                close();
            }
        } finally {
            super.finalize();
        }
    }

    /**
     * Cancels the upload (if ongoing) of this stream.
     */
    public void cancel() {
        // Unlike close(), this leaves closed unset, so checkNotClosed still lets write and
        // saveContentToStorage through afterwards.
        cancel(nativePointer);
    }

    /**
     * There is no closed check here, so the native counter can still be read after close().
     */
    public long bytesUploaded() {
        return bytesUploaded(nativePointer);
    }

    /**
     * Saves the content of this stream to the remote API.
     *
     * @param folderId The id of the remote folder to save the data to.
     * @param remoteName The name for the remote file.
     * @param lastModified The last modified date for the new file.
     * @throws IOException If the content of the stream cannot be saved an IOException will be thrown.
     */
    public long saveContentToStorage(long folderId, String remoteName, long lastModified) throws IOException {
        // Returns the value from the native save as is.
        checkNotClosed();
        return saveStreamContent(nativePointer, folderId, remoteName, lastModified);
    }

    private void checkNotClosed() throws IOException {
        if(closed) {
            throw new CryptoIOException("The stream has been closed.", 16);
        }
    }

    private native long init(@NonNull Crypto crypto,
                             @NonNull String authToken,
                             boolean encrypt,
                             @Nullable String endpoint) throws CryptoException;

    private native long saveStreamContent(long pointer, long folderId, @NonNull String remoteName, long lastModified) throws CryptoIOException;

    private static native void destroy(long pointer);

    private native void write(long nativePointer, @NonNull byte[] buffer, int offset, int count) throws CryptoIOException;

    private native void cancel(long nativePointer);

    private native long bytesUploaded(long nativePointer);
}
