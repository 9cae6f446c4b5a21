/*
 * Presenter that logs out one account off the main thread and shows a loading state on the bound
 * view while the logout runs.
 */
package com.jallevo.login;

import com.elsalix.mvp.RxPresenter;
import com.jallevo.account.AccountManager;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarNotifier;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LogoutPresenter extends RxPresenter<LoadingStateView> {

    private AccountManager accountManager;
    private StatusBarNotifier statusBarNotifier;

    @Inject
    public LogoutPresenter(AccountManager accountManager, StatusBarNotifier statusBarNotifier) {
        this.accountManager = accountManager;
        this.statusBarNotifier = statusBarNotifier;
    }

    void logout(long accountId) {
        doWhenViewBound(loadingStateView -> loadingStateView.setLoadingState(true));
        // Logout runs on the io scheduler and results are delivered on the main thread; the
        // subscription is passed to add. Success clears all status bar notifications before ending
        // the loading state, while an error only ends the loading state, leaving notifications in
        // place.
        add(accountManager.logout(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                            statusBarNotifier.removeAllNotifications();
                            doWhenViewBound(loadingStateView -> loadingStateView.setLoadingState(false));
                        },
                        error -> doWhenViewBound(loadingStateView -> loadingStateView.setLoadingState(false))));
    }

}
