/*
 * Exposes the companion's upload constraint set as an injectable value. create returns the
 * holder's singleton, and get delegates to the static method, which throws if the set is null.
 */
package com.jallevo.task;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileTasksModule_Companion_ProvideUploadConstraints$filesFactory implements Factory<Set<Constraint>> {
    public static FileTasksModule_Companion_ProvideUploadConstraints$filesFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Set<Constraint> provideUploadConstraints$files() {
        return (Set) Preconditions.checkNotNullFromProvides(FileTasksModule.Companion.provideUploadConstraints$files());
    }

    public Set<Constraint> get() {
        return provideUploadConstraints$files();
    }

    public static final class InstanceHolder {
        /**
         * Initialized on first access to InstanceHolder, so the factory is created lazily under
         * the class-loading guarantee.
         */
        static final FileTasksModule_Companion_ProvideUploadConstraints$filesFactory INSTANCE = new FileTasksModule_Companion_ProvideUploadConstraints$filesFactory();

        private InstanceHolder() {
        }
    }
}
