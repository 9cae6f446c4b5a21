/*
 * Exposes the cleanup action for partially downloaded files as an injectable value. create returns
 * the holder's singleton factory, and get goes through the static method, which rejects a null
 * result.
 */
package com.jallevo.task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileTasksModule_Companion_ProvidePartialFileDownloadTaskCleanupAction$filesFactory implements Factory<TaskCleanupAction> {
    public static FileTasksModule_Companion_ProvidePartialFileDownloadTaskCleanupAction$filesFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TaskCleanupAction providePartialFileDownloadTaskCleanupAction$files() {
        // The companion returns the Default singleton, so every call yields that same object.
        return Preconditions.checkNotNullFromProvides(FileTasksModule.Companion.providePartialFileDownloadTaskCleanupAction$files());
    }

    public TaskCleanupAction get() {
        return providePartialFileDownloadTaskCleanupAction$files();
    }

    public static final class InstanceHolder {
        static final FileTasksModule_Companion_ProvidePartialFileDownloadTaskCleanupAction$filesFactory INSTANCE = new FileTasksModule_Companion_ProvidePartialFileDownloadTaskCleanupAction$filesFactory();

        private InstanceHolder() {
        }
    }
}
