/*
 * Dagger factory for the module's FirebasePushSubscribeApi binding. get() takes an ApiComposer
 * from its provider, calls provideFireBaseApi on the held module, and rejects a null result. The
 * static proxy calls the same module method without the null check.
 */
package com.jallevo.networking;

import com.jallevo.networking.api.ApiComposer;
import com.jallevo.pushnotifications.FirebasePushSubscribeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GooglePlayPcloudNetworkModule_ProvideFireBaseApiFactory implements Factory<FirebasePushSubscribeApi> {
  private final GooglePlayPcloudNetworkModule module;

  private final Provider<ApiComposer> apiComposerProvider;

  public GooglePlayPcloudNetworkModule_ProvideFireBaseApiFactory(GooglePlayPcloudNetworkModule module, Provider<ApiComposer> apiComposerProvider) {  
    // The null checks in the constructor apply only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert apiComposerProvider != null;
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override 
  public FirebasePushSubscribeApi get() {  
    // If compose returns null, checkNotNull throws NullPointerException with this message, because
    // the module method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideFireBaseApi(apiComposerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebasePushSubscribeApi> create(GooglePlayPcloudNetworkModule module, Provider<ApiComposer> apiComposerProvider) {  
    return new GooglePlayPcloudNetworkModule_ProvideFireBaseApiFactory(module, apiComposerProvider);
  }

  /** Proxies {@link GooglePlayPcloudNetworkModule#provideFireBaseApi(ApiComposer)}. */
  public static FirebasePushSubscribeApi proxyProvideFireBaseApi(GooglePlayPcloudNetworkModule instance, ApiComposer apiComposer) {  
    return instance.provideFireBaseApi(apiComposer);
  }
}
