/*
 * Sends a verification email for the signed-in user and reports the outcome as an event: the
 * request runs on an IO thread, and success with the email or failure with the error is posted
 * from the main thread.
 */
package com.jallevo.settings;

import androidx.lifecycle.LiveData;

import com.jallevo.ui.util.RxViewModel;
import com.jallevo.ui.util.SingleLiveEvent;
import com.jallevo.user.UserManager;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.functions.Action1;

public final class AccountNameViewModel extends RxViewModel {

    private final SingleLiveEvent<AccountVerificationState> verificationState;
    private final UserManager userManager;

    public AccountNameViewModel(UserManager userManager) {
        this.userManager = userManager;
        verificationState = new SingleLiveEvent<>();
    }

    public final void sendVerification() {
        // Waits for the first non-null user; if that user is already verified the filter leaves
        // nothing, so toSingle fails with NoSuchElementException and the error state is posted.
        Subscription subscription = userManager.getUserStream()
                .takeFirst(user -> user != null)
                .filter(user -> !user.isVerified())
                .toSingle()
                .flatMap(user -> userManager.sendVerificationEmail())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(email -> verificationState.setValue(new AccountVerificationState.VerificationEmailSent(email)),
                        (Action1<Throwable>) e -> verificationState.setValue(new AccountVerificationState.VerificationEmailError(e)));
        add(subscription);
    }

    public final LiveData<AccountVerificationState> sendVerificationState() {
        return verificationState;
    }
}
