/*
 * Dagger factory with no dependencies for the GooglePickerSessionData TypeAdapter. get and the
 * static method both delegate to the store module's companion and throw if it returns null.
 */
package com.jallevo.backups;

import com.jallevo.networking.serialization.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackupsStoreModule_Companion_ProvideGooglePickerSessionDataTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  @Override
  public TypeAdapter<?> get() {
    return provideGooglePickerSessionDataTypeAdapter();
  }

  public static BackupsStoreModule_Companion_ProvideGooglePickerSessionDataTypeAdapterFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapter<?> provideGooglePickerSessionDataTypeAdapter() {
    return Preconditions.checkNotNull(BackupsStoreModule.Companion.provideGooglePickerSessionDataTypeAdapter());
  }

  /**
   * JVM class initialization builds one shared factory the first time create reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final BackupsStoreModule_Companion_ProvideGooglePickerSessionDataTypeAdapterFactory INSTANCE = new BackupsStoreModule_Companion_ProvideGooglePickerSessionDataTypeAdapterFactory();

    private InstanceHolder() {
    }
  }
}
