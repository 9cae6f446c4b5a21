/*
 * Dagger factory for SingleBackupViewModel: every get() takes a BackupsRepository from the
 * provider and returns a new view model.
 */
package com.jallevo.ui;

import com.jallevo.backups.BackupsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleBackupViewModel_Factory implements Factory<SingleBackupViewModel> {
    private final Provider<BackupsRepository> repositoryProvider;

    @Override
    public SingleBackupViewModel get() {
        return newInstance(repositoryProvider.get());
    }

    private SingleBackupViewModel_Factory(Provider<BackupsRepository> provider) {
        this.repositoryProvider = provider;
    }

    /**
     * Public creation path; the constructor is private.
     */
    public static SingleBackupViewModel_Factory create(Provider<BackupsRepository> provider) {
        return new SingleBackupViewModel_Factory(provider);
    }

    /**
     * Direct construction from an existing repository.
     */
    public static SingleBackupViewModel newInstance(BackupsRepository backupsRepository) {
        return new SingleBackupViewModel(backupsRepository);
    }
}
