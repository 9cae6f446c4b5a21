/*
 * Dagger factory for the GooglePlayUserApi binding. get() takes a GooglePlayBinaryUserApi from its
 * provider and passes it to the module method, which returns it unchanged. It then null-checks the
 * result before handing it out.
 */
package com.jallevo.networking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GooglePlayPcloudNetworkModule_ProvideGooglePlayUserApiFactory implements Factory<GooglePlayUserApi> {
  private final GooglePlayPcloudNetworkModule module;

  private final Provider<GooglePlayBinaryUserApi> apiProvider;

  public GooglePlayPcloudNetworkModule_ProvideGooglePlayUserApiFactory(
      GooglePlayPcloudNetworkModule module,
      Provider<GooglePlayBinaryUserApi> apiProvider) {  
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override 
  public GooglePlayUserApi get() {  
    // A null from the provider or the module fails here with a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.provideGooglePlayUserApi(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GooglePlayUserApi> create(
      GooglePlayPcloudNetworkModule module,
      Provider<GooglePlayBinaryUserApi> apiProvider) {  
    return new GooglePlayPcloudNetworkModule_ProvideGooglePlayUserApiFactory(module, apiProvider);
  }
}
