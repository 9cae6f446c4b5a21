/*
 * Dagger factory that supplies the serializers module registering RequiresExternalStorage from the
 * module companion, served through a stateless singleton factory.
 */
package com.jallevo.task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.serialization.modules.SerializersModule;

public final class OfflineTasksModule_Companion_ProvideRequiresExternalStorageSerializerModuleFactory implements Factory<SerializersModule> {
  @Override
  public SerializersModule get() {
    // Delegates to the static provider, so get and direct static calls behave the same.
    return provideRequiresExternalStorageSerializerModule();
  }

  public static OfflineTasksModule_Companion_ProvideRequiresExternalStorageSerializerModuleFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SerializersModule provideRequiresExternalStorageSerializerModule() {
    // checkNotNull makes a null module fail here instead of later, inside serialization setup.
    return Preconditions.checkNotNull(OfflineTasksModule.Companion.provideRequiresExternalStorageSerializerModule());
  }

  /**
   * The INSTANCE is created on first access to this holder, and class initialization makes it
   * thread safe.
   */
  public static final class InstanceHolder {
    static final OfflineTasksModule_Companion_ProvideRequiresExternalStorageSerializerModuleFactory INSTANCE = new OfflineTasksModule_Companion_ProvideRequiresExternalStorageSerializerModuleFactory();

    private InstanceHolder() {
    }
  }
}
