package com.jallevo.utils.imageloading;

import java.io.File;

import unnamed.a02;
import unnamed.gt4;
import unnamed.m30;

/**
 * Builds a ContactAvatarsFetcherFactory from an api provider, an m30.a provider and a cache
 * directory.
 */
public final class ContactAvatarsFetcherFactory_Factory implements a02<ContactAvatarsFetcherFactory> {
  private final gt4<ContactAvatarApi> contactAvatarApiProvider;

  private final gt4<m30.a> okHttpClientProvider;

  private final gt4<File> cacheDirectoryProvider;

  public ContactAvatarsFetcherFactory_Factory(gt4<ContactAvatarApi> contactAvatarApiProvider,
      gt4<m30.a> okHttpClientProvider, gt4<File> cacheDirectoryProvider) {
    this.contactAvatarApiProvider = contactAvatarApiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.cacheDirectoryProvider = cacheDirectoryProvider;
  }

  @Override
  public ContactAvatarsFetcherFactory get() {
    // Only the cache directory is resolved on each get(). The api and m30.a providers are passed
    // through as providers, leaving their resolution to the created factory.
    return newInstance(contactAvatarApiProvider, okHttpClientProvider, cacheDirectoryProvider.get());
  }

  public static ContactAvatarsFetcherFactory_Factory create(
      gt4<ContactAvatarApi> contactAvatarApiProvider, gt4<m30.a> okHttpClientProvider,
      gt4<File> cacheDirectoryProvider) {
    return new ContactAvatarsFetcherFactory_Factory(contactAvatarApiProvider, okHttpClientProvider, cacheDirectoryProvider);
  }

  public static ContactAvatarsFetcherFactory newInstance(
      gt4<ContactAvatarApi> contactAvatarApiProvider, gt4<m30.a> okHttpClientProvider,
      File cacheDirectory) {
    return new ContactAvatarsFetcherFactory(contactAvatarApiProvider, okHttpClientProvider, cacheDirectory);
  }
}
