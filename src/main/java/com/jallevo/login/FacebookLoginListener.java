package com.jallevo.login;

import androidx.annotation.Nullable;

import com.jallevo.account.AccountEntry;

/**
 * Receives requests to start a Facebook login, optionally for an existing account.
 */
interface FacebookLoginListener {

    /**
     * Called when a request to login through Facebook has been initiated.
     */
    void onFacebookLoginRequest(@Nullable AccountEntry existingAccount);
}
