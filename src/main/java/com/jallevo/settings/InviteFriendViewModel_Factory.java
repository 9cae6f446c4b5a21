package com.jallevo.settings;

import com.jallevo.user.UserManager;

import unnamed.a32;
import unnamed.dz4;

/**
 * Each get() builds a new InviteFriendViewModel with a UserManager taken from the provider.
 * Building it immediately starts the invite-link request.
 */
public final class InviteFriendViewModel_Factory implements a32<InviteFriendViewModel> {
    private final dz4<UserManager> pCloudUserManagerProvider;

    @Override
    public InviteFriendViewModel get() {
        return newInstance(pCloudUserManagerProvider.get());
    }

    public InviteFriendViewModel_Factory(dz4<UserManager> pCloudUserManagerProvider) {
        this.pCloudUserManagerProvider = pCloudUserManagerProvider;
    }

    public static InviteFriendViewModel_Factory create(dz4<UserManager> pCloudUserManagerProvider) {
        return new InviteFriendViewModel_Factory(pCloudUserManagerProvider);
    }

    /**
     * Static path that skips the provider. It has the same side effect of starting the request.
     */
    public static InviteFriendViewModel newInstance(UserManager pCloudUserManager) {
        return new InviteFriendViewModel(pCloudUserManager);
    }
}
