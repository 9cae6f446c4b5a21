/*
 * Declares which view models the account UI registers: each abstract method takes an
 * implementation and tags it with a class key through its annotation. Four methods key a ViewModel
 * instance. The web sign-in entry instead keys a WebSignInViewModel.Factory, returned as an
 * assisted factory, rather than a view model instance.
 */
package com.jallevo.ui.account;

import com.jallevo.graph.ViewModelAssistedFactory;
import com.jallevo.graph.ViewModelAssistedFactoryKey;
import com.jallevo.graph.ViewModelKey;
import com.jallevo.ui.account.signin.WebSignInViewModel;

import androidx.lifecycle.ViewModel;

public abstract class AccountUiModule {
    public static final int $stable = 0;

    @ViewModelAssistedFactoryKey(WebSignInViewModel.class)
    public abstract ViewModelAssistedFactory<?> provideWebLoginViewModelFactory$account_release(WebSignInViewModel.Factory factory);

    @ViewModelKey(LogoutViewModel.class)
    public abstract ViewModel provideLogoutViewModel$account_release(LogoutViewModel logoutViewModel);

    @ViewModelKey(AccountStateViewModel.class)
    public abstract ViewModel provideAccountStateViewModel(AccountStateViewModel accountStateViewModel);

    @ViewModelKey(AccountSettingsViewModel.class)
    public abstract ViewModel provideAccountSettingsViewModel$account_release(AccountSettingsViewModel accountSettingsViewModel);

    @ViewModelKey(InviteFriendViewModel.class)
    public abstract ViewModel inviteFriendViewModel$account_release(InviteFriendViewModel inviteFriendViewModel);
}
