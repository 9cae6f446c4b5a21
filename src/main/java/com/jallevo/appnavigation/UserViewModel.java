/*
 * Holds the signed-in account entry, a LiveData of the user's details, and the logout operation
 * for the UI. Construction captures the account from UserManager, builds the user LiveData from
 * the user stream, and at once starts a refresh of account details. Refresh and logout each keep
 * their subscription in a field, so a second call made while that field is set is ignored.
 * onCleared cancels both.
 */
package com.jallevo.appnavigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.AccountManager;
import com.jallevo.account.User;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarNotifier;
import com.jallevo.user.UserManager;
import com.jallevo.utils.LiveDataUtils;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserViewModel extends ViewModel {
    private final AccountEntry accountEntry;
    private final LiveData<User> userLiveData;
    private final UserManager userManager;
    private final AccountManager accountManager;
    /**
     * Non-null only while a refresh is running; doOnTerminate below resets it so a later call can
     * start another refresh.
     */
    private Subscription refreshUserDataSubscription;
    private Subscription logoutSubscription;
    private final StatusBarNotifier statusBarNotifier;

    @Inject
    UserViewModel(UserManager userManager, AccountManager accountManager, StatusBarNotifier statusBarNotifier) {
        this.statusBarNotifier = statusBarNotifier;
        this.accountManager = accountManager;
        this.accountEntry = userManager.getAccount();
        this.userManager = userManager;
        // Null users are filtered out, so observers only see real values. The lambda passed as the
        // second argument returns null for any throwable.
        this.userLiveData = LiveDataUtils.toLiveData(userManager.getUserStream()
                .filter((user) -> user != null)
                .subscribeOn(Schedulers.io()), (throwable) -> null);
        // Starts a refresh as soon as the view model is built, without the UI asking for one.
        refreshUserData();
    }

    @NonNull
    public AccountEntry accountEntry() {
        return accountEntry;
    }

    @NonNull
    public LiveData<User> userData() {
        return userLiveData;
    }


    public void refreshUserData() {
        if (refreshUserDataSubscription == null) {
            // Passes false to refreshAccountDetails. Errors complete silently, and on either
            // outcome the field is cleared on the main thread, which lets refreshUserData run
            // again.
            refreshUserDataSubscription = userManager.refreshAccountDetails(false)
                    .onErrorComplete()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(() -> refreshUserDataSubscription = null)
                    .subscribe();
        }

    }

    public void logout(long accountId) {
        logout(accountId, null);
    }

    /**
     * The subscription field is not reset when logout finishes, so after the first call, later
     * calls do nothing until onCleared.
     */
    public void logout(long accountId, @Nullable LogoutCallback callback) {
        if (logoutSubscription == null) {
            logoutSubscription = accountManager.logout(accountEntry)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        statusBarNotifier.removeAllNotifications();
                        if (callback != null) {
                            callback.onCompleted();
                        }
                    }, e -> {
                        if (callback != null) {
                            callback.onCompleted();
                        }
                    });
        }
    }

    @Override
    protected void onCleared() {
        // Unsubscribing stops pending work from calling back into this view model after it is
        // cleared.
        if (refreshUserDataSubscription != null) {
            refreshUserDataSubscription.unsubscribe();
            refreshUserDataSubscription = null;
        }
        if(logoutSubscription != null){
            logoutSubscription.unsubscribe();
            logoutSubscription = null;
        }
    }

    public interface LogoutCallback {
        void onCompleted();
    }
}
