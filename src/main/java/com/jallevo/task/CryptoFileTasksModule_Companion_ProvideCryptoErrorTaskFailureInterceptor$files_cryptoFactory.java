/*
 * Supplies the TaskFailureInterceptor that CryptoFileTasksModule's companion returns, which is the
 * CryptoErrorInterceptor singleton.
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
public final class CryptoFileTasksModule_Companion_ProvideCryptoErrorTaskFailureInterceptor$files_cryptoFactory implements Factory<TaskFailureInterceptor> {
    @Override
    public TaskFailureInterceptor get() {
        return provideCryptoErrorTaskFailureInterceptor$files_crypto();
    }

    // The factory holds no state, so create returns one shared instance kept in InstanceHolder and
    // built when that class first loads.
    public static CryptoFileTasksModule_Companion_ProvideCryptoErrorTaskFailureInterceptor$files_cryptoFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TaskFailureInterceptor provideCryptoErrorTaskFailureInterceptor$files_crypto() {
        // checkNotNullFromProvides throws if the companion returns null.
        return Preconditions.checkNotNullFromProvides(CryptoFileTasksModule.Companion.provideCryptoErrorTaskFailureInterceptor$files_crypto());
    }

    public static final class InstanceHolder {
        static final CryptoFileTasksModule_Companion_ProvideCryptoErrorTaskFailureInterceptor$files_cryptoFactory INSTANCE = new CryptoFileTasksModule_Companion_ProvideCryptoErrorTaskFailureInterceptor$files_cryptoFactory();

        private InstanceHolder() {
        }
    }
}
