/*
 * Requests an invite-friend value from UserManager as soon as the view model is built, and
 * publishes it as the view state or reports a failure through setError. The work runs on the io
 * scheduler, and results are delivered on the Android main thread.
 */
package com.jallevo.settings;

import com.jallevo.ui.util.RxViewStateModel;
import com.jallevo.user.UserManager;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import kotlin.jvm.functions.Function1;
import rx.Subscription;
import kotlin.Unit;

public final class InviteFriendViewModel extends RxViewStateModel<String> {

    private final UserManager pCloudUserManager;
    /**
     * Non-null only while a request is in flight. doOnTerminate clears it, on the io thread, so a
     * later call can start a new request.
     */
    private Subscription inviteFriendSubscription;

    public InviteFriendViewModel(UserManager pCloudUserManager) {
        this.pCloudUserManager = pCloudUserManager;

        generateInviteFriendLink();
    }

    private void generateInviteFriendLink() {
        if (inviteFriendSubscription == null) {
            Function1<String, Unit> stateSetter = new InviteFriendStateFunction(this);
            inviteFriendSubscription = pCloudUserManager.inviteFriend()
                    .subscribeOn(Schedulers.io())
                    .doOnTerminate(() -> inviteFriendSubscription = null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(stateSetter::invoke, this::setError);

            add(inviteFriendSubscription);
        }
    }
}
