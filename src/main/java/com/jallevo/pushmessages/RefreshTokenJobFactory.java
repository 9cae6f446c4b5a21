/*
 * Builds a job that sends the current messaging token to the account manager for the default
 * account; with no default account the job is an already-completed Completable that does nothing.
 */
package com.jallevo.pushmessages;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.AccountManager;
import com.jallevo.sync.JobFactory;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Completable;
import rx.Single;
import com.google.android.gms.tasks.Tasks;

public final class RefreshTokenJobFactory implements JobFactory {
    private final AccountManager accountManager;

    public RefreshTokenJobFactory(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    @Override
    public Completable createJob(Map<String, ?> extras) {
        Completable refreshToken = Completable.complete();
        AccountEntry accountEntry = accountManager.getDefaultAccount();
        if (accountEntry != null) {
            // Tasks.await blocks the subscribing thread for up to 30 seconds and throws on timeout
            // or task failure, which fails the job; the account is fixed when the job is built.
            refreshToken = Single.fromCallable(() -> Tasks.await(FirebaseMessaging.getInstance().getToken(), 30L, TimeUnit.SECONDS))
                    .flatMapCompletable(token -> accountManager.refreshPushToken(accountEntry, token));
        }
        return refreshToken;
    }
}
