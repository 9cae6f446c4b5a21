/*
 * Builds a BackgroundTasksOperationsViewModel from the task manager supplied by a provider,
 * calling that provider again on every get() instead of caching a view model.
 */
package com.jallevo.tasks;

import com.jallevo.networking.task.BackgroundTasksManager2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BackgroundTasksOperationsViewModel_Factory implements Factory<BackgroundTasksOperationsViewModel> {
    private final Provider<BackgroundTasksManager2> backgroundTasksManagerProvider;

    public BackgroundTasksOperationsViewModel_Factory(Provider<BackgroundTasksManager2> backgroundTasksManagerProvider) {
        this.backgroundTasksManagerProvider = backgroundTasksManagerProvider;
    }

    public static BackgroundTasksOperationsViewModel_Factory create(Provider<BackgroundTasksManager2> backgroundTasksManagerProvider) {
        return new BackgroundTasksOperationsViewModel_Factory(backgroundTasksManagerProvider);
    }

    /**
     * Lets a caller that already holds a manager build the view model without going through the
     * provider.
     */
    public static BackgroundTasksOperationsViewModel newInstance(BackgroundTasksManager2 backgroundTasksManager) {
        return new BackgroundTasksOperationsViewModel(backgroundTasksManager);
    }

    @Override
    public BackgroundTasksOperationsViewModel get() {
        // Each call makes a new view model; whether the manager object is shared depends on the
        // provider.
        return newInstance(backgroundTasksManagerProvider.get());
    }
}
