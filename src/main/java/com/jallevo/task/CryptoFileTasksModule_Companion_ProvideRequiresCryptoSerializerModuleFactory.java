/*
 * Supplies the SerializersModule that registers RequiresCrypto under Constraint, taken from
 * CryptoFileTasksModule's companion.
 */
package com.jallevo.task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.serialization.modules.SerializersModule;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CryptoFileTasksModule_Companion_ProvideRequiresCryptoSerializerModuleFactory implements Factory<SerializersModule> {
    @Override
    public SerializersModule get() {
        // Each get calls the companion again, which builds a fresh SerializersModule every time.
        return provideRequiresCryptoSerializerModule();
    }

    // The factory holds no state, so create always returns the single InstanceHolder instance.
    public static CryptoFileTasksModule_Companion_ProvideRequiresCryptoSerializerModuleFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SerializersModule provideRequiresCryptoSerializerModule() {
        return Preconditions.checkNotNullFromProvides(CryptoFileTasksModule.Companion.provideRequiresCryptoSerializerModule());
    }

    public static final class InstanceHolder {
        static final CryptoFileTasksModule_Companion_ProvideRequiresCryptoSerializerModuleFactory INSTANCE = new CryptoFileTasksModule_Companion_ProvideRequiresCryptoSerializerModuleFactory();

        private InstanceHolder() {
        }
    }
}
