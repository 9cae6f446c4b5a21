/*
 * Checked exception with an optional message and cause; every constructor ends in the two-argument
 * one.
 */
package com.jallevo.backups;

public final class GooglePickerSessionException extends Exception {
    
    /**
     * Leaves both message and cause null.
     */
    public GooglePickerSessionException() {
        this(null, null);
    }
    
    /**
     * With a message and no cause.
     */
    public GooglePickerSessionException(String message) {
        this(message, null);
    }

    public GooglePickerSessionException(String message, Throwable cause) {
        super(message, cause);
    }
}
