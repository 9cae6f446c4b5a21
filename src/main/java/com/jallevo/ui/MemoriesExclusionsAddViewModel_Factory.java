/*
 * Dagger factory for MemoriesExclusionsAddViewModel, built around a provider of
 * CloudEntryExclusionsManager. Instances come only from create, since the constructor is private.
 */
package com.jallevo.ui;

import com.jallevo.file.CloudEntryExclusionsManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MemoriesExclusionsAddViewModel_Factory implements Factory<MemoriesExclusionsAddViewModel> {
    private final Provider<CloudEntryExclusionsManager> mockExclusionsManagerProvider;

    private MemoriesExclusionsAddViewModel_Factory(Provider<CloudEntryExclusionsManager> mockExclusionsManager) {
        this.mockExclusionsManagerProvider = mockExclusionsManager;
    }

    @Override
    public MemoriesExclusionsAddViewModel get() {
        // The provider is asked again on each get, and each call builds a new view model.
        return newInstance(this.mockExclusionsManagerProvider.get());
    }

    public static MemoriesExclusionsAddViewModel_Factory create(Provider<CloudEntryExclusionsManager> mockExclusionsManager) {
        return new MemoriesExclusionsAddViewModel_Factory(mockExclusionsManager);
    }

    /**
     * Builds the view model directly from a manager, without going through a provider.
     */
    public static MemoriesExclusionsAddViewModel newInstance(CloudEntryExclusionsManager mockExclusionsManager) {
        return new MemoriesExclusionsAddViewModel(mockExclusionsManager);
    }
}
