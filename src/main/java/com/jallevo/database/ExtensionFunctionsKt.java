package com.jallevo.database;

/**
 * Holds the SQLite function flag used when registering SQL functions.
 */
public final class ExtensionFunctionsKt {

    // Value of SQLite's SQLITE_DIRECTONLY function flag
    public static final int FLAG_DIRECTONLY = 0x00080000;

}
