/*
 * Supplies the backup action TypeAdapterFactory from the store module's companion to Dagger. The
 * factory has no dependencies, so one shared instance serves all callers. A null result from the
 * module fails Preconditions.checkNotNull.
 */
package com.jallevo.backups;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackupsStoreModule_Companion_ProvideBackupActionTypeAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    return provideBackupActionTypeAdapterFactory();
  }

  public static BackupsStoreModule_Companion_ProvideBackupActionTypeAdapterFactoryFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapterFactory provideBackupActionTypeAdapterFactory() {
    return Preconditions.checkNotNull(BackupsStoreModule.Companion.provideBackupActionTypeAdapterFactory());
  }

  /**
   * INSTANCE is created once, by JVM class initialization of this holder, when create first
   * accesses it.
   */
  public static final class InstanceHolder {
    static final BackupsStoreModule_Companion_ProvideBackupActionTypeAdapterFactoryFactory INSTANCE = new BackupsStoreModule_Companion_ProvideBackupActionTypeAdapterFactoryFactory();

    private InstanceHolder() {
    }
  }
}
