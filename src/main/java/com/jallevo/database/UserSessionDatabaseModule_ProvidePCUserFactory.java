/*
 * Supplies a PCUser, possibly null, as a Factory: each get() takes a fresh UserProvider from the
 * injected Provider and passes it to UserSessionDatabaseModule.providePCUser. create wraps a given
 * Provider, and proxyProvidePCUser skips the Provider and calls the module with a UserProvider
 * supplied directly.
 */
package com.jallevo.database;

import android.support.annotation.Nullable;

import com.jallevo.user.UserProvider;
import com.jallevo.model.PCUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionDatabaseModule_ProvidePCUserFactory implements Factory<PCUser> {

    private final Provider<UserProvider> userProvider;

    public UserSessionDatabaseModule_ProvidePCUserFactory(Provider<UserProvider> userProvider) {
        this.userProvider = userProvider;
    }

    @Override
    @Nullable
    public PCUser get() {
        return UserSessionDatabaseModule.providePCUser(userProvider.get());
    }

    public static UserSessionDatabaseModule_ProvidePCUserFactory create(Provider<UserProvider> userProvider) {
        return new UserSessionDatabaseModule_ProvidePCUserFactory(userProvider);
    }

    @Nullable
    public static PCUser proxyProvidePCUser(UserProvider userProvider) {
        return UserSessionDatabaseModule.providePCUser(userProvider);
    }
}
