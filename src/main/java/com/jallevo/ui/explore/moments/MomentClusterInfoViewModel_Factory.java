/*
 * Builds MomentClusterInfoViewModel instances from a repository provider and a SavedStateHandle
 * given on each call; get asks the provider for a repository every time and passes both to
 * newInstance, which only runs the constructor.
 */
package com.jallevo.ui.explore.moments;

import androidx.lifecycle.SavedStateHandle;

import com.jallevo.moments.MomentClustersRepository;

import javax.inject.Provider;

public final class MomentClusterInfoViewModel_Factory {
    private final Provider<MomentClustersRepository> repositoryProvider;

    private MomentClusterInfoViewModel_Factory(Provider<MomentClustersRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public MomentClusterInfoViewModel get(SavedStateHandle savedStateHandle) {
        return newInstance(this.repositoryProvider.get(), savedStateHandle);
    }

    /**
     * Only stores the provider; no repository is fetched until get.
     */
    public static MomentClusterInfoViewModel_Factory create(Provider<MomentClustersRepository> repositoryProvider) {
        return new MomentClusterInfoViewModel_Factory(repositoryProvider);
    }

    public static MomentClusterInfoViewModel newInstance(MomentClustersRepository repository, SavedStateHandle savedStateHandle) {
        return new MomentClusterInfoViewModel(repository, savedStateHandle);
    }
}
