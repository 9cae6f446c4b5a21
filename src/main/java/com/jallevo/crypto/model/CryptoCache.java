package com.jallevo.crypto.model;

import androidx.annotation.NonNull;

/**
 * Key-to-bytes store handed to Crypto's native init; clear() removes every entry.
 */
interface CryptoCache {

    /**
     * Writes data associated with a key to the cache
     */
    void set(@NonNull String key, byte[] data);

    byte[] get(@NonNull String key);

    void remove(@NonNull String key);

    void clear();

}
