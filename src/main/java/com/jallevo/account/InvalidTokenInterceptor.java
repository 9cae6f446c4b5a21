/*
 * Watches API results for the current account and invalidates its access token through
 * AccountManager when the result code is 2000 or 1000.
 */
package com.jallevo.account;

import com.jallevo.networking.api.Interceptor;
import com.jallevo.networking.api.PCloudAPI;

import java.util.Map;

import javax.inject.Inject;

public class InvalidTokenInterceptor implements Interceptor {

    private AccountManager accountManager;
    private AccountEntry accountEntry;

    @Inject
    InvalidTokenInterceptor(AccountManager accountManager, AccountEntry accountEntry){
        this.accountManager = accountManager;
        this.accountEntry = accountEntry;
    }

    @Override
    public void intercept(Map<String, Object> result) {
        // A missing "result" entry counts as 0, which matches neither code, so such results leave
        // the token alone.
        long errorCode = PCloudAPI.resultOptLongOrDefault(result, "result", 0);

        if (errorCode == 2000L || errorCode == 1000L) {
            accountManager.invalidateAccessToken(accountEntry);
        }
    }
}
