/*
 * Builds AutoUploadBinaryApi instances for Dagger from a PCloudApiFactory provider.
 */
package com.jallevo.autoupload;

import com.jallevo.networking.api.PCloudApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoUploadBinaryApi_Factory implements Factory<AutoUploadBinaryApi> {
  private final Provider<PCloudApiFactory> pCloudApiFactoryProvider;

  public AutoUploadBinaryApi_Factory(Provider<PCloudApiFactory> pCloudApiFactoryProvider) {
    this.pCloudApiFactoryProvider = pCloudApiFactoryProvider;
  }

  @Override
  public AutoUploadBinaryApi get() {
    // Each get() builds a new instance instead of caching one.
    return provideInstance(pCloudApiFactoryProvider);
  }

  public static AutoUploadBinaryApi provideInstance(
      Provider<PCloudApiFactory> pCloudApiFactoryProvider) {
    return new AutoUploadBinaryApi(pCloudApiFactoryProvider.get());
  }

  public static AutoUploadBinaryApi_Factory create(
      Provider<PCloudApiFactory> pCloudApiFactoryProvider) {
    // Stores the provider without resolving it.
    return new AutoUploadBinaryApi_Factory(pCloudApiFactoryProvider);
  }

  public static AutoUploadBinaryApi newAutoUploadBinaryApi(PCloudApiFactory pCloudApiFactory) {
    // Takes the factory directly, with no provider lookup.
    return new AutoUploadBinaryApi(pCloudApiFactory);
  }
}
