/*
 * Declares a view that can display errors, together with the int error codes it recognises.
 * Companion repeats each value as a static field, so the codes can be reached either on the
 * interface or through Companion.
 */
package com.jallevo.login;

import com.jallevo.base.views.ErrorDisplayView;

public interface PasswordInputView extends ErrorDisplayView {

    Companion Companion = new Companion();

    int ERROR_WRONG_PASSWORD = 1125;

    int ERROR_PASSWORD_TOO_SHORT = 2032;

    int ERROR_PASSWORD_SPACES = 2033;

    int ERROR_PASSWORD_SIMILAR_CHARS = 2034;

    int ERROR_PASSWORD_CONSECUTIVE_CHARS = 2035;

    final class Companion {
        public static final int ERROR_WRONG_PASSWORD = 1125;

        public static final int ERROR_PASSWORD_TOO_SHORT = 2032;

        public static final int ERROR_PASSWORD_SPACES = 2033;

        public static final int ERROR_PASSWORD_SIMILAR_CHARS = 2034;

        public static final int ERROR_PASSWORD_CONSECUTIVE_CHARS = 2035;

        private Companion() {
        }
    }
}
