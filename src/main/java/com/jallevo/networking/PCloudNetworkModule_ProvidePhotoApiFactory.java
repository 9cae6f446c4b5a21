/*
 * Factory that supplies PhotosApi by getting an ApiComposer from its provider and passing it to
 * the module's providePhotoApi each time get is called.
 */
package com.jallevo.networking;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PCloudNetworkModule_ProvidePhotoApiFactory
    implements Factory<PhotosApi> {
  private final PCloudNetworkModule module;
  private final Provider<ApiComposer> composerProvider;

  public PCloudNetworkModule_ProvidePhotoApiFactory(
      PCloudNetworkModule module, Provider<ApiComposer> composerProvider) {
    assert module != null;
    this.module = module;
    assert composerProvider != null;
    this.composerProvider = composerProvider;
  }

  @Override
  public PhotosApi get() {
    // A null from the module is turned into a NullPointerException with this message instead of
    // reaching an injection site.
    return Preconditions.checkNotNull(
        module.providePhotoApi(composerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhotosApi> create(
      PCloudNetworkModule module, Provider<ApiComposer> composerProvider) {
    return new PCloudNetworkModule_ProvidePhotoApiFactory(module, composerProvider);
  }

  /** Proxies {@link PCloudNetworkModule#providePhotoApi(ApiComposer)}. */
  public static PhotosApi proxyProvidePhotoApi(PCloudNetworkModule instance, ApiComposer composer) {
    // Calls the module directly, skipping both the provider lookup and the null check done in get.
    return instance.providePhotoApi(composer);
  }
}
