/*
 * View contract for login: on top of loading and error display from its two parent interfaces, it
 * shows a finished login, sends a verification email, or starts a two-factor step. Error codes
 * 2000 to 2004 are interface constants, copied into a nested Companion with the same names and
 * values.
 */
package com.jallevo.login;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.TwoFactorData;
import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.LoadingStateView;

import static com.jallevo.login.LoginView.Companion.INSTANCE;

public interface LoginView extends LoadingStateView, ErrorDisplayView {

    /**
     * The five codes run consecutively from 2000 to 2004; a new code needs an unused value, or
     * callers that compare codes could not tell the two apart.
     */
    int INVALID_CREDENTIALS = 2000;
    int ERROR_ACCOUNT_MISMATCH = 2001;
    int UNSUPPORTED_AUTH_TYPE = 2002;
    int LOGIN_NOT_ALLOWED = 2003;
    int USER_ACCOUNT_TRANSFERRING = 2004;
    /**
     * Refers to the single Companion object, imported statically here as INSTANCE.
     */
    Companion COMPANION = INSTANCE;

    void displaySuccessfulLogin(AccountEntry entryUser);

    void sendVerificationEmail(String email);

    void startTwoFactor(TwoFactorData twoFactorData, String mail);


    /**
     * Object containing error code constants only.
     */
    final class Companion {
        public static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Each constant is read from the matching interface constant, so the two sets always have
         * equal values.
         */
        public static final int INVALID_CREDENTIALS = LoginView.INVALID_CREDENTIALS;
        public static final int ERROR_ACCOUNT_MISMATCH = LoginView.ERROR_ACCOUNT_MISMATCH;
        public static final int UNSUPPORTED_AUTH_TYPE = LoginView.UNSUPPORTED_AUTH_TYPE;
        public static final int LOGIN_NOT_ALLOWED = LoginView.LOGIN_NOT_ALLOWED;
        public static final int USER_ACCOUNT_TRANSFERRING = LoginView.USER_ACCOUNT_TRANSFERRING;
    }
}
