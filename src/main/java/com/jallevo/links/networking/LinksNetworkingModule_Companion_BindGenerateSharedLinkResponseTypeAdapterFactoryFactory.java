/*
 * Dagger factory for the generate-shared-link response adapter factory. It keeps no state, so one
 * shared instance from InstanceHolder serves every caller.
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
public final class LinksNetworkingModule_Companion_BindGenerateSharedLinkResponseTypeAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    // Nothing is cached here; each get goes back to the companion method.
    return bindGenerateSharedLinkResponseTypeAdapterFactory();
  }

  public static LinksNetworkingModule_Companion_BindGenerateSharedLinkResponseTypeAdapterFactoryFactory create() {
    // Always the same instance; the holder class is initialised on its first use.
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapterFactory bindGenerateSharedLinkResponseTypeAdapterFactory() {
    // checkNotNullFromProvides throws if the companion method returns null, instead of passing a
    // null into the graph.
    return Preconditions.checkNotNullFromProvides(LinksNetworkingModule.Companion.bindGenerateSharedLinkResponseTypeAdapterFactory());
  }

  public static final class InstanceHolder {
    static final LinksNetworkingModule_Companion_BindGenerateSharedLinkResponseTypeAdapterFactoryFactory INSTANCE = new LinksNetworkingModule_Companion_BindGenerateSharedLinkResponseTypeAdapterFactoryFactory();

    private InstanceHolder() {}
  }
}
