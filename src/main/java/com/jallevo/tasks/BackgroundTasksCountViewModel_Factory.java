/*
 * Builds a BackgroundTasksCountViewModel from the task manager supplied by a provider, calling
 * that provider again on every get().
 */
package com.jallevo.tasks;

import com.jallevo.networking.task.BackgroundTasksManager2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BackgroundTasksCountViewModel_Factory implements Factory<BackgroundTasksCountViewModel> {
    private final Provider<BackgroundTasksManager2> backgroundTasksManagerProvider;

    public BackgroundTasksCountViewModel_Factory(Provider<BackgroundTasksManager2> backgroundTasksManagerProvider) {
        this.backgroundTasksManagerProvider = backgroundTasksManagerProvider;
    }

    public static BackgroundTasksCountViewModel_Factory create(Provider<BackgroundTasksManager2> backgroundTasksManagerProvider) {
        return new BackgroundTasksCountViewModel_Factory(backgroundTasksManagerProvider);
    }

    /**
     * Lets a caller that already holds a manager build the view model without going through the
     * provider.
     */
    public static BackgroundTasksCountViewModel newInstance(BackgroundTasksManager2 backgroundTasksManager) {
        return new BackgroundTasksCountViewModel(backgroundTasksManager);
    }

    @Override
    public BackgroundTasksCountViewModel get() {
        // Each call makes a new view model; whether the manager object is shared depends on the
        // provider.
        return newInstance(backgroundTasksManagerProvider.get());
    }
}
