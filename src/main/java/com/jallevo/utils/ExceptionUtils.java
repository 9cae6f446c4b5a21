package com.jallevo.utils;

public class ExceptionUtils {
    /**
     * Returns the deepest cause, or e itself when it has none; stops at a cause that refers to
     * itself.
     */
    public static Throwable getRootCause(Throwable e) {
        Throwable cause;
        while ((cause = e.getCause()) != null && e != cause) {
            e = cause;
        }
        return e;
    }

    /**
     * Matches the exact class only, never subclasses, on e and each cause below it.
     */
    public static boolean hasCause(Throwable e, Class<? extends Throwable> type) {
        if (e.getClass().equals(type)) {
            return true;
        }

        // Walk down the cause chain, stopping at a self-referencing cause.
        Throwable cause = e;
        while (cause.getCause() != null && cause != cause.getCause()) {
            cause = cause.getCause();
            if (cause.getClass().equals(type)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Rethrows the given {@code Exception} without the compiler
     * forcing it to be checked.
     *
     * @param exception exception to rethrow
     */
    @SuppressWarnings("unchecked")
    public static <E extends Throwable> void throwAsUnchecked(Exception exception) throws E {
        // The cast is erased at runtime, so the checked exception is thrown unchanged.
        throw (E) exception;
    }
}
