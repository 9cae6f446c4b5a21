package com.jallevo.task;

import unnamed.Factory;
import unnamed.Preconditions2;
import unnamed.SerializersModule;

public final class OfflineTasksModule_Companion_ProvideRequiresExternalStorageSerializerModuleFactory implements Factory<SerializersModule> {
  @Override
  public SerializersModule get() {
    // A new module is built on each get() call.
    return provideRequiresExternalStorageSerializerModule();
  }

  public static OfflineTasksModule_Companion_ProvideRequiresExternalStorageSerializerModuleFactory create(
      ) {
    // One stateless instance serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static SerializersModule provideRequiresExternalStorageSerializerModule() {
    // Rejects a null module when it is provided.
    return Preconditions2.checkNotNull(OfflineTasksModule.Companion.provideRequiresExternalStorageSerializerModule());
  }

  public static final class InstanceHolder {
    static final OfflineTasksModule_Companion_ProvideRequiresExternalStorageSerializerModuleFactory INSTANCE = new OfflineTasksModule_Companion_ProvideRequiresExternalStorageSerializerModuleFactory();

    private InstanceHolder() {
    }
  }
}
