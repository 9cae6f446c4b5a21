package com.jallevo.crypto;

import java.io.Closeable;

/**
 * Encodes and decodes the names and sizes of the entries in one encrypted folder.
 */
public interface CryptoCodec extends Closeable {

    long getTargetFolderId();

    String encodeName(String name) throws CryptoException;

    String decodeName(String encodedName) throws CryptoException;

    long encodeFilesize(long originalFilesize);

    long decodeFilesize(long encryptedFilesize);

    @Override
    void close();
}
