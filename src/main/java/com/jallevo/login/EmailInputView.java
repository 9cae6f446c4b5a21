/*
 * Error display contract for email input, defining the invalid-email and email-already-used codes,
 * with the same values repeated on a single shared Companion holder.
 */
package com.jallevo.login;

import com.jallevo.base.views.ErrorDisplayView;

public interface EmailInputView extends ErrorDisplayView {

    int ERROR_EMAIL_USED = 2038;
    int ERROR_INVALID_EMAIL = 2018;

    Companion COMPANION = Companion.$$INSTANCE;

    public static final class Companion {

        public static final int ERROR_EMAIL_USED = 2038;
        public static final int ERROR_INVALID_EMAIL = 2018;
        public static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
