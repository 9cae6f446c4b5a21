/*
 * Exposes the companion's RequiresStoragePermissions serializer module as an injectable value.
 * create returns the factory singleton from InstanceHolder, and get calls the static method, which
 * null-checks the module.
 */
package com.jallevo.task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.serialization.modules.SerializersModule;

public final class FileTasksModule_Companion_ProvideRequiresStoragePermissionsSerializerModuleFactory implements Factory<SerializersModule> {

    public static FileTasksModule_Companion_ProvideRequiresStoragePermissionsSerializerModuleFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SerializersModule provideRequiresStoragePermissionsSerializerModule() {
        // A new module is built on each call, because the companion method constructs one every
        // time.
        return Preconditions.checkNotNullFromProvides(FileTasksModule.Companion.provideRequiresStoragePermissionsSerializerModule());
    }

    public SerializersModule get() {
        return provideRequiresStoragePermissionsSerializerModule();
    }

    public static final class InstanceHolder {
        static final FileTasksModule_Companion_ProvideRequiresStoragePermissionsSerializerModuleFactory INSTANCE = new FileTasksModule_Companion_ProvideRequiresStoragePermissionsSerializerModuleFactory();

        private InstanceHolder() {
        }
    }
}
