/*
 * Builds a BackgroundTasksViewModel from the task manager supplied by a provider, calling that
 * provider again on every get().
 */
package com.jallevo.tasks;

import com.jallevo.networking.task.BackgroundTasksManager2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BackgroundTasksViewModel_Factory implements Factory<BackgroundTasksViewModel> {
    private final Provider<BackgroundTasksManager2> backgroundTasksManagerProvider;

    public BackgroundTasksViewModel_Factory(Provider<BackgroundTasksManager2> backgroundTasksManagerProvider) {
        this.backgroundTasksManagerProvider = backgroundTasksManagerProvider;
    }

    public static BackgroundTasksViewModel_Factory create(Provider<BackgroundTasksManager2> backgroundTasksManagerProvider) {
        return new BackgroundTasksViewModel_Factory(backgroundTasksManagerProvider);
    }

    /**
     * Lets a caller that already holds a manager build the view model without going through the
     * provider.
     */
    public static BackgroundTasksViewModel newInstance(BackgroundTasksManager2 backgroundTasksManager) {
        return new BackgroundTasksViewModel(backgroundTasksManager);
    }

    @Override
    public BackgroundTasksViewModel get() {
        // Each call makes a new view model; whether the manager object is shared depends on the
        // provider.
        return newInstance(backgroundTasksManagerProvider.get());
    }
}
