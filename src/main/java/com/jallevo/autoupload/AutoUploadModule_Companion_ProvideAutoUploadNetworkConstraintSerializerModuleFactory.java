package com.jallevo.autoupload;

import unnamed.h9c;
import unnamed.pi5;
import unnamed.zae;

public final class AutoUploadModule_Companion_ProvideAutoUploadNetworkConstraintSerializerModuleFactory implements pi5<zae> {
  @Override
  public zae get() {
    return provideAutoUploadNetworkConstraintSerializerModule();
  }

  public static AutoUploadModule_Companion_ProvideAutoUploadNetworkConstraintSerializerModuleFactory create(
      ) {
    // The factory has no dependencies, so every call returns the one instance held by
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static zae provideAutoUploadNetworkConstraintSerializerModule(
      ) {
    return h9c.e(AutoUploadModule.Companion.provideAutoUploadNetworkConstraintSerializerModule());
  }

  /**
   * The JVM initializes this holder on first use, so the factory is created lazily and only once.
   */
  public static final class InstanceHolder {
    static final AutoUploadModule_Companion_ProvideAutoUploadNetworkConstraintSerializerModuleFactory INSTANCE = new AutoUploadModule_Companion_ProvideAutoUploadNetworkConstraintSerializerModuleFactory();

    private InstanceHolder() {
    }
  }
}
