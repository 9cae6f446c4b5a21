package com.jallevo.crypto;

/**
 * Converts between the size of a file and the size of its encrypted form.
 */
public interface CryptoSizeCalculator {

    long getEncryptedSize(long originalFilesize);

    long getDecryptedFileSize(long encryptedFilesize);
}
