/*
 * Reads a server file through a native stream, starting at a byte offset, optionally encrypted and
 * optionally aimed at a given endpoint. The constructor opens the native stream and registers its
 * pointer with a guard that is given the static destroy, and reads then go to native code until
 * close cancels the stream. Each read method and getContentLength checks the volatile closed flag
 * first and fails with error code 16 once it is set.
 */
package com.jallevo.crypto.io;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.crypto.model.Crypto;
import com.jallevo.crypto.model.CryptoException;
import com.jallevo.utils.references.JNIDeallocationGuard;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class PMobileInputStream extends InputStream {

    private static final JNIDeallocationGuard<PMobileInputStream> DEALLOCATOR =
            new JNIDeallocationGuard<>(PMobileInputStream::destroy);

    private final long nativePointer;
    private final Crypto crypto;

    private long fileId;
    private long fileHash;
    private long offset;
    private String endpoint;
    private boolean encrypted;

    private volatile boolean closed;

    /**
     * Creates a new PMobileInputStream
     * @param crypto the cryptographic layer instance
     * @param serverPath the server path to the file
     *
     * @throws CryptoException if an unspecified crypto error has occurred.
     * @throws FileNotFoundException if the server path is invalid
     */
    public PMobileInputStream(@NonNull Crypto crypto,
                              @NonNull String serverPath,
                              long fileId, long fileHash, long offset,
                              boolean encrypted) throws CryptoException, FileNotFoundException {
        this(crypto, serverPath, fileId, fileHash,  offset, encrypted, null);
    }

    /**
     * Creates a new PMobileInputStream
     * @param crypto the cryptographic layer instance
     * @param serverPath the server path to the file
     *
     * @throws CryptoException if an unspecified crypto error has occurred.
     * @throws FileNotFoundException if the server path is invalid
     */
    public PMobileInputStream(@NonNull Crypto crypto,
                              @NonNull String serverPath,
                              long fileId, long fileHash, long offset,
                              boolean encrypted, @Nullable String endpoint) throws CryptoException, FileNotFoundException {
        this.crypto = crypto;

        try {
            nativePointer = init(crypto, serverPath, fileId, fileHash,  offset, encrypted, endpoint);
            DEALLOCATOR.register(this, nativePointer);
        } catch (CryptoException e) {
            // Native error code 15 is raised as FileNotFoundException, as the constructor contract
            // promises for an invalid path, and the CryptoException is not chained. Any other code
            // is rethrown unchanged.
            if(e.getErrorCode() == 15) {
                throw new FileNotFoundException();
            } else {
                throw e;
            }
        }

        // These fields are assigned only after native init succeeds; fileId, fileHash, offset and
        // endpoint are read back only by toString.
        this.fileId = fileId;
        this.fileHash = fileHash;
        this.offset = offset;
        this.endpoint = endpoint;
        this.encrypted = encrypted;
    }

    @Override
    public int read() throws IOException {
        checkNotClosed();

        byte[] result = new byte[1];
        if (read(result, 0, 1) == -1) {
            return -1;
        }
        // Masking turns the signed byte into the range 0 to 255, so byte 0xFF, which is -1,
        // becomes 255 and is never mistaken for the end-of-stream -1.
        return result[0] & 0xFF;
    }

    @Override
    public int read(@NonNull byte[] b, int off, int len) throws IOException {
        // The explicit check is needed because @NonNull is not enforced at run time, and without
        // it a null buffer would reach native code.
        if (b == null) {
            throw new NullPointerException("Buffer is null.");
        }

        checkNotClosed();

        return read(nativePointer, b, off, len);
    }

    public long getContentLength() throws IOException{
        checkNotClosed();
        // A zero-length read with a null buffer is issued before the length is requested, and
        // closed is checked again afterwards because close may run on another thread during that
        // native call.
        read(nativePointer, null, 0, 0);
        checkNotClosed();

        // The encrypted flag given at construction is passed as the native decrypted argument.
        return getContentLength(nativePointer, encrypted);
    }


    @Override
    public void close() {
        // Close calls cancel, not destroy, which is only handed to the guard; repeated calls do
        // nothing once closed is set.
        if(!closed) {
            cancel(nativePointer);
            closed = true;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        // Closes a stream that was never closed, and super.finalize runs even if close throws.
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

    private native long init(Crypto crypto, String serverPath, long fileId, long fileHash, long offset, boolean encrypted, String endpoint) throws CryptoException;

    private native long getContentLength(long jstream, boolean decrypted) throws CryptoIOException;

    private native int read(long jstream, byte[] data, int offset, int length) throws CryptoIOException;

    private native void cancel(long jstream);

    private static native void destroy(long jstream);


}
