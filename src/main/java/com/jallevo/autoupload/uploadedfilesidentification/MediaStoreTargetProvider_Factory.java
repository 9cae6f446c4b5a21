/*
 * Builds MediaStoreTargetProvider instances from a Context supplied by a provider. get() asks the
 * provider for a Context each time and passes it to newInstance, so each call yields a new
 * MediaStoreTargetProvider. newInstance can also be called directly with a Context.
 */
package com.jallevo.autoupload.uploadedfilesidentification;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MediaStoreTargetProvider_Factory implements Factory<MediaStoreTargetProvider> {
  private final Provider<Context> contextProvider;

  public MediaStoreTargetProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MediaStoreTargetProvider_Factory create(Provider<Context> contextProvider) {
    return new MediaStoreTargetProvider_Factory(contextProvider);
  }

  public static MediaStoreTargetProvider newInstance(Context context) {
    return new MediaStoreTargetProvider(context);
  }

  @Override
  public MediaStoreTargetProvider get() {
    return newInstance(contextProvider.get());
  }
}
