package com.jallevo.settings;

import com.jallevo.base.viewmodels.RxViewStateModel;
import com.jallevo.user.UserManager;

import rx.schedulers.Schedulers;

import unnamed.dg;
import unnamed.mi2;
import unnamed.ti6;
import unnamed.z27;

public final class InviteFriendViewModel extends RxViewStateModel<String> {

    private final UserManager pCloudUserManager;
    private ti6 inviteFriendSubscription;

    public InviteFriendViewModel(UserManager pCloudUserManager) {
        this.pCloudUserManager = pCloudUserManager;

        // Starts the request during construction, so a new instance begins fetching the link right
        // away.
        generateInviteFriendLink();
    }

    private void generateInviteFriendLink() {
        // Runs at most one request at a time: while the field holds a subscription this does
        // nothing. The callback below resets it to null, which lets a later call start again.
        if (inviteFriendSubscription == null) {
            mi2<String, z27> stateSetter = new InviteFriendStateFunction(this);
            inviteFriendSubscription = pCloudUserManager.inviteFriend()
                    .S0(Schedulers.io())
                    .G(() -> inviteFriendSubscription = null)
                    .k0(dg.b())
                    .N0(stateSetter::invoke, this::setError);

            add(inviteFriendSubscription);
        }
    }
}
