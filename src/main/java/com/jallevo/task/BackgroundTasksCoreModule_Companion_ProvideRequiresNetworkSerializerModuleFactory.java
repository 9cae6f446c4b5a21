/*
 * Dagger factory for a kotlinx.serialization SerializersModule supplied by
 * BackgroundTasksCoreModule.Companion. It takes no inputs, so create hands out one shared factory,
 * and each get calls the module method again.
 */
package com.jallevo.task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.serialization.modules.SerializersModule;

public final class BackgroundTasksCoreModule_Companion_ProvideRequiresNetworkSerializerModuleFactory implements Factory<SerializersModule> {
  @Override
  public SerializersModule get() {
    return provideRequiresNetworkSerializerModule();
  }

  public static BackgroundTasksCoreModule_Companion_ProvideRequiresNetworkSerializerModuleFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SerializersModule provideRequiresNetworkSerializerModule() {
    return Preconditions.checkNotNullFromProvides(BackgroundTasksCoreModule.Companion.provideRequiresNetworkSerializerModule());
  }

  /**
   * Holder idiom: INSTANCE is built when InstanceHolder is first loaded, on the first create call,
   * which gives lazy initialization made thread-safe by class loading.
   */
  public static final class InstanceHolder {
    static final BackgroundTasksCoreModule_Companion_ProvideRequiresNetworkSerializerModuleFactory INSTANCE = new BackgroundTasksCoreModule_Companion_ProvideRequiresNetworkSerializerModuleFactory();

    private InstanceHolder() {
    }
  }
}
