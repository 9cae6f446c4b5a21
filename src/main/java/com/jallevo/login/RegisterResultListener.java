/*
 * Callback contract for registration outcomes, each tagged with a SignInMethod, plus two requests
 * without arguments: pick a service location and show the terms of service.
 */
package com.jallevo.login;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.SignInMethod;

public interface RegisterResultListener {

    void onRegisterSuccess(AccountEntry entry, SignInMethod signInMethod);

    void onRegisterCancelled(SignInMethod signInMethod);

    void onRegisterFailed(SignInMethod signInMethod);

    void onServiceLocationRequest();

    void onTermsOfServicesRequest();
}
