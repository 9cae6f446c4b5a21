/*
 * Dagger-style factory that builds a new MediaStoreUploadTargetProvider on every get(), passing
 * the Context its provider supplies.
 */
package com.jallevo.autoupload.uploadedfilesidentification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaStoreUploadTargetProvider_Factory implements Factory<MediaStoreUploadTargetProvider> {
  private final Provider<Context> contextProvider;

  public MediaStoreUploadTargetProvider_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaStoreUploadTargetProvider get() {
    // Nothing is cached here, so any singleton behaviour must come from the component that uses
    // this factory.
    return new MediaStoreUploadTargetProvider(contextProvider.get());
  }

  public static Factory<MediaStoreUploadTargetProvider> create(Provider<Context> contextProvider) {
    return new MediaStoreUploadTargetProvider_Factory(contextProvider);
  }
}
