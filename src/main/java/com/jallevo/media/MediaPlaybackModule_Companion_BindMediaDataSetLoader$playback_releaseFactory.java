package com.jallevo.media;

import com.google.android.exoplayer2.p;
import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.cloudentry.FileDataSetRule;

import unnamed.ca3;
import unnamed.qd7;
import unnamed.zk7;

/**
 * Exposes the concrete single-item loader under the DataSetLoader<p, FileDataSetRule> type, so
 * callers depend only on the interface.
 */
public final class MediaPlaybackModule_Companion_BindMediaDataSetLoader$playback_releaseFactory implements ca3<DataSetLoader<p, FileDataSetRule>> {
  private final zk7<ExoplayerMediaItemDataSetLoader> implProvider;

  public MediaPlaybackModule_Companion_BindMediaDataSetLoader$playback_releaseFactory(zk7<ExoplayerMediaItemDataSetLoader> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public DataSetLoader<p, FileDataSetRule> get() {
    // Takes a fresh impl from the provider on every get() and passes it to the module's binding
    // method.
    return bindMediaDataSetLoader$playback_release(implProvider.get());
  }

  public static MediaPlaybackModule_Companion_BindMediaDataSetLoader$playback_releaseFactory create(
      zk7<ExoplayerMediaItemDataSetLoader> implProvider) {
    return new MediaPlaybackModule_Companion_BindMediaDataSetLoader$playback_releaseFactory(implProvider);
  }

  public static DataSetLoader<p, FileDataSetRule> bindMediaDataSetLoader$playback_release(
      ExoplayerMediaItemDataSetLoader impl) {
    return qd7.e(MediaPlaybackModule.Companion.bindMediaDataSetLoader$playback_release(impl));
  }
}
