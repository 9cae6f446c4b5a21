/*
 * Dagger factory that builds an InviteFriendViewModel from a provided UserManager. get pulls a
 * UserManager from the provider on each call and passes it to newInstance, so every get returns a
 * new view model.
 */
package com.jallevo.settings;

import com.jallevo.user.UserManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InviteFriendViewModel_Factory implements Factory<InviteFriendViewModel> {
    private final Provider<UserManager> pCloudUserManagerProvider;

    @Override
    public InviteFriendViewModel get() {
        return newInstance(pCloudUserManagerProvider.get());
    }

    public InviteFriendViewModel_Factory(Provider<UserManager> pCloudUserManagerProvider) {
        this.pCloudUserManagerProvider = pCloudUserManagerProvider;
    }

    public static InviteFriendViewModel_Factory create(Provider<UserManager> pCloudUserManagerProvider) {
        return new InviteFriendViewModel_Factory(pCloudUserManagerProvider);
    }

    /**
     * Can also be called directly when a UserManager is already at hand.
     */
    public static InviteFriendViewModel newInstance(UserManager pCloudUserManager) {
        return new InviteFriendViewModel(pCloudUserManager);
    }
}
