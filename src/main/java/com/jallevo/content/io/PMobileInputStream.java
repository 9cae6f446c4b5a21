package com.jallevo.content.io;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jallevo.library.crypto.Crypto;
import com.jallevo.crypto.CryptoIOException;
import com.jallevo.utils.references.JNIDeallocationGuard;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * JNI based facade for a native download stream.
 */
public class PMobileInputStream extends InputStream {

    /**
     * DEALLOCATOR receives destroy and each instance's pointer. close() and finalize() only cancel
     * and never call destroy themselves.
     */
    private static final JNIDeallocationGuard<PMobileInputStream> DEALLOCATOR = new JNIDeallocationGuard<>(PMobileInputStream::destroy);

    // Native implementation pointer
    private final long nativePointer;


    // Stream metadata
    private long fileId;
    private long fileHash;
    private long offset;
    private String endpoint;
    private boolean encrypted;


    private final Crypto crypto;

    // State
    private volatile boolean closed;

    /**
     * Instantiates a new instance of an input stream.
     *
     * @param crypto    A configuration instance.
     * @param authToken An access token.
     * @param fileId    The file id.
     * @param fileHash  The file hash.
     * @param offset    The offset.
     * @param encrypted Whether the stream content is encrypted.
     * @throws IOException If the stream could not be open an {@link IOException} will be thrown.
     */
    public PMobileInputStream(@NonNull Crypto crypto,
                              @NonNull String authToken,
                              long fileId,
                              long fileHash,
                              long offset,
                              boolean encrypted) throws IOException {
        this(crypto, authToken, fileId, fileHash, offset, encrypted, null);
    }

    /**
     * Instantiates a new instance of an input stream.
     *
     * @param crypto    A configuration instance.
     * @param authToken An access token.
     * @param fileId    The file id.
     * @param fileHash  The file hash.
     * @param offset    The offset.
     * @param encrypted Whether the stream content is encrypted.
     * @param endpoint  The remote API endpoint.
     * @throws IOException If the stream could not be open an {@link IOException} will be thrown.
     */
    public PMobileInputStream(@NonNull Crypto crypto,
                              @NonNull String authToken,
                              long fileId,
                              long fileHash,
                              long offset,
                              boolean encrypted,
                              @Nullable String endpoint) throws IOException {

        this.crypto = crypto;
        try {
            // If init throws, nothing is registered and no instance exists to clean up.
            this.nativePointer = init(crypto, authToken, fileId, fileHash, offset, encrypted, endpoint);
            DEALLOCATOR.register(this, nativePointer);
        } catch (CryptoIOException e) {
            // Error code 15 signals a missing remote file
            throw e.getErrorCode() == 15 ? new FileNotFoundException() : e;
        }

        this.fileId = fileId;
        this.fileHash = fileHash;
        this.offset = offset;
        this.endpoint = endpoint;
        this.encrypted = encrypted;
    }

    @Override
    public int read() throws IOException {
        checkNotClosed();

        byte[] buffer = new byte[1];
        // Masking keeps the result in 0..255, so a 0xFF byte cannot be mistaken for -1, end of
        // stream.
        return read(buffer, 0, 1) != -1 ? buffer[0] & 0xFF : -1;
    }

    @Override
    public int read(@NonNull byte[] b, int off, int len) throws IOException {
        // This is checked explicitly because @NonNull is not enforced at runtime.
        if (b == null) {
            throw new NullPointerException("Buffer is null.");
        }

        checkNotClosed();
        return read(nativePointer, b, off, len);
    }

    public long getContentLength() throws IOException {
        checkNotClosed();
        // A zero-length read with no buffer is issued before the length is asked for. closed is
        // volatile and is checked again afterwards, since close() may run on another thread during
        // that call.
        read(nativePointer, null, 0, 0);
        checkNotClosed();
        return getContentLength(nativePointer, encrypted);
    }

    @Override
    public void close() {
        // Second and later calls do nothing.
        if (!closed) {
            cancel(nativePointer);
            closed = true;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            if (!closed) {
                close();
            }
        } finally {
            super.finalize();
        }
    }

    private void checkNotClosed() throws IOException {
        if (closed) {
            // Every operation after close fails with code 16, the same code PMobileOutputStream
            // uses for a closed stream.
            throw new CryptoIOException("The stream has been closed.", 16);
        }
    }

    @Override
    public String toString() {
        return "PMobileInputStream[" +
                "fileId=" + fileId +
                ", fileHash=" + fileHash +
                ", offset=" + offset +
                ", endpoint='" + endpoint + '\'' +
                ", encrypted=" + encrypted +
                ']';
    }

    /**
     * Returns the native pointer that every other native method takes.
     */
    private native long init(Crypto crypto,
                             String authToken,
                             long fileId,
                             long fileHash,
                             long offset,
                             boolean encrypted,
                             String endpoint) throws CryptoIOException;

    private static native void destroy(long pointer);

    private native int read(long nativePointer, byte[] b, int offset, int size) throws CryptoIOException;

    private native long getContentLength(long nativePointer, boolean encrypted) throws CryptoIOException;

    private native void cancel(long pointer);

}
