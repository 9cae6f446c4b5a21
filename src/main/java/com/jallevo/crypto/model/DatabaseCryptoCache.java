/*
 * Implements CryptoCache by forwarding each operation to the matching DBHelper crypto cache call,
 * with clear mapped to dropCrypto.
 */
package com.jallevo.crypto.model;

import androidx.annotation.NonNull;

import com.jallevo.database.DBHelper;

import javax.inject.Inject;

class DatabaseCryptoCache implements CryptoCache {

    private DBHelper dbHelper;

    @Inject
    DatabaseCryptoCache(DBHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    @Override
    public void set(@NonNull String key, byte[] data) {
        dbHelper.cryptoCacheSet(key, data);
    }

    @Override
    public byte[] get(@NonNull String key) {
        return dbHelper.cryptoCacheGet(key);
    }

    @Override
    public void remove(@NonNull String key) {
        dbHelper.cryptoCacheDelete(key);
    }

    @Override
    public void clear() {
        dbHelper.dropCrypto();
    }
}
