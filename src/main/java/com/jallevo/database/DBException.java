package com.jallevo.database;

/**
 * Thrown by the cache lookups of the older screens when the cache does not hold what they ask
 * for (for example DBHelper.getFolderName of a folder that is not cached).
 */
public class DBException extends Exception {

    public DBException(String message) {
        super(message);
    }
}
