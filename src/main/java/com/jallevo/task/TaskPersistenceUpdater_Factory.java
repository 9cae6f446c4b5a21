/*
 * Dagger factory that assembles a TaskPersistenceUpdater from four providers: the record store, a
 * cleanup action, a map from String keys to sets of Constraint, and a TaskStateResolver.
 */
package com.jallevo.task;

import java.util.Map;
import java.util.Set;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaskPersistenceUpdater_Factory implements Factory<TaskPersistenceUpdater> {
    private final Provider<TaskRecordStore> taskRecordStoreProvider;

    private final Provider<TaskCleanupAction> cleanupActionProvider;

    private final Provider<Map<String, Set<Constraint>>> perTypeConstraintsProvider;

    private final Provider<TaskStateResolver> taskStateResolverProvider;

    @Override
    public TaskPersistenceUpdater get() {
        // Each get() asks every provider once, in the order store, cleanup action, constraint map,
        // resolver, and builds a new updater. Whether those dependencies are shared between
        // updaters depends on how each provider is scoped.
        return newInstance(this.taskRecordStoreProvider.get(), this.cleanupActionProvider.get(), this.perTypeConstraintsProvider.get(), this.taskStateResolverProvider.get());
    }

    private TaskPersistenceUpdater_Factory(Provider<TaskRecordStore> taskRecordStoreProvider, Provider<TaskCleanupAction> cleanupActionProvider,
                                           Provider<Map<String, Set<Constraint>>> perTypeConstraintsProvider, Provider<TaskStateResolver> taskStateResolverProvider) {
        this.taskRecordStoreProvider = taskRecordStoreProvider;
        this.cleanupActionProvider = cleanupActionProvider;
        this.perTypeConstraintsProvider = perTypeConstraintsProvider;
        this.taskStateResolverProvider = taskStateResolverProvider;
    }

    public static TaskPersistenceUpdater_Factory create(Provider<TaskRecordStore> taskRecordStoreProvider,
                                                        Provider<TaskCleanupAction> cleanupActionProvider,
                                                        Provider<Map<String, Set<Constraint>>> perTypeConstraintsProvider,
                                                        Provider<TaskStateResolver> taskStateResolverProvider) {
        return new TaskPersistenceUpdater_Factory(taskRecordStoreProvider, cleanupActionProvider, perTypeConstraintsProvider, taskStateResolverProvider);
    }

    /**
     * Passes its arguments in the same order to the TaskPersistenceUpdater constructor, so callers
     * that already hold the instances can skip the providers.
     */
    public static TaskPersistenceUpdater newInstance(TaskRecordStore taskRecordStore, TaskCleanupAction cleanupAction,
                                                     Map<String, Set<Constraint>> perTypeConstraints, TaskStateResolver taskStateResolver) {
        return new TaskPersistenceUpdater(taskRecordStore, cleanupAction, perTypeConstraints, taskStateResolver);
    }
}
