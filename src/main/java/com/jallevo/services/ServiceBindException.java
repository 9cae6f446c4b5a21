/*
 * Checked exception that bindToService throws when a bind is refused, fails or is interrupted.
 */
package com.jallevo.services;

public class ServiceBindException extends Exception {
    public ServiceBindException(Throwable cause) {
        super(cause);
    }

    public ServiceBindException(String message, Throwable cause) {
        super(message, cause);
    }

    public ServiceBindException(String message) {
        super(message);
    }
}
