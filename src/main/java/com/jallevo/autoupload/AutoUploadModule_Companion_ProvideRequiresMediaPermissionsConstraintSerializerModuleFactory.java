/*
 * Dependency-free factory for the SerializersModule from the companion's media-permissions
 * constraint method. Null is rejected, and create() always returns the same holder-held instance.
 */
package com.jallevo.autoupload;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import kotlinx.serialization.modules.SerializersModule;

public final class AutoUploadModule_Companion_ProvideRequiresMediaPermissionsConstraintSerializerModuleFactory implements Factory<SerializersModule> {
  @Override
  public SerializersModule get() {
    return provideRequiresMediaPermissionsConstraintSerializerModule();
  }

  public static AutoUploadModule_Companion_ProvideRequiresMediaPermissionsConstraintSerializerModuleFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SerializersModule provideRequiresMediaPermissionsConstraintSerializerModule(
      ) {
    // Each call re-invokes the companion; this class caches only itself, never the returned
    // module.
    return Preconditions.checkNotNullFromProvides(AutoUploadModule.Companion.provideRequiresMediaPermissionsConstraintSerializerModule());
  }

  /**
   * Lazily created on first access to the holder under JVM class-initialisation rules, so there is
   * no race between concurrent create() calls.
   */
  public static final class InstanceHolder {
    static final AutoUploadModule_Companion_ProvideRequiresMediaPermissionsConstraintSerializerModuleFactory INSTANCE = new AutoUploadModule_Companion_ProvideRequiresMediaPermissionsConstraintSerializerModuleFactory();

    private InstanceHolder() {
    }
  }
}
