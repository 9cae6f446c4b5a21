/*
 * Dagger factory that builds AccountSettingsViewModel from an injected provider of the components
 * function.
 */
package com.jallevo.ui.account;

import androidx.fragment.app.Fragment;

import com.jallevo.component.ScopedUIComponent;

import java.util.List;

import dagger.internal.Factory;
import kotlin.jvm.functions.Function1;
import javax.inject.Provider;

public final class AccountSettingsViewModel_Factory implements Factory<AccountSettingsViewModel> {
    private final Provider<Function1<Fragment, List<ScopedUIComponent<AccountSettingsScope>>>> accountSettingsComponentsProvider;

    private AccountSettingsViewModel_Factory(Provider<Function1<Fragment, List<ScopedUIComponent<AccountSettingsScope>>>> accountSettingsComponentsProvider) {
        this.accountSettingsComponentsProvider = accountSettingsComponentsProvider;
    }

    @Override
    public AccountSettingsViewModel get() {
        // Resolves the provider on every call and returns a fresh view model each time, so nothing
        // is cached here.
        return newInstance(this.accountSettingsComponentsProvider.get());
    }

    /**
     * The only way to obtain the factory, since the constructor is private; it stores the provider
     * without resolving it.
     */
    public static AccountSettingsViewModel_Factory create(Provider<Function1<Fragment, List<ScopedUIComponent<AccountSettingsScope>>>> accountSettingsComponentsProvider) {
        return new AccountSettingsViewModel_Factory(accountSettingsComponentsProvider);
    }

    /**
     * Builds the view model directly from an already resolved function, bypassing the provider.
     */
    public static AccountSettingsViewModel newInstance(Function1<Fragment, List<ScopedUIComponent<AccountSettingsScope>>> accountSettingsComponentsProvider) {
        return new AccountSettingsViewModel(accountSettingsComponentsProvider);
    }
}
