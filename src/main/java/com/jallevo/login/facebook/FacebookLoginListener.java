/*
 * Callback raised when a Facebook sign-in is requested for the given account entry.
 */
package com.jallevo.login.facebook;

import com.jallevo.account.AccountEntry;

public interface FacebookLoginListener {

    void onFacebookLoginRequest(AccountEntry accountEntry);

}
