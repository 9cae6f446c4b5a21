/*
 * Callback for a request to sign in through Apple for the given AccountEntry.
 */
package com.jallevo.login.apple;

import com.jallevo.account.AccountEntry;

public interface AppleLoginListener {

    void onAppleLoginRequest(AccountEntry accountEntry);

}
