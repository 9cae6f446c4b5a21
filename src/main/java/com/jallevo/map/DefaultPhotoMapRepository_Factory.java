/*
 * Dagger factory that builds DefaultPhotoMapRepository from a PhotosMapApi and an
 * AiFeaturesRepository. create wraps the two providers, and each get() call pulls one value from
 * each provider and hands them to newInstance. newInstance calls the constructor directly, so
 * every get() yields a new repository object.
 */
package com.jallevo.map;

import com.jallevo.ai.AiFeaturesRepository;
import com.jallevo.map.api.PhotosMapApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DefaultPhotoMapRepository_Factory implements Factory<DefaultPhotoMapRepository> {
  private final Provider<PhotosMapApi> mapApiProvider;

  private final Provider<AiFeaturesRepository> aiFeaturesRepositoryProvider;

  private DefaultPhotoMapRepository_Factory(Provider<PhotosMapApi> mapApiProvider,
      Provider<AiFeaturesRepository> aiFeaturesRepositoryProvider) {
    this.mapApiProvider = mapApiProvider;
    this.aiFeaturesRepositoryProvider = aiFeaturesRepositoryProvider;
  }

  @Override
  public DefaultPhotoMapRepository get() {
    return newInstance(mapApiProvider.get(), aiFeaturesRepositoryProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to get a factory for two given
   * providers.
   */
  public static DefaultPhotoMapRepository_Factory create(Provider<PhotosMapApi> mapApiProvider,
      Provider<AiFeaturesRepository> aiFeaturesRepositoryProvider) {
    return new DefaultPhotoMapRepository_Factory(mapApiProvider, aiFeaturesRepositoryProvider);
  }

  public static DefaultPhotoMapRepository newInstance(PhotosMapApi mapApi,
      AiFeaturesRepository aiFeaturesRepository) {
    return new DefaultPhotoMapRepository(mapApi, aiFeaturesRepository);
  }
}
