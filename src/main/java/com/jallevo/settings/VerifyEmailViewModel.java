/*
 * View model that asks for a verification email for the signed-in user and shows the outcome as
 * Compose state. sendVerification waits for the user stream to emit an unverified user, then
 * requests the email on the io scheduler. The sent or error state is written on the main thread,
 * and clearState resets it.
 */
package com.jallevo.settings;

import com.jallevo.account.User;
import com.jallevo.ui.util.RxViewModel;
import com.jallevo.user.UserManager;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import rx.Observable;
import rx.Single;
import androidx.compose.runtime.SnapshotStateKt;
import rx.Subscription;
import kotlin.Unit;

public final class VerifyEmailViewModel extends RxViewModel {
    public static final int $stable = 8;
    private final UserManager userManager;
    /**
     * The state holds null while no result is pending or shown, a VerificationEmailSent on
     * success, or a VerificationEmailError on failure.
     */
    private final MutableState operationState;

    public VerifyEmailViewModel(UserManager userManager) {
        super();
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        this.userManager = userManager;
        // The state starts as null, and the 2 bit mask tells the Kotlin default stub to use the
        // default equality policy.
        this.operationState = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
    }

    public final AccountVerificationState getOperationState() {
        return (AccountVerificationState)operationState.getValue();
    }

    private final void setOperationState(AccountVerificationState accountVerificationState) {
        operationState.setValue(accountVerificationState);
    }

    public final void clearState() {
        setOperationState(null);
    }

    public final void sendVerification() {
        Observable<User> userStream = userManager.getUserStream();
        Observable<User> unverified = userStream.filter(user -> user != null);
        // Only the first unverified user triggers a request. If the stream completes without one,
        // toSingle signals NoSuchElementException, which the error handler below stores. While the
        // stream is still open and every user is verified, nothing is sent.
        Single<User> isUnverified = unverified.takeFirst(user -> {
            Intrinsics.checkNotNull(user);
            return !user.isVerified();
        }).toSingle();
        final class EmailRequestMapper extends Lambda<Single<String>> implements Function1<User, Single<String>> {
            EmailRequestMapper() {
                super(1);
            }

            @Override
            public Single<String> invoke(User user) {
                return userManager.sendVerificationEmail();
            }
        }
        Function1<User, Single<String>> requestMapper = new EmailRequestMapper();
        // The request runs on the io scheduler and results are delivered on the Android main
        // thread, so the Compose state is written from the UI thread.
        Single<String> verificationEmail = isUnverified.flatMap(user -> requestMapper.invoke(user))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        final class EmailSentHandler extends Lambda<Unit> implements Function1<String, Unit> {
            EmailSentHandler() {
                super(1);
            }

            @Override
            public Unit invoke(String s) {
                Intrinsics.checkNotNull(s);
                setOperationState(new AccountVerificationState.VerificationEmailSent(s));
                return Unit.INSTANCE;
            }
        }
        Function1<String, Unit> emailSentHandler = new EmailSentHandler();
        // Success stores the returned string in VerificationEmailSent, and any error stores the
        // throwable.
        Subscription subscription = verificationEmail.subscribe(s -> emailSentHandler.invoke(s),
                e -> {
                    Intrinsics.checkNotNull(e);
                    setOperationState(new AccountVerificationState.VerificationEmailError(e));
                });
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        // The subscription is handed to the RxViewModel base so it is held together with the view
        // model's other subscriptions.
        add(subscription);
    }
}
