/*
 * Extends the base account manager with push token refresh: it looks up the stored access token
 * for the user and delegates to the FirebaseTokenRefresher, failing fast when the token is
 * missing. All other account behaviour and dependencies pass straight to the
 * DefaultPCloudAccountManager constructor.
 */
package com.jallevo.account;

import android.support.annotation.NonNull;

import com.jallevo.account.api.UserApi;
import com.jallevo.database.SQLiteDatabaseProvider;

import javax.inject.Inject;
import javax.inject.Provider;

import rx.Completable;

class DefaultGooglePlayAccountManager extends DefaultPCloudAccountManager implements GooglePlayAccountManager {

    private FirebaseTokenRefresher firebaseTokenRefresher;

    @Inject
    DefaultGooglePlayAccountManager(InternalAccountStorage accountStorage,
                                    MutableAccountStateProvider accountStateProvider,
                                    AccountResourceProvider<UserRepository> userProviderFactory,
                                    SQLiteDatabaseProvider databaseProvider,
                                    Provider<UserApi> userApiProvider,
                                    ContentSyncHelper contentSyncHelper,
                                    @PushToken Provider<String> pushTokenProvider,
                                    DeviceVersionInfo deviceInfo,
                                    DeviceVersionInfoUpdater versionInfoRefresher,
                                    FirebaseTokenRefresher firebaseTokenRefresher) {
        super(accountStorage, accountStateProvider, userProviderFactory,
                databaseProvider, userApiProvider, contentSyncHelper, pushTokenProvider, deviceInfo,
                versionInfoRefresher);
        this.firebaseTokenRefresher = firebaseTokenRefresher;
    }

    @Override
    @NonNull
    public Completable refreshPushToken(long userId) {
        String accessToken = getAccessToken(userId);
        // Returns an errored Completable rather than throwing, so the caller sees the failure on
        // subscribe and no refresh request is made.
        if (accessToken == null) {
            return Completable.error(new IllegalStateException("The user does not have a valid " +
                    "access token."));
        }
        // The access token is read once, when this method is called, not when the Completable is
        // subscribed.
        return firebaseTokenRefresher.refreshPushMessageToken(userId, accessToken);
    }
}
