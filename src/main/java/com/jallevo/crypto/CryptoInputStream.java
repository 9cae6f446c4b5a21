package com.jallevo.crypto;

import java.io.IOException;
import java.io.InputStream;

/**
 * Abstract input streams for reading encrypted file content.
 */
public abstract class CryptoInputStream extends InputStream {

    private final String endpoint;

    public CryptoInputStream(String endpoint) {
        this.endpoint = endpoint;
    }

    /**
     * Redeclared without throws IOException, so callers of close() need not catch it and
     * subclasses cannot throw it.
     */
    @Override
    public abstract void close();

    public final String getEndpoint() {
        return endpoint;
    }

    /**
     * The hash of the remote file.
     */
    public abstract long getFileHash();

    public abstract long getOffset();

    /**
     * The number of bytes to read.
     */
    public abstract long getContentLength();

    /**
     * The size of the whole file.
     */
    public abstract long getFilesize();

    /**
     * The id of the remote file.
     */
    public abstract long getFileId();

    public abstract boolean getEncrypted();

    @Override
    public abstract int read() throws IOException;

    /**
     * InputStream.read(byte[]) delegates here, so this method is the bulk read path for all
     * callers.
     */
    @Override
    public abstract int read(byte[] b, int off, int len) throws IOException;
}
