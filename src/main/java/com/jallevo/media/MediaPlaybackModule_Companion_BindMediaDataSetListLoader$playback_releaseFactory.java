/*
 * Dependency-injection factory that exposes the list loader under the general DataSetLoader type
 * for media item lists keyed by file data set rules. get pulls an
 * ExoplayerMediaItemDataSetListLoader from its provider and passes it to the media playback module
 * companion's bind method. checkNotNullFromProvides throws if that method returns null, so this
 * binding never hands out null.
 */
package com.jallevo.media;

import com.google.android.exoplayer2.MediaItem;
import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.cloudentry.FileDataSetRule;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MediaPlaybackModule_Companion_BindMediaDataSetListLoader$playback_releaseFactory implements Factory<DataSetLoader<List<MediaItem>, FileDataSetRule>> {
  private final Provider<ExoplayerMediaItemDataSetListLoader> implProvider;

  public MediaPlaybackModule_Companion_BindMediaDataSetListLoader$playback_releaseFactory(Provider<ExoplayerMediaItemDataSetListLoader> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public DataSetLoader<List<MediaItem>, FileDataSetRule> get() {
    // Each get call asks the provider again, so the loader returned here is whatever that provider
    // yields at that moment.
    return bindMediaDataSetListLoader$playback_release(implProvider.get());
  }

  public static MediaPlaybackModule_Companion_BindMediaDataSetListLoader$playback_releaseFactory create(
      Provider<ExoplayerMediaItemDataSetListLoader> implProvider) {
    return new MediaPlaybackModule_Companion_BindMediaDataSetListLoader$playback_releaseFactory(implProvider);
  }

  public static DataSetLoader<List<MediaItem>, FileDataSetRule> bindMediaDataSetListLoader$playback_release(
      ExoplayerMediaItemDataSetListLoader impl) {
    // The static form lets callers apply the same bind and null check to a loader they already
    // hold.
    return Preconditions.checkNotNullFromProvides(MediaPlaybackModule.Companion.bindMediaDataSetListLoader$playback_release(impl));
  }
}
