/*
 * Dagger members injector that fills TwoFactorFragment's public viewModelFactory field from a
 * provider. injectMembers asks the provider for a factory and hands it to the static
 * injectViewModelFactory, which writes the field directly.
 */
package com.jallevo.login.twofactorauth;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class TwoFactorFragment_MembersInjector implements MembersInjector<TwoFactorFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public TwoFactorFragment_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<TwoFactorFragment> create(Provider<ViewModelProvider.Factory> provider) {
        return new TwoFactorFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(TwoFactorFragment twoFactorFragment) {
        // Provider.get() is called on every injection, so whether fragments share one factory
        // depends on how the provider is bound.
        injectViewModelFactory(twoFactorFragment, this.viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(TwoFactorFragment twoFactorFragment, ViewModelProvider.Factory factory) {
        twoFactorFragment.viewModelFactory = factory;
    }
}
