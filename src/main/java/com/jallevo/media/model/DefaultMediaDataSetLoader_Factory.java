package com.jallevo.media.model;

import unnamed.DatabaseHelper;
import unnamed.Factory;
import unnamed.Provider;

/**
 * Builds the loader through its single-argument constructor, so default projection, converter,
 * executors and page size apply.
 */
public final class DefaultMediaDataSetLoader_Factory implements Factory<DefaultMediaDataSetLoader> {
  private final Provider<DatabaseHelper> helperProvider;

  private DefaultMediaDataSetLoader_Factory(Provider<DatabaseHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public DefaultMediaDataSetLoader get() {
    // The helper is taken from the provider on every call, and each call builds a new loader.
    return newInstance(helperProvider.get());
  }

  public static DefaultMediaDataSetLoader_Factory create(
      Provider<DatabaseHelper> helperProvider) {
    return new DefaultMediaDataSetLoader_Factory(helperProvider);
  }

  public static DefaultMediaDataSetLoader newInstance(DatabaseHelper helper) {
    return new DefaultMediaDataSetLoader(helper);
  }
}
