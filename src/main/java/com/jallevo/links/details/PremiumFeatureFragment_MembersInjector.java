/*
 * A Dagger members injector that fills the viewModeFactory field of PremiumFeatureFragment from a
 * provider. injectMembers asks the provider for a factory on each call and writes it through the
 * static injectViewModeFactory. Other code can also call that method directly with a ready
 * factory.
 */
package com.jallevo.links.details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumFeatureFragment_MembersInjector implements MembersInjector<PremiumFeatureFragment> {
    private final Provider<ViewModelProvider.Factory> viewModeFactoryProvider;

    public PremiumFeatureFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModeFactoryProvider) {
        this.viewModeFactoryProvider = viewModeFactoryProvider;
    }

    public static MembersInjector<PremiumFeatureFragment> create(Provider<ViewModelProvider.Factory> viewModeFactoryProvider) {
        return new PremiumFeatureFragment_MembersInjector(viewModeFactoryProvider);
    }

    public void injectMembers(PremiumFeatureFragment instance) {
        injectViewModeFactory(instance, viewModeFactoryProvider.get());
    }

    public static void injectViewModeFactory(PremiumFeatureFragment instance, ViewModelProvider.Factory viewModeFactory) {
        // A plain field write, so viewModeFactory must stay visible to this class.
        instance.viewModeFactory = viewModeFactory;
    }
}
