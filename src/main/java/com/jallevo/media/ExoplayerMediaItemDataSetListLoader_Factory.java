package com.jallevo.media;

import android.content.Context;

import unnamed.ca3;
import unnamed.zk7;
import unnamed.zp9;

/**
 * Builds a new list loader on every get(), and nothing here keeps the instance.
 */
public final class ExoplayerMediaItemDataSetListLoader_Factory implements ca3<ExoplayerMediaItemDataSetListLoader> {
  private final zk7<Context> contextProvider;

  private final zk7<zp9> openHelperProvider;

  public ExoplayerMediaItemDataSetListLoader_Factory(zk7<Context> contextProvider,
      zk7<zp9> openHelperProvider) {
    this.contextProvider = contextProvider;
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public ExoplayerMediaItemDataSetListLoader get() {
    // Both providers are read on each call, so every loader gets whatever they currently supply.
    return newInstance(contextProvider.get(), openHelperProvider.get());
  }

  public static ExoplayerMediaItemDataSetListLoader_Factory create(zk7<Context> contextProvider,
      zk7<zp9> openHelperProvider) {
    return new ExoplayerMediaItemDataSetListLoader_Factory(contextProvider, openHelperProvider);
  }

  public static ExoplayerMediaItemDataSetListLoader newInstance(Context context,
      zp9 openHelper) {
    return new ExoplayerMediaItemDataSetListLoader(context, openHelper);
  }
}
