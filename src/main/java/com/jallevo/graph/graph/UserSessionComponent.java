/*
 * Declares what a per-user session graph exposes: the Android injector, user manager, account
 * entry, deep-link holder, ViewModel factory and a registry of disposables, all under @UserScope.
 * Its Builder takes a UserSessionModule, and build() returns the component;
 * UserSessionComponentFactory sets the module before building.
 */
package com.jallevo.graph.graph;

import androidx.lifecycle.ViewModelProvider;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.UserSessionModule;
import com.jallevo.deeplinks.DeepLinkDestinationHolder;
import com.jallevo.graph.UserScope;
import com.jallevo.user.UserManager;
import com.jallevo.utils.DisposableRegistry;

import dagger.android.DispatchingAndroidInjector;

public interface UserSessionComponent {

    @UserScope
    DispatchingAndroidInjector<Object> androidInjector();

    @UserScope
    UserManager getUserManager();

    @UserScope
    AccountEntry getAccountEntry();

    @UserScope
    DeepLinkDestinationHolder getDeepLinkDestinationHolder();

    @UserScope
    ViewModelProvider.Factory viewModelFactory();

    @UserScope
    DisposableRegistry getUserScopeDisposables();

    interface Builder {
        Builder userSessionModule(UserSessionModule module);

        UserSessionComponent build();
    }
}
