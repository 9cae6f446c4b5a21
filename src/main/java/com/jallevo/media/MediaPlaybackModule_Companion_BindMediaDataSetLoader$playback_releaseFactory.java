/*
 * Dependency-injection factory that exposes the single-item loader under the general DataSetLoader
 * type for one media item keyed by file data set rules. get takes an
 * ExoplayerMediaItemDataSetLoader from its provider and passes it through the media playback
 * module companion's bind method. checkNotNullFromProvides throws if the result is null, so
 * consumers of this binding never receive null.
 */
package com.jallevo.media;

import com.google.android.exoplayer2.MediaItem;
import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.cloudentry.FileDataSetRule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MediaPlaybackModule_Companion_BindMediaDataSetLoader$playback_releaseFactory implements Factory<DataSetLoader<MediaItem, FileDataSetRule>> {
  private final Provider<ExoplayerMediaItemDataSetLoader> implProvider;

  public MediaPlaybackModule_Companion_BindMediaDataSetLoader$playback_releaseFactory(Provider<ExoplayerMediaItemDataSetLoader> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public DataSetLoader<MediaItem, FileDataSetRule> get() {
    // The provider is read again on every get call; this factory holds no loader itself.
    return bindMediaDataSetLoader$playback_release(implProvider.get());
  }

  public static MediaPlaybackModule_Companion_BindMediaDataSetLoader$playback_releaseFactory create(
      Provider<ExoplayerMediaItemDataSetLoader> implProvider) {
    return new MediaPlaybackModule_Companion_BindMediaDataSetLoader$playback_releaseFactory(implProvider);
  }

  public static DataSetLoader<MediaItem, FileDataSetRule> bindMediaDataSetLoader$playback_release(
      ExoplayerMediaItemDataSetLoader impl) {
    // Callers holding a loader can use this static form to get the same bind and null check.
    return Preconditions.checkNotNullFromProvides(MediaPlaybackModule.Companion.bindMediaDataSetLoader$playback_release(impl));
  }
}
