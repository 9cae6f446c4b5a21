/*
 * Dagger factory for the upload-contact response adapter factory. It has no dependencies, so the
 * stateless instance in InstanceHolder is shared by every caller.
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
public final class LinksNetworkingModule_Companion_BindUploadContactResponseTypeAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    // No caching; every call asks the companion again.
    return bindUploadContactResponseTypeAdapterFactory();
  }

  public static LinksNetworkingModule_Companion_BindUploadContactResponseTypeAdapterFactoryFactory create() {
    // Returns the shared instance instead of allocating one per caller.
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapterFactory bindUploadContactResponseTypeAdapterFactory() {
    // A null from the companion would make checkNotNullFromProvides throw here rather than later
    // at use.
    return Preconditions.checkNotNullFromProvides(LinksNetworkingModule.Companion.bindUploadContactResponseTypeAdapterFactory());
  }

  public static final class InstanceHolder {
    static final LinksNetworkingModule_Companion_BindUploadContactResponseTypeAdapterFactoryFactory INSTANCE = new LinksNetworkingModule_Companion_BindUploadContactResponseTypeAdapterFactoryFactory();

    private InstanceHolder() {}
  }
}
