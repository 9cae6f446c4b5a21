/*
 * Dagger factory for TrashFolderBinaryApi. get resolves the PCloudApiFactory from the provider on
 * each call and builds a new instance every time, with no caching. The static helpers build either
 * the factory or an instance directly.
 */
package com.jallevo.networking.task.trash;

import com.jallevo.networking.api.PCloudApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrashFolderBinaryApi_Factory implements Factory<TrashFolderBinaryApi> {
  private final Provider<PCloudApiFactory> pcApiFactoryProvider;

  public TrashFolderBinaryApi_Factory(Provider<PCloudApiFactory> pcApiFactoryProvider) {
    this.pcApiFactoryProvider = pcApiFactoryProvider;
  }

  @Override
  public TrashFolderBinaryApi get() {
    return provideInstance(pcApiFactoryProvider);
  }

  public static TrashFolderBinaryApi provideInstance(Provider<PCloudApiFactory> pcApiFactoryProvider) {
    return new TrashFolderBinaryApi(pcApiFactoryProvider.get());
  }

  public static TrashFolderBinaryApi_Factory create(Provider<PCloudApiFactory> pcApiFactoryProvider) {
    return new TrashFolderBinaryApi_Factory(pcApiFactoryProvider);
  }

  /**
   * Skips the provider and uses the given factory directly.
   */
  public static TrashFolderBinaryApi newTrashFolderBinaryApi(PCloudApiFactory pcApiFactory) {
    return new TrashFolderBinaryApi(pcApiFactory);
  }
}
