/*
 * Unchecked exception with no message or fields; callers can only tell it apart by its type.
 */
package com.jallevo.login;

public final class NoServiceLocationsException extends IllegalStateException {
}
