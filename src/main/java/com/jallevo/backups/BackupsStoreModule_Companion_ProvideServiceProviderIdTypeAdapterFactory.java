/*
 * Hands the ServiceProviderId TypeAdapter from the store module's companion to Dagger, throwing
 * through Preconditions.checkNotNull if the companion returns null. With no dependencies, create
 * reuses one instance.
 */
package com.jallevo.backups;

import com.jallevo.networking.serialization.TypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackupsStoreModule_Companion_ProvideServiceProviderIdTypeAdapterFactory implements Factory<TypeAdapter<?>> {
  @Override
  public TypeAdapter<?> get() {
    return provideServiceProviderIdTypeAdapter();
  }

  public static BackupsStoreModule_Companion_ProvideServiceProviderIdTypeAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapter<?> provideServiceProviderIdTypeAdapter() {
    return Preconditions.checkNotNull(BackupsStoreModule.Companion.provideServiceProviderIdTypeAdapter());
  }

  /**
   * INSTANCE lives in a nested holder so it is created only when create first needs it.
   */
  public static final class InstanceHolder {
    static final BackupsStoreModule_Companion_ProvideServiceProviderIdTypeAdapterFactory INSTANCE = new BackupsStoreModule_Companion_ProvideServiceProviderIdTypeAdapterFactory();

    private InstanceHolder() {
    }
  }
}
