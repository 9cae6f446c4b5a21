/*
 * Supplies CompositeConstraintMonitor instances from a map that links each constraint class to its
 * monitor. The map comes from a Provider, and each get call reads it again and builds a new
 * monitor.
 */
package com.jallevo.task;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CompositeConstraintMonitor_Factory implements Factory<CompositeConstraintMonitor> {
    private final Provider<Map<Class<? extends Constraint>, ConstraintMonitor<?>>> constraintMonitorsProvider;

    private CompositeConstraintMonitor_Factory(
            Provider<Map<Class<? extends Constraint>, ConstraintMonitor<?>>> constraintMonitorsProvider) {
        this.constraintMonitorsProvider = constraintMonitorsProvider;
    }

    @Override
    public CompositeConstraintMonitor get() {
        return newInstance(constraintMonitorsProvider.get());
    }

    public static CompositeConstraintMonitor_Factory create(
            Provider<Map<Class<? extends Constraint>, ConstraintMonitor<?>>> constraintMonitorsProvider) {
        return new CompositeConstraintMonitor_Factory(constraintMonitorsProvider);
    }

    // newInstance takes a map the caller has already built and skips the Provider; get hands its
    // result to this method.
    public static CompositeConstraintMonitor newInstance(
            Map<Class<? extends Constraint>, ConstraintMonitor<?>> constraintMonitors) {
        return new CompositeConstraintMonitor(constraintMonitors);
    }
}
