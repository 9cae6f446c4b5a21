/*
 * Dagger factory for the shared-link type adapter factory. It holds no fields, so one holder
 * instance is reused for every create call.
 */
package com.jallevo.links.networking;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LinksNetworkingModule_Companion_BindSharedLinkTypeAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    // Each get reads the companion again; here that yields the same singleton factory every time.
    return bindSharedLinkTypeAdapterFactory();
  }

  public static LinksNetworkingModule_Companion_BindSharedLinkTypeAdapterFactoryFactory create() {
    // The same instance is returned on every call, built lazily when the holder class first loads.
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapterFactory bindSharedLinkTypeAdapterFactory() {
    // Throws via checkNotNullFromProvides if the companion yields null.
    return Preconditions.checkNotNullFromProvides(LinksNetworkingModule.Companion.bindSharedLinkTypeAdapterFactory());
  }

  public static final class InstanceHolder {
    static final LinksNetworkingModule_Companion_BindSharedLinkTypeAdapterFactoryFactory INSTANCE = new LinksNetworkingModule_Companion_BindSharedLinkTypeAdapterFactoryFactory();

    private InstanceHolder() {}
  }
}
