/*
 * Dagger Factory for ThumbnailBuckets: get() resolves a Context and hands it to the module
 * companion, which reads the bucket array and scales it by density. A null result throws.
 */
package com.jallevo.content;

import android.content.Context;

import com.jallevo.content.images.ThumbnailBuckets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PCloudUserContentModule_Companion_ProvideThumbnailBucketsFactory implements Factory<ThumbnailBuckets> {
  // Resolved on each get(), so the display density read is whatever that Context reports then.
  private final Provider<Context> contextProvider;

  private PCloudUserContentModule_Companion_ProvideThumbnailBucketsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ThumbnailBuckets get() {
    return provideThumbnailBuckets(contextProvider.get());
  }

  public static PCloudUserContentModule_Companion_ProvideThumbnailBucketsFactory create(
      Provider<Context> contextProvider) {
    return new PCloudUserContentModule_Companion_ProvideThumbnailBucketsFactory(contextProvider);
  }

  // Static path for callers holding a Context; non-null results pass straight through.
  public static ThumbnailBuckets provideThumbnailBuckets(Context context) {
    return Preconditions.checkNotNull(PCloudUserContentModule.Companion.provideThumbnailBuckets(context));
  }
}
