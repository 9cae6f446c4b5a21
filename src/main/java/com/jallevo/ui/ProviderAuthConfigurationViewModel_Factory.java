/*
 * Dagger factory for ProviderAuthConfigurationViewModel. Each get() pulls a BackupsRepository from
 * the injected provider and builds a new view model, so instances are never reused by this
 * factory.
 */
package com.jallevo.ui;

import com.jallevo.backups.BackupsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderAuthConfigurationViewModel_Factory implements Factory<ProviderAuthConfigurationViewModel> {
    private final Provider<BackupsRepository> repositoryProvider;

    @Override
    public ProviderAuthConfigurationViewModel get() {
        return newInstance(repositoryProvider.get());
    }

    private ProviderAuthConfigurationViewModel_Factory(Provider<BackupsRepository> provider) {
        this.repositoryProvider = provider;
    }

    /**
     * The only way to build the factory, since the constructor is private.
     */
    public static ProviderAuthConfigurationViewModel_Factory create(Provider<BackupsRepository> provider) {
        return new ProviderAuthConfigurationViewModel_Factory(provider);
    }

    /**
     * Builds the view model from a repository the caller already has, without going through the
     * provider.
     */
    public static ProviderAuthConfigurationViewModel newInstance(BackupsRepository backupsRepository) {
        return new ProviderAuthConfigurationViewModel(backupsRepository);
    }
}
