/*
 * Exposes the companion's set of download task Data keys as an injectable value. create returns
 * the singleton factory, and get delegates to the null-checking static method.
 */
package com.jallevo.task;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileTasksModule_Companion_RegisterDownloadTaskKeysFactory implements Factory<Set<Data.Key<?>>> {
    public static FileTasksModule_Companion_RegisterDownloadTaskKeysFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Set<Data.Key<?>> registerDownloadTaskKeys() {
        return (Set) Preconditions.checkNotNullFromProvides(FileTasksModule.Companion.registerDownloadTaskKeys());
    }

    @Override
    public Set<Data.Key<?>> get() {
        // Each call returns a newly built set of twelve keys.
        return registerDownloadTaskKeys();
    }

    public static final class InstanceHolder {
        static final FileTasksModule_Companion_RegisterDownloadTaskKeysFactory INSTANCE = new FileTasksModule_Companion_RegisterDownloadTaskKeysFactory();

        private InstanceHolder() {
        }
    }
}
