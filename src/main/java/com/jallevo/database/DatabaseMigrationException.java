/*
 * Checked exception for a failed database migration, built from nothing, a message, or a message
 * and cause.
 */
package com.jallevo.database;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Thrown when a database migration has failed.
 */
public final class DatabaseMigrationException extends Exception {

    public DatabaseMigrationException(){
        this(null, null, 3, null);
    }

    public DatabaseMigrationException(String message) {
        this(message, null);
    }

    public DatabaseMigrationException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Default-argument bridge: bit 1 of mask drops message and bit 2 drops cause, so the
     * no-argument constructor's mask 3 yields null for both.
     */
    public DatabaseMigrationException(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
    }
}
