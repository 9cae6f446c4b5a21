/*
 * Fills ThirdPartyRegistrationFragment's viewModelFactory field. injectMembers pulls a factory
 * from the provider and hands it to the static injectViewModelFactory, which writes the field
 * directly. The field must therefore be accessible from this package.
 */
package com.jallevo.login;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ThirdPartyRegistrationFragment_MembersInjector implements MembersInjector<ThirdPartyRegistrationFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ThirdPartyRegistrationFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ThirdPartyRegistrationFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ThirdPartyRegistrationFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ThirdPartyRegistrationFragment instance) {
        ThirdPartyRegistrationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(ThirdPartyRegistrationFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // Plain field write with no null check: whatever the provider returned is stored.
        instance.viewModelFactory = viewModelFactory;
    }
}
