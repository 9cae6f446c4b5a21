/*
 * Dagger factory for ReloadBackupsViewModel. Every get() asks the provider for a BackupsRepository
 * and wraps it in a new view model; nothing is cached here.
 */
package com.jallevo.ui;

import com.jallevo.backups.BackupsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReloadBackupsViewModel_Factory implements Factory<ReloadBackupsViewModel> {
    private final Provider<BackupsRepository> managerProvider;

    @Override
    public ReloadBackupsViewModel get() {
        return newInstance(managerProvider.get());
    }

    private ReloadBackupsViewModel_Factory(Provider<BackupsRepository> provider) {
        this.managerProvider = provider;
    }

    /**
     * Public entry point, as the constructor is private.
     */
    public static ReloadBackupsViewModel_Factory create(Provider<BackupsRepository> provider) {
        return new ReloadBackupsViewModel_Factory(provider);
    }

    /**
     * Direct construction from a ready repository.
     */
    public static ReloadBackupsViewModel newInstance(BackupsRepository backupsRepository) {
        return new ReloadBackupsViewModel(backupsRepository);
    }
}
