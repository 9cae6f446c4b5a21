/*
 * Dagger factory that supplies the serializers module for the offline metered-network constraint
 * from the module companion. Each get builds the module anew, while the factory itself is a
 * stateless singleton.
 */
package com.jallevo.task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.serialization.modules.SerializersModule;

public final class OfflineTasksModule_Companion_ProvideOfflineTasksNetworkConstraintSerializerModuleFactory implements Factory<SerializersModule> {
  @Override
  public SerializersModule get() {
    // Each call rebuilds the module through the companion; nothing here caches the result.
    return provideOfflineTasksNetworkConstraintSerializerModule();
  }

  public static OfflineTasksModule_Companion_ProvideOfflineTasksNetworkConstraintSerializerModuleFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SerializersModule provideOfflineTasksNetworkConstraintSerializerModule() {
    // checkNotNull rejects a null module before it reaches the injection graph.
    return Preconditions.checkNotNull(OfflineTasksModule.Companion.provideOfflineTasksNetworkConstraintSerializerModule());
  }

  /**
   * Holder idiom gives lazy, thread-safe creation of the single factory instance.
   */
  public static final class InstanceHolder {
    static final OfflineTasksModule_Companion_ProvideOfflineTasksNetworkConstraintSerializerModuleFactory INSTANCE = new OfflineTasksModule_Companion_ProvideOfflineTasksNetworkConstraintSerializerModuleFactory();

    private InstanceHolder() {
    }
  }
}
