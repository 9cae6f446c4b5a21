/*
 * Dagger factory for the generate-upload-request response adapter factory. It keeps no state, so a
 * single shared instance from InstanceHolder is handed out.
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
public final class LinksNetworkingModule_Companion_BindGenerateUploadRequestkResponseTypeAdapterFactoryFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    // Each call delegates afresh to the companion; the factory caches nothing.
    return bindGenerateUploadRequestkResponseTypeAdapterFactory();
  }

  public static LinksNetworkingModule_Companion_BindGenerateUploadRequestkResponseTypeAdapterFactoryFactory create() {
    // Returns the one holder instance, which is created when InstanceHolder is first used.
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapterFactory bindGenerateUploadRequestkResponseTypeAdapterFactory() {
    // Fails fast with checkNotNullFromProvides if the companion ever returns null.
    return Preconditions.checkNotNullFromProvides(LinksNetworkingModule.Companion.bindGenerateUploadRequestkResponseTypeAdapterFactory());
  }

  public static final class InstanceHolder {
    static final LinksNetworkingModule_Companion_BindGenerateUploadRequestkResponseTypeAdapterFactoryFactory INSTANCE = new LinksNetworkingModule_Companion_BindGenerateUploadRequestkResponseTypeAdapterFactoryFactory();

    private InstanceHolder() {}
  }
}
