/*
 * Checked exception with no message or fields; only its type carries meaning.
 */
package com.jallevo.navigation.passcode;

public final class InvalidPasscodeLockException extends Exception {}
