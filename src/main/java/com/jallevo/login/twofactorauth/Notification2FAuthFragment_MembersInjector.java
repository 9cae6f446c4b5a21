/*
 * Dagger members injector for Notification2FAuthFragment. It takes a ViewModelProvider.Factory
 * from its provider and assigns it to the fragment's public viewModelFactory field. injectMembers
 * must run before the fragment's onCreate, which throws if the field is still unset.
 */
package com.jallevo.login.twofactorauth;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Notification2FAuthFragment_MembersInjector implements MembersInjector<Notification2FAuthFragment> {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public Notification2FAuthFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<Notification2FAuthFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new Notification2FAuthFragment_MembersInjector(viewModelFactoryProvider);
    }

    public static void injectViewModelFactory(Notification2FAuthFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(Notification2FAuthFragment instance) {
        // Calls get() on the provider once for each injected instance; whether that returns a new
        // factory depends on the provider's binding.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
