package com.jallevo.account;

import com.jallevo.sync.JobFactory;

import java.util.Map;

import rx.Completable;

/**
 * The account is fixed when this factory is built; later account switches do not change which
 * account gets refreshed.
 */
public class RefreshUserInfoJobFactory implements JobFactory {
    private AccountManager accountManager;
    private AccountEntry currentUser;
    public RefreshUserInfoJobFactory(AccountManager accountManager, AccountEntry currentUser) {
        this.accountManager = accountManager;
        this.currentUser = currentUser;
    }

    @Override
    public Completable createJob(Map<String, ?> params) {
        // Compared by reference, so only the UNKNOWN instance itself is skipped; for it Completable.complete() is
        // returned instead of a refresh.
        if(currentUser != AccountEntry.UNKNOWN) {
            return accountManager.refreshAccountDetails(currentUser).toCompletable();
        }
        return Completable.complete();
    }
}
