/*
 * Dagger members injector for TwoFactorThirdPartyAuthFragment. injectMembers takes a factory from
 * the provider and passes it to the static injectViewModelFactory, which writes the fragment's
 * public viewModelFactory field. The fragment's lazy view model lookup throws if this has not run.
 */
package com.jallevo.login.twofactorauth;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class TwoFactorThirdPartyAuthFragment_MembersInjector implements MembersInjector<TwoFactorThirdPartyAuthFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public TwoFactorThirdPartyAuthFragment_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<TwoFactorThirdPartyAuthFragment> create(Provider<ViewModelProvider.Factory> provider) {
        return new TwoFactorThirdPartyAuthFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(TwoFactorThirdPartyAuthFragment twoFactorThirdPartyAuthFragment) {
        // A new get() call is made on each injection; whether instances are shared depends on the
        // provider's binding.
        injectViewModelFactory(twoFactorThirdPartyAuthFragment, this.viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(TwoFactorThirdPartyAuthFragment twoFactorThirdPartyAuthFragment, ViewModelProvider.Factory factory) {
        twoFactorThirdPartyAuthFragment.viewModelFactory = factory;
    }
}
