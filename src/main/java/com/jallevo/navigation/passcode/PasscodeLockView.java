/*
 * Declares a view that can show and dismiss a passcode prompt and, through ErrorDisplayView,
 * display errors.
 */
package com.jallevo.navigation.passcode;

import com.jallevo.base.views.ErrorDisplayView;

public interface PasscodeLockView extends ErrorDisplayView {
    /**
     * Holds the same value as Companion.ERROR_INVALID_PASSCODE, so either constant matches this
     * error code.
     */
    int ERROR_INVALID_PASSCODE = 100;

    void displayPasscodePrompt();

    void dismissPasscodePrompt();

    Companion Companion = new Companion();

    static final class Companion {

        /**
         *  Validation error for an invalid input of the passcode
         */
        public static final int ERROR_INVALID_PASSCODE = 100;

        private Companion() {
        }
    }
}
