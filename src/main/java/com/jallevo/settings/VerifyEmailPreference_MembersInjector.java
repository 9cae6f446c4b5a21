/*
 * Dagger members injector for VerifyEmailPreference: injectMembers takes a
 * ViewModelProvider.Factory from its Provider on each call and passes it to
 * injectViewModelFactory, which assigns the instance's viewModelFactory field.
 */
package com.jallevo.settings;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class VerifyEmailPreference_MembersInjector implements MembersInjector<VerifyEmailPreference> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public VerifyEmailPreference_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<VerifyEmailPreference> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new VerifyEmailPreference_MembersInjector(viewModelFactoryProvider);
    }

    /**
     * Writes the field directly, so viewModelFactory must be reachable from this package and stays
     * unset until injection runs.
     */
    public static void injectViewModelFactory(VerifyEmailPreference instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(VerifyEmailPreference instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
