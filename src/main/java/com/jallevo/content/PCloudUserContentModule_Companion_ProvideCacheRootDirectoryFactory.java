/*
 * Dagger Factory for the cache root File: get() pulls a Context from its provider and hands it to
 * the static helper, which calls the module companion and throws if the result is null.
 */
package com.jallevo.content;

import android.content.Context;

import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PCloudUserContentModule_Companion_ProvideCacheRootDirectoryFactory implements Factory<File> {
  // Resolved on every get(), so each call reads the current Context.
  private final Provider<Context> contextProvider;

  private PCloudUserContentModule_Companion_ProvideCacheRootDirectoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideCacheRootDirectory(contextProvider.get());
  }

  public static PCloudUserContentModule_Companion_ProvideCacheRootDirectoryFactory create(
      Provider<Context> contextProvider) {
    return new PCloudUserContentModule_Companion_ProvideCacheRootDirectoryFactory(contextProvider);
  }

  // Usable without a factory instance; Preconditions.checkNotNull throws NullPointerException when
  // getCacheDir() yields null.
  public static File provideCacheRootDirectory(Context context) {
    return Preconditions.checkNotNull(PCloudUserContentModule.Companion.provideCacheRootDirectory(context));
  }
}
