/*
 * Stateless factory for the SerializersModule returned by the companion's network-constraint
 * method. It has no dependencies, so one factory object held in InstanceHolder serves every
 * create() call.
 */
package com.jallevo.autoupload;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import kotlinx.serialization.modules.SerializersModule;

public final class AutoUploadModule_Companion_ProvideAutoUploadNetworkConstraintSerializerModuleFactory implements Factory<SerializersModule> {
  @Override
  public SerializersModule get() {
    return provideAutoUploadNetworkConstraintSerializerModule();
  }

  public static AutoUploadModule_Companion_ProvideAutoUploadNetworkConstraintSerializerModuleFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SerializersModule provideAutoUploadNetworkConstraintSerializerModule(
      ) {
    // Asks the companion again on each call; whether the same module object comes back depends on
    // the companion, and null is rejected.
    return Preconditions.checkNotNullFromProvides(AutoUploadModule.Companion.provideAutoUploadNetworkConstraintSerializerModule());
  }

  /**
   * The holder class is initialised on first access, which gives lazy, thread-safe creation of the
   * single factory without explicit locking.
   */
  public static final class InstanceHolder {
    static final AutoUploadModule_Companion_ProvideAutoUploadNetworkConstraintSerializerModuleFactory INSTANCE = new AutoUploadModule_Companion_ProvideAutoUploadNetworkConstraintSerializerModuleFactory();

    private InstanceHolder() {
    }
  }
}
