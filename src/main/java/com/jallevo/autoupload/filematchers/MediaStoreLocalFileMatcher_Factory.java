/*
 * Dagger factory producing a new MediaStoreLocalFileMatcher for each get call from a context and a
 * checksum calculator provider.
 */
package com.jallevo.autoupload.filematchers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaStoreLocalFileMatcher_Factory implements Factory<MediaStoreLocalFileMatcher> {
  private final Provider<Context> contextProvider;

  private final Provider<ChecksumCalculator> checksumCalculatorProvider;

  public MediaStoreLocalFileMatcher_Factory(Provider<Context> contextProvider,
      Provider<ChecksumCalculator> checksumCalculatorProvider) {
    this.contextProvider = contextProvider;
    this.checksumCalculatorProvider = checksumCalculatorProvider;
  }

  /**
   * create only stores the providers; newInstance is the direct constructor path that get uses and
   * that works without providers.
   */
  public static MediaStoreLocalFileMatcher_Factory create(Provider<Context> contextProvider,
      Provider<ChecksumCalculator> checksumCalculatorProvider) {
    return new MediaStoreLocalFileMatcher_Factory(contextProvider, checksumCalculatorProvider);
  }

  public static MediaStoreLocalFileMatcher newInstance(Context context,
      Provider<ChecksumCalculator> checksumCalculator) {
    return new MediaStoreLocalFileMatcher(context, checksumCalculator);
  }

  @Override
  public MediaStoreLocalFileMatcher get() {
    // The context is resolved on every get, but the calculator Provider is handed over unresolved,
    // so creating the calculator is left to the matcher.
    return newInstance(contextProvider.get(), checksumCalculatorProvider);
  }
}
