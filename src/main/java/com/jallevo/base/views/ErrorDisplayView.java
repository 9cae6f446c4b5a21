package com.jallevo.base.views;

import java.util.Map;

public interface ErrorDisplayView {
    int ERROR_GENERAL = 0x01;
    int ERROR_NETWORK = 0x02;

    /**
     * Displays the error with the given code.
     *
     * @param errorCode the code of the error that is being displayed.
     * @param args      additional data needed by the view.
     * @return {@code true} if the error was displayed.
     * {@code false} means that the view does not handle the error code.
     */
    boolean displayError(int errorCode, Map<String, ?> args);

    /**
     * Mirrors the interface constants as static fields. The values must stay equal to
     * ERROR_GENERAL and ERROR_NETWORK above, because implementations switch on these copies.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    final class Companion {
        public static final int ERROR_GENERAL = 0x01;
        public static final int ERROR_NETWORK = 0x02;
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
