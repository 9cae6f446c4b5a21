/*
 * A CryptoCache that stores byte-array values by string key in the database. Its set, get and
 * remove methods each delegate one-to-one to cryptoCacheSet, cryptoCacheGet and cryptoCacheDelete
 * on DBHelper.
 */
package com.jallevo.library.crypto;

import android.support.annotation.NonNull;

import com.jallevo.database.DBHelper;

import javax.inject.Inject;

class DatabaseCryptoCache implements CryptoCache {

    private DBHelper dbHelper;

    @Inject
    DatabaseCryptoCache(DBHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    @Override
    public void set(@NonNull String key, byte[] value) {
        dbHelper.cryptoCacheSet(key, value);
    }

    @Override
    public byte[] get(@NonNull String key) {
        return dbHelper.cryptoCacheGet(key);
    }

    @Override
    public void remove(@NonNull String key) {
        dbHelper.cryptoCacheDelete(key);
    }
}
