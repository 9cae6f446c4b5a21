package com.jallevo.crypto;

/**
 * Store of the crypto key blobs, one per string key (handed to the native crypto library).
 */
public interface CryptoKeyStore {

    byte[] get(String key);

    void set(String key, byte[] data);

    void remove(String key);

    void clear();
}
