package com.jallevo.account;

import android.support.annotation.NonNull;

import rx.Completable;

/**
 * In DefaultGooglePlayAccountManager, a refresh fails when the account has no access token.
 */
public interface GooglePlayAccountManager extends PCloudAccountManager {

    /**
     * Refresh the Message Token associated with the given user.
     */
    @NonNull
    Completable refreshPushToken(long accountId);
}
