/*
 * Exposes the companion's OverQuota serializer module as an injectable value. create hands out the
 * singleton kept in InstanceHolder, and get delegates to the static null-checked method.
 */
package com.jallevo.task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.serialization.modules.SerializersModule;

public final class FileTasksModule_Companion_ProvideOverQuotaSerializerModuleFactory implements Factory<SerializersModule> {

    public static FileTasksModule_Companion_ProvideOverQuotaSerializerModuleFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SerializersModule provideOverQuotaSerializerModule() {
        // The companion constructs a module on every call, so each get returns a fresh
        // SerializersModule. A null result would throw NullPointerException.
        return Preconditions.checkNotNullFromProvides(FileTasksModule.Companion.provideOverQuotaSerializerModule());
    }

    public SerializersModule get() {
        return provideOverQuotaSerializerModule();
    }

    public static final class InstanceHolder {
        static final FileTasksModule_Companion_ProvideOverQuotaSerializerModuleFactory INSTANCE = new FileTasksModule_Companion_ProvideOverQuotaSerializerModuleFactory();

        private InstanceHolder() {
        }
    }
}
