/*
 * Exposes the remote file error interceptor as an injectable TaskFailureInterceptor. create
 * returns the lazily built singleton factory, and get delegates to the static method, which throws
 * on a null result.
 */
package com.jallevo.task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileTasksModule_Companion_ProvideRemoteFileErrorInterceptor$filesFactory implements Factory<TaskFailureInterceptor> {
    public static FileTasksModule_Companion_ProvideRemoteFileErrorInterceptor$filesFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TaskFailureInterceptor provideRemoteFileErrorInterceptor$files() {
        // Always the RemoteFileErrorInterceptor singleton, because the companion returns that
        // single instance.
        return Preconditions.checkNotNullFromProvides(FileTasksModule.Companion.provideRemoteFileErrorInterceptor$files());
    }

    public TaskFailureInterceptor get() {
        return provideRemoteFileErrorInterceptor$files();
    }

    public static final class InstanceHolder {
        static final FileTasksModule_Companion_ProvideRemoteFileErrorInterceptor$filesFactory INSTANCE = new FileTasksModule_Companion_ProvideRemoteFileErrorInterceptor$filesFactory();

        private InstanceHolder() {
        }
    }
}
