package com.jallevo.backups;

public final class GooglePickerSessionException extends Exception {
    
    /**
     * The no-argument form leaves both message and cause null.
     */
    public GooglePickerSessionException() {
        this(null, null);
    }
    
    public GooglePickerSessionException(String message, Throwable cause) {
        super(message, cause);
    }
}
