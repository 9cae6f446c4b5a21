package com.jallevo.autoupload;

import unnamed.h9c;
import unnamed.pi5;
import unnamed.zae;

public final class AutoUploadModule_Companion_ProvideRequiresMediaPermissionsConstraintSerializerModuleFactory implements pi5<zae> {
  @Override
  public zae get() {
    // Each call asks the module companion again; this factory caches no result.
    return provideRequiresMediaPermissionsConstraintSerializerModule();
  }

  public static AutoUploadModule_Companion_ProvideRequiresMediaPermissionsConstraintSerializerModuleFactory create(
      ) {
    // Without dependencies the factory is a singleton, created by InstanceHolder on first access.
    return InstanceHolder.INSTANCE;
  }

  public static zae provideRequiresMediaPermissionsConstraintSerializerModule(
      ) {
    return h9c.e(AutoUploadModule.Companion.provideRequiresMediaPermissionsConstraintSerializerModule());
  }

  public static final class InstanceHolder {
    static final AutoUploadModule_Companion_ProvideRequiresMediaPermissionsConstraintSerializerModuleFactory INSTANCE = new AutoUploadModule_Companion_ProvideRequiresMediaPermissionsConstraintSerializerModuleFactory();

    private InstanceHolder() {
    }
  }
}
