/*
 * Streams file content from a native reader opened with an auth token, file id, hash, start
 * offset, encryption flag and endpoint. The constructor opens the reader, makes a zero-length
 * read, then asks native code for the file size and derives the bytes left after the offset. Reads
 * go straight to native code after a closed check, and close only cancels the reader. The pointer
 * is destroyed directly when construction fails; otherwise it is registered with the static guard,
 * whose release action destroys it.
 */
package com.jallevo.crypto;

import com.jallevo.jni.JNIDeallocationGuard;

import java.io.IOException;

public final class PMobileInputStream extends CryptoInputStream {

    private static final JNIDeallocationGuard<CryptoInputStream> DEALLOCATOR = new JNIDeallocationGuard<>(PMobileInputStream::releaseNative);

    private final long fileId;
    private final long fileHash;
    private final long offset;
    private final long filesize;
    private final long nativePointer;
    private final long contentLength;
    private final boolean encrypted;

    private final Crypto crypto;

    private volatile boolean closed;

    public PMobileInputStream(Crypto crypto, String authToken, long fileId, long fileHash, boolean encrypted, long offset, String endpoint) {
        super(endpoint);
        this.crypto = crypto;
        this.fileId = fileId;
        this.fileHash = fileHash;
        this.encrypted = encrypted;
        this.offset = offset;
        // Starts at 0 so the catch can tell whether native init returned a pointer that must be
        // destroyed.
        long pointer = 0L;
        try {
            pointer = init(crypto, authToken, getFileId(), getFileHash(), getOffset(), getEncrypted(), endpoint);
            // Zero-length read before querying the content length.
            read(pointer, null, 0, 0);
            // The size comes from native code only after the zero-length read, and the encryption
            // flag is passed along with the pointer.
            this.filesize = getContentLength(pointer, getEncrypted());
            // Bytes remaining from the start offset: a file size of 1000 with offset 200 gives a
            // content length of 800.
            this.contentLength = getFilesize() - getOffset();
            // Registration follows every step that can throw, so a failure above is cleaned up
            // only by the direct destroy in the catch, never by the guard as well.
            DEALLOCATOR.register(this, pointer);
            this.nativePointer = pointer;
        } catch (Throwable t) {
            if (pointer != 0L) {
                COMPANION.destroy(pointer);
            }
            throw sneakyThrow(t);
        }
    }

    @Override
    public long getFileHash() {
        return fileHash;
    }

    @Override
    public long getFileId() {
        return fileId;
    }

    @Override
    public long getOffset() {
        return offset;
    }

    @Override
    public long getFilesize() {
        return filesize;
    }

    @Override
    public long getContentLength() {
        return contentLength;
    }

    @Override
    public String toString() {
        return "PMobileInputStream[" +
                "fileId=" + getFileId() +
                ", fileHash=" + getFileHash() +
                ", offset=" + getOffset() +
                ", endpoint=\'" + getEndpoint() + '\'' +
                ", encrypted=" + getEncrypted() +
                ']';
    }

    @Override
    public int read() throws IOException {
        checkNotClosed();
        byte[] buffer = new byte[1];
        final int read = read(buffer, 0, 1);
        if (read == -1) {
            return -1;
        }
        // Masks the signed byte to 0..255 so a stored 0xFF reads as 255 and not as -1, which means
        // end of stream.
        return buffer[0] & 0xFF;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        checkNotClosed();
        // The native result, including -1 at end of stream, is returned unchanged.
        return read(nativePointer, b, off, len);
    }

    @Override
    public boolean getEncrypted() {
        return encrypted;
    }

    @Override
    public void close() {
        if (!closed) {
            if (nativePointer != 0L) {
                // Cancels without destroying; the pointer stays registered with the guard, and a
                // second close does nothing once closed is set.
                cancel(nativePointer);
            }
            closed = true;
        }
    }

    private void checkNotClosed() throws IOException {
        if (closed) {
            throw new CryptoIOException("The stream has been closed.", null, 16);
        }
    }

    private native long init(Crypto crypto, String authToken, long fileId, long fileHash, long offset, boolean encrypted, String endpoint) throws CryptoException;

    private native int read(long pointer, byte[] destination, int offset, int length) throws CryptoIOException;

    private native long getContentLength(long pointer, boolean encrypted) throws CryptoIOException;

    private native void cancel(long pointer);

    private static native void destroy(long pointer);

    private static void releaseNative(long pointer) {
        // Static, so the method reference held by the guard captures no stream; the constructor's
        // failure path uses the same COMPANION.destroy.
        COMPANION.destroy(pointer);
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

        private final void destroy(long pointer) {
            PMobileInputStream.destroy(pointer);
        }
    }
}
