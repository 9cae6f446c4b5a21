/*
 * Dagger factory with no dependencies for the auth configuration TypeAdapter. create returns one
 * lazily built shared instance, and both get and the static method throw if the store module's
 * companion returns null.
 */
package com.jallevo.backups;

import com.jallevo.networking.serialization.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackupsStoreModule_Companion_ProvideAuthConfigurationTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  @Override
  public TypeAdapter<?> get() {
    return provideAuthConfigurationTypeAdapter();
  }

  public static BackupsStoreModule_Companion_ProvideAuthConfigurationTypeAdapterFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapter<?> provideAuthConfigurationTypeAdapter() {
    return Preconditions.checkNotNull(BackupsStoreModule.Companion.provideAuthConfigurationTypeAdapter());
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only when create first reads it.
   */
  public static final class InstanceHolder {
    static final BackupsStoreModule_Companion_ProvideAuthConfigurationTypeAdapterFactory INSTANCE = new BackupsStoreModule_Companion_ProvideAuthConfigurationTypeAdapterFactory();

    private InstanceHolder() {
    }
  }
}
