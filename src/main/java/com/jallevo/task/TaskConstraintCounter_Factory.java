/*
 * Dagger factory for TaskConstraintCounter, which needs no dependencies.
 */
package com.jallevo.task;

import dagger.internal.Factory;

public final class TaskConstraintCounter_Factory implements Factory<TaskConstraintCounter> {
    @Override
    public TaskConstraintCounter get() {
        return newInstance();
    }

    public static TaskConstraintCounter_Factory create() {
        // Returns the one shared factory held by InstanceHolder, which is created when that class
        // is first loaded; get() still builds a new counter on each call.
        return InstanceHolder.INSTANCE;
    }

    public static TaskConstraintCounter newInstance() {
        return new TaskConstraintCounter();
    }

    public static final class InstanceHolder {
        static final TaskConstraintCounter_Factory INSTANCE = new TaskConstraintCounter_Factory();

        private InstanceHolder() {
        }
    }
}
