/*
 * Callback contract for the outcome of a sign-in attempt; every outcome carries the SignInMethod
 * used, and success also carries the AccountEntry.
 */
package com.jallevo.login;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.SignInMethod;
import com.jallevo.account.TwoFactorData;

public interface LoginResultListener {

    void onLoginSuccess(AccountEntry entry, SignInMethod signInMethod);

    void onLoginCancelled(SignInMethod signInMethod);

    void onLoginFailed(SignInMethod signInMethod);

    /**
     * This outcome needs a second factor; it passes the TwoFactorData and the user name.
     */
    void onTwoFactorAuthenticationNeeded(TwoFactorData twoFactorData, String userName, SignInMethod signInMethod);

    void onEmailVerificationNeeded(String email, SignInMethod signInMethod);
}
