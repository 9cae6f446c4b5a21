/*
 * Dagger module declarations for the login screens. Each contribute method names an activity or
 * fragment that gets its own injector subcomponent, matching the LoginModule_Contribute classes.
 * Each method taking a view model binds that instance as a ViewModel under the class given in its
 * ViewModelKey, which a ViewModelProvider.Factory such as the one injected into
 * EmailRegisterFragment can look up.
 */
package com.jallevo.login;

import com.jallevo.graph.ViewModelKey;
import com.jallevo.login.apple.AppleSignInFragment;
import com.jallevo.login.facebook.FacebookLoginFragment;
import com.jallevo.login.google.GoogleLoginFragment;
import com.jallevo.login.twofactorauth.DevicesDialogFragment;
import com.jallevo.login.twofactorauth.Notification2FAuthFragment;
import com.jallevo.login.twofactorauth.Recovery2FAuthFragment;
import com.jallevo.login.twofactorauth.SMS2FAuthFragment;
import com.jallevo.login.twofactorauth.TwoFactorFragment;
import com.jallevo.login.twofactorauth.TwoFactorThirdPartyAuthFragment;
import com.jallevo.login.twofactorauth.TwoFactorTroubleshootingFragment;
import com.jallevo.login.twofactorauth.TwoFactorViewModel;

import androidx.lifecycle.ViewModel;

public abstract class LoginModule {
    public abstract TwoFactorFragment contributeTwoFactorFragment();

    public abstract TwoFactorThirdPartyAuthFragment contribute2FAThirdPartyAuthFragment();

    public abstract TwoFactorTroubleshootingFragment contribute2FATroubleshootingFragment();

    public abstract ServiceLocationFragment contributeServiceLocationFragment();

    public abstract LoginActivity contributeLoginActivity();

    public abstract ResetPasswordFragment contributeResetPasswordFragment();

    public abstract FacebookLoginFragment contributeFacebookLoginFragment();

    public abstract GoogleLoginFragment contributeGoogleLoginFragment();

    public abstract AppleSignInFragment contributeAppleSignInFragment();

    /**
     * Covers EmailRegisterFragment, whose view model factory field is filled by
     * EmailRegisterFragment_MembersInjector.
     */
    public abstract EmailRegisterFragment contributeRegisterFragment();

    public abstract ServiceLocationPickerFragment contributeServiceLocationPickerFragment();

    public abstract LogoutFragment contributeLogoutFragment();

    public abstract ThirdPartyRegistrationFragment contributeThirdPartyRegistrationFragment();

    /**
     * Despite the Device name, this covers Notification2FAuthFragment; its subcomponent is
     * declared in LoginModule_ContributeDevice2FAuthFragment.
     */
    public abstract Notification2FAuthFragment contributeDevice2FAuthFragment();

    public abstract DevicesDialogFragment contributeDevicesDialogFragment();

    public abstract Recovery2FAuthFragment contributeRecovery2FAuthFragment();

    public abstract SMS2FAuthFragment contributeSMS2FAuthFragment();

    public abstract LoginFragment contributeLoginFragment();

    @ViewModelKey(ServiceLocationViewModel.class)
    public abstract ViewModel serviceLocationViewModel(ServiceLocationViewModel viewModel);

    /**
     * Key under which EmailRegisterViewModel, built by EmailRegisterViewModel_Factory, is found.
     */
    @ViewModelKey(EmailRegisterViewModel.class)
    public abstract ViewModel emailRegisterViewModel(EmailRegisterViewModel viewModel);

    @ViewModelKey(LogoutViewModel.class)
    public abstract ViewModel logoutViewModel(LogoutViewModel viewModel);

    @ViewModelKey(ThirdPartyRegisterViewModel.class)
    public abstract ViewModel thirdPartyRegisterViewModel(ThirdPartyRegisterViewModel viewModel);

    @ViewModelKey(TwoFactorViewModel.class)
    public abstract ViewModel TwoFactorViewModel(TwoFactorViewModel viewModel);
}
