/*
 * Exposes the companion's download constraint set as an injectable value. create returns the one
 * instance held in InstanceHolder. get delegates to the static method, which throws if the
 * companion returns null.
 */
package com.jallevo.task;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileTasksModule_Companion_ProvideDownloadConstraints$filesFactory implements Factory<Set<Constraint>> {
    public static FileTasksModule_Companion_ProvideDownloadConstraints$filesFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Set<Constraint> provideDownloadConstraints$files() {
        // The raw cast only adapts the generic type and converts nothing.
        return (Set) Preconditions.checkNotNullFromProvides(FileTasksModule.Companion.provideDownloadConstraints$files());
    }

    public Set<Constraint> get() {
        return provideDownloadConstraints$files();
    }

    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first touched, on the first create call, so class loading
         * makes the singleton lazy and thread-safe.
         */
        static final FileTasksModule_Companion_ProvideDownloadConstraints$filesFactory INSTANCE = new FileTasksModule_Companion_ProvideDownloadConstraints$filesFactory();

        private InstanceHolder() {
        }
    }
}
