/*
 * Contract for a screen that can show and hide a passcode prompt and, through ErrorDisplayView,
 * report errors such as ERROR_INVALID_PASSCODE, which is 100 here and in Companion.
 */
package com.jallevo.ui.passcode;

import com.jallevo.base.views.ErrorDisplayView;

public interface PasscodeLockView extends ErrorDisplayView {
    int ERROR_INVALID_PASSCODE = 100;

    PasscodeLockView.Companion Companion_3 = PasscodeLockView.Companion.$$INSTANCE;

    void displayPasscodePrompt();

    void dismissPasscodePrompt();

    final class Companion {
        public static final int ERROR_INVALID_PASSCODE = 100;
        static final Companion $$INSTANCE = new Companion();

        private Companion(){

        }
    }
}
