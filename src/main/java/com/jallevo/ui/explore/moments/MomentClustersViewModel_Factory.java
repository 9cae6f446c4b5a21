/*
 * Dagger factory for MomentClustersViewModel: get pulls a repository from the provider and
 * constructs a new view model, so every call yields a separate instance, while the repository's
 * lifetime is up to its provider.
 */
package com.jallevo.ui.explore.moments;

import com.jallevo.moments.MomentClustersRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MomentClustersViewModel_Factory implements Factory<MomentClustersViewModel> {
    private final Provider<MomentClustersRepository> repositoryProvider;

    private MomentClustersViewModel_Factory(Provider<MomentClustersRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MomentClustersViewModel get() {
        return newInstance(this.repositoryProvider.get());
    }

    /**
     * Only stores the provider; nothing is built until get.
     */
    public static MomentClustersViewModel_Factory create(Provider<MomentClustersRepository> repositoryProvider) {
        return new MomentClustersViewModel_Factory(repositoryProvider);
    }

    public static MomentClustersViewModel newInstance(MomentClustersRepository repository) {
        return new MomentClustersViewModel(repository);
    }
}
