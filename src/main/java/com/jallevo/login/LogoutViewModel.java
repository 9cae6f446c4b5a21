/*
 * Runs an account logout in the background and keeps no more than one in flight. logout subscribes
 * to AccountManager.logout on the io scheduler, delivers results on the main thread, and drops the
 * stored Subscription when the stream terminates. Both success and error are ignored. onCleared
 * unsubscribes any pending logout when the ViewModel is discarded.
 */
package com.jallevo.login;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.AccountManager;

import rx.schedulers.Schedulers;

import rx.functions.Action0;
import rx.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import rx.Subscription;
import androidx.lifecycle.ViewModel;

public final class LogoutViewModel extends ViewModel {
    private final AccountManager accountManager;

    /**
     * Non-null while a logout is running, and set back to null in doOnTerminate.
     */
    private Subscription subscription;

    public LogoutViewModel(AccountManager accountManager) {
        Intrinsics.checkNotNullParameter((accountManager), "accountManager");
        this.accountManager = accountManager;
    }

    public final void logout(AccountEntry entry) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        // A call made while a logout is running does nothing, even when its entry differs.
        if (this.subscription == null) {
            this.subscription = this.accountManager.logout(entry)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(new Action0() {
                        @Override
                        public final void call() {
                            // Runs after both completion and error, so a later logout call can
                            // start a new request.
                            LogoutViewModel.this.subscription = null;
                        }
                    })
                    .subscribe(() -> {
                                /**
                                 * successful logout, nothing to do
                                 */
                            },
                            e -> {
                                /**
                                 * logout errors are ignored
                                 */
                            }
                    );
        }
    }

    @Override
    public void onCleared() {
        // Copied to a local so the null check and the unsubscribe act on the same reference.
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
