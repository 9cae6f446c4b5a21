/*
 * Supplies ConstraintTaskUpdater instances. It holds providers for the composite constraint
 * monitor, the task constraint counter and the task state resolver. On each get it reads all three
 * and passes them to the constructor in that order.
 */
package com.jallevo.task;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class ConstraintTaskUpdater_Factory implements Factory<ConstraintTaskUpdater> {
    private final Provider<CompositeConstraintMonitor> compositeConstraintMonitorProvider;

    private final Provider<TaskConstraintCounter> taskConstraintCounterProvider;

    private final Provider<TaskStateResolver> taskStateResolverProvider;

    private ConstraintTaskUpdater_Factory(
            Provider<CompositeConstraintMonitor> compositeConstraintMonitorProvider,
            Provider<TaskConstraintCounter> taskConstraintCounterProvider,
            Provider<TaskStateResolver> taskStateResolverProvider) {
        this.compositeConstraintMonitorProvider = compositeConstraintMonitorProvider;
        this.taskConstraintCounterProvider = taskConstraintCounterProvider;
        this.taskStateResolverProvider = taskStateResolverProvider;
    }

    @Override
    public ConstraintTaskUpdater get() {
        // Nothing is cached here, so every get builds a new updater; whether a provider returns
        // the same object each time is up to that provider.
        return newInstance(compositeConstraintMonitorProvider.get(), taskConstraintCounterProvider.get(), taskStateResolverProvider.get());
    }

    // create only stores the providers; none of them is called until get.
    public static ConstraintTaskUpdater_Factory create(
            Provider<CompositeConstraintMonitor> compositeConstraintMonitorProvider,
            Provider<TaskConstraintCounter> taskConstraintCounterProvider,
            Provider<TaskStateResolver> taskStateResolverProvider) {
        return new ConstraintTaskUpdater_Factory(compositeConstraintMonitorProvider, taskConstraintCounterProvider, taskStateResolverProvider);
    }

    // newInstance takes arguments the caller has already built and bypasses the providers, keeping
    // the same argument order as the constructor.
    public static ConstraintTaskUpdater newInstance(CompositeConstraintMonitor compositeConstraintMonitor, TaskConstraintCounter taskConstraintCounter, TaskStateResolver taskStateResolver) {
        return new ConstraintTaskUpdater(compositeConstraintMonitor, taskConstraintCounter, taskStateResolver);
    }
}
