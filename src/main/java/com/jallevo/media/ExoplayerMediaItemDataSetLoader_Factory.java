package com.jallevo.media;

import android.content.Context;

import unnamed.ca3;
import unnamed.zk7;
import unnamed.zp9;

/**
 * Builds a new single-item loader on every get(), and nothing here keeps the instance.
 */
public final class ExoplayerMediaItemDataSetLoader_Factory implements ca3<ExoplayerMediaItemDataSetLoader> {
  private final zk7<Context> contextProvider;

  private final zk7<zp9> openHelperProvider;

  public ExoplayerMediaItemDataSetLoader_Factory(zk7<Context> contextProvider,
      zk7<zp9> openHelperProvider) {
    this.contextProvider = contextProvider;
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public ExoplayerMediaItemDataSetLoader get() {
    // Both providers are read on each call, so every loader gets whatever they currently supply.
    return newInstance(contextProvider.get(), openHelperProvider.get());
  }

  public static ExoplayerMediaItemDataSetLoader_Factory create(zk7<Context> contextProvider,
      zk7<zp9> openHelperProvider) {
    return new ExoplayerMediaItemDataSetLoader_Factory(contextProvider, openHelperProvider);
  }

  public static ExoplayerMediaItemDataSetLoader newInstance(Context context, zp9 openHelper) {
    return new ExoplayerMediaItemDataSetLoader(context, openHelper);
  }
}
