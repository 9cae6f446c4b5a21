package com.jallevo.autoupload.uploadedfilesidentification;

import android.content.Context;

import unnamed.gv3;
import unnamed.mv3;

/**
 * Builds providers from an injected Context.
 */
public final class MediaStoreTargetProvider_Factory implements gv3<MediaStoreTargetProvider> {
  private final mv3<Context> contextProvider;

  public MediaStoreTargetProvider_Factory(mv3<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MediaStoreTargetProvider_Factory create(mv3<Context> contextProvider) {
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
