/*
 * Supplies the TaskCleanupAction that CryptoFileTasksModule's companion returns, which is
 * TempFileTaskCleanupAction.Default.INSTANCE.
 */
package com.jallevo.task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CryptoFileTasksModule_Companion_ProvideTempFileTaskCleanupAction$files_cryptoFactory implements Factory<TaskCleanupAction> {
    @Override
    public TaskCleanupAction get() {
        // The companion returns a shared instance, so repeated get calls give the same object.
        return provideTempFileTaskCleanupAction$files_crypto();
    }

    public static CryptoFileTasksModule_Companion_ProvideTempFileTaskCleanupAction$files_cryptoFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TaskCleanupAction provideTempFileTaskCleanupAction$files_crypto() {
        // checkNotNullFromProvides throws if the companion ever returns null.
        return Preconditions.checkNotNullFromProvides(CryptoFileTasksModule.Companion.provideTempFileTaskCleanupAction$files_crypto());
    }

    public static final class InstanceHolder {
        static final CryptoFileTasksModule_Companion_ProvideTempFileTaskCleanupAction$files_cryptoFactory INSTANCE = new CryptoFileTasksModule_Companion_ProvideTempFileTaskCleanupAction$files_cryptoFactory();

        private InstanceHolder() {
        }
    }
}
