/*
 * Static checks that throw NullPointerException for a null reference and IllegalArgumentException
 * for a false condition; both checkNotNull forms return the reference, so a caller can check and
 * assign in one expression.
 */
package com.jallevo.utils;

/**
 * Argument checks: a failed check throws at once, naming the message when one is given.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            // String.valueOf turns a null message into the text "null" instead of failing a second
            // time.
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }
}
