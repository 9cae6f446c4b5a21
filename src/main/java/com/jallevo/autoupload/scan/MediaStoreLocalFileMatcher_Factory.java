/*
 * Supplies MediaStoreLocalFileMatcher to Dagger, resolving the media source right away but
 * deferring the ChecksumProvider. The checksum provider is wrapped in DoubleCheck.lazy, so it is
 * resolved only when the matcher first uses it, and at most once per matcher.
 */
package com.jallevo.autoupload.scan;

import com.jallevo.autoupload.media.AutoUploadMediaProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MediaStoreLocalFileMatcher_Factory implements Factory<MediaStoreLocalFileMatcher> {
  private final Provider<AutoUploadMediaProvider> mediaProvider;

  private final Provider<ChecksumProvider> checksumProvider;

  private MediaStoreLocalFileMatcher_Factory(Provider<AutoUploadMediaProvider> mediaProvider,
      Provider<ChecksumProvider> checksumProvider) {
    this.mediaProvider = mediaProvider;
    this.checksumProvider = checksumProvider;
  }

  @Override
  public MediaStoreLocalFileMatcher get() {
    // Passes checksumProvider unresolved so that newInstance can wrap it lazily.
    return newInstance(mediaProvider.get(), checksumProvider);
  }

  public static MediaStoreLocalFileMatcher_Factory create(
      Provider<AutoUploadMediaProvider> mediaProvider,
      Provider<ChecksumProvider> checksumProvider) {
    return new MediaStoreLocalFileMatcher_Factory(mediaProvider, checksumProvider);
  }

  public static MediaStoreLocalFileMatcher newInstance(AutoUploadMediaProvider mediaProvider,
      javax.inject.Provider<ChecksumProvider> checksumProvider) {
    return new MediaStoreLocalFileMatcher(mediaProvider, DoubleCheck.lazy(checksumProvider));
  }
}
