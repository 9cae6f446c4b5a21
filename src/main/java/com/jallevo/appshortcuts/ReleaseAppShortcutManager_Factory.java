/*
 * Dagger factory that builds a ReleaseAppShortcutManager from a Context and an
 * AccountStateProvider. Each get() call asks both providers again and passes the results to
 * newInstance, so the factory keeps no instance of its own.
 */
package com.jallevo.appshortcuts;

import android.content.Context;

import com.jallevo.account.AccountStateProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReleaseAppShortcutManager_Factory implements Factory<ReleaseAppShortcutManager> {
    private final Provider<AccountStateProvider> accountStateProvider;
    private final Provider<Context> contextProvider;

    @Override
    public ReleaseAppShortcutManager get() {
        // Context is passed first and account state second, the order the manager's constructor
        // takes.
        return newInstance(this.contextProvider.get(), this.accountStateProvider.get());
    }

    /**
     * Parameter order is context then account state, the same order create and newInstance use.
     */
    public ReleaseAppShortcutManager_Factory(Provider<Context> contextProvider, Provider<AccountStateProvider> accountStateProvider) {
        this.contextProvider = contextProvider;
        this.accountStateProvider = accountStateProvider;
    }

    public static ReleaseAppShortcutManager_Factory create(Provider<Context> contextProvider, Provider<AccountStateProvider> accountStateProvider) {
        return new ReleaseAppShortcutManager_Factory(contextProvider, accountStateProvider);
    }

    public static ReleaseAppShortcutManager newInstance(Context context, AccountStateProvider accountStateProvider) {
        return new ReleaseAppShortcutManager(context, accountStateProvider);
    }
}
