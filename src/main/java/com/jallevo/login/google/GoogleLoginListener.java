/*
 * Callback for a request to sign in with Google for the given account entry.
 */
package com.jallevo.login.google;

import com.jallevo.account.AccountEntry;

public interface GoogleLoginListener {

    void onGoogleLoginRequest(AccountEntry accountEntry);
}
