/*
 * Dagger module for the login screens, and it includes LoginModule. Each
 * @ContributesAndroidInjector method declares an injector for one activity or fragment type, so
 * those classes can be injected through dagger-android. It also binds TwoFactorViewModel into the
 * ViewModel map under its class.
 */
package com.jallevo.login;

import androidx.lifecycle.ViewModel;

import com.jallevo.graph.ViewModelKey;
import com.jallevo.login.facebook.FacebookLoginFragment;
import com.jallevo.login.twofactorauth.DevicesDialogFragment;
import com.jallevo.login.twofactorauth.Notification2FAuthFragment;
import com.jallevo.login.twofactorauth.Recovery2FAuthFragment;
import com.jallevo.login.twofactorauth.SMS2FAuthFragment;
import com.jallevo.login.twofactorauth.TwoFactorFragment;
import com.jallevo.login.twofactorauth.TwoFactorThirdPartyAuthFragment;
import com.jallevo.login.twofactorauth.TwoFactorTroubleshootingFragment;
import com.jallevo.login.twofactorauth.TwoFactorViewModel;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(includes = LoginModule.class)
public abstract class GooglePlayLoginModule {

    @ContributesAndroidInjector
    abstract LoginActivity contributeLoginActivity();

    @ContributesAndroidInjector
    abstract RegisterFragment contributeRegisterFragment();

    @ContributesAndroidInjector
    abstract LoginFragment contributeLoginFragment();

    @ContributesAndroidInjector
    abstract EmailInputAccountConfirmationFragment contributeEmailInputAccountConfirmationFragment();

    /**
     * Despite the method name, the type registered here is FacebookAccountConfirmationFragment.
     */
    @ContributesAndroidInjector
    abstract FacebookAccountConfirmationFragment contributeFacebookRegisterFragment();

    @ContributesAndroidInjector
    abstract FacebookLoginFragment contributeFacebookLoginFragment();

    @ContributesAndroidInjector
    abstract TwoFactorFragment contributeTwoFactorFragment();

    @ContributesAndroidInjector
    abstract SMS2FAuthFragment contributeSMS2FAuthFragment();

    @ContributesAndroidInjector
    abstract DevicesDialogFragment contributeDevicesDialogFragment();

    @ContributesAndroidInjector
    abstract Notification2FAuthFragment contributeDevice2FAuthFragment();

    @ContributesAndroidInjector
    abstract TwoFactorTroubleshootingFragment contribute2FATroubleshootingFragment();

    @ContributesAndroidInjector
    abstract TwoFactorThirdPartyAuthFragment contribute2FAThirdPartyAuthFragment();

    @ContributesAndroidInjector
    abstract Recovery2FAuthFragment contributeRecovery2FAuthFragment();

    @Binds
    @IntoMap
    @ViewModelKey(TwoFactorViewModel.class)
    abstract ViewModel TwoFactorViewModel(TwoFactorViewModel viewModel);
}
