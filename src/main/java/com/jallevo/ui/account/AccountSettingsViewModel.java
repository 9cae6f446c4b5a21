/*
 * Keeps, for the lifetime of the view model, a function that maps a Fragment to the list of scoped
 * UI components making up the account settings screen. The view model never calls the function;
 * callers fetch it through the getter and invoke it with their own Fragment.
 */
package com.jallevo.ui.account;

import androidx.fragment.app.Fragment;

import com.jallevo.component.ScopedUIComponent;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

public final class AccountSettingsViewModel extends ViewModel {
    public static final int $stable = 8;

    private final Function1<Fragment, List<ScopedUIComponent<AccountSettingsScope>>> accountSettingsComponentsProvider;

    public AccountSettingsViewModel(Function1<Fragment, List<ScopedUIComponent<AccountSettingsScope>>> accountSettingsComponentsProvider) {
        Intrinsics.checkNotNullParameter(accountSettingsComponentsProvider, "accountSettingsComponentsProvider");

        this.accountSettingsComponentsProvider = accountSettingsComponentsProvider;
    }

    public final Function1<Fragment, List<ScopedUIComponent<AccountSettingsScope>>> getAccountSettingsComponentsProvider() {
        return this.accountSettingsComponentsProvider;
    }
}
