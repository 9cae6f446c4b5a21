package com.jallevo.utils.imageloading;

import java.io.File;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.Call;

/**
 * Builds a ContactAvatarsFetcherFactory from an api provider, a Call.Factory provider and a cache
 * directory.
 */
public final class ContactAvatarsFetcherFactory_Factory implements Factory<ContactAvatarsFetcherFactory> {
  private final Provider<ContactAvatarApi> contactAvatarApiProvider;

  private final Provider<Call.Factory> okHttpClientProvider;

  private final Provider<File> cacheDirectoryProvider;

  public ContactAvatarsFetcherFactory_Factory(Provider<ContactAvatarApi> contactAvatarApiProvider,
      Provider<Call.Factory> okHttpClientProvider, Provider<File> cacheDirectoryProvider) {
    this.contactAvatarApiProvider = contactAvatarApiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.cacheDirectoryProvider = cacheDirectoryProvider;
  }

  @Override
  public ContactAvatarsFetcherFactory get() {
    // Only the cache directory is resolved on each get(). The api and Call.Factory providers are passed
    // through as providers, leaving their resolution to the created factory.
    return newInstance(contactAvatarApiProvider, okHttpClientProvider, cacheDirectoryProvider.get());
  }

  public static ContactAvatarsFetcherFactory_Factory create(
      Provider<ContactAvatarApi> contactAvatarApiProvider, Provider<Call.Factory> okHttpClientProvider,
      Provider<File> cacheDirectoryProvider) {
    return new ContactAvatarsFetcherFactory_Factory(contactAvatarApiProvider, okHttpClientProvider, cacheDirectoryProvider);
  }

  public static ContactAvatarsFetcherFactory newInstance(
      Provider<ContactAvatarApi> contactAvatarApiProvider, Provider<Call.Factory> okHttpClientProvider,
      File cacheDirectory) {
    return new ContactAvatarsFetcherFactory(contactAvatarApiProvider, okHttpClientProvider, cacheDirectory);
  }
}
