package com.jallevo.media;

import com.google.android.exoplayer2.p;
import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.cloudentry.FileDataSetRule;

import java.util.List;

import unnamed.ca3;
import unnamed.qd7;
import unnamed.zk7;

/**
 * Exposes the concrete list loader under the DataSetLoader<List<p>, FileDataSetRule> type, so
 * callers depend only on the interface.
 */
public final class MediaPlaybackModule_Companion_BindMediaDataSetListLoader$playback_releaseFactory implements ca3<DataSetLoader<List<p>, FileDataSetRule>> {
  private final zk7<ExoplayerMediaItemDataSetListLoader> implProvider;

  public MediaPlaybackModule_Companion_BindMediaDataSetListLoader$playback_releaseFactory(zk7<ExoplayerMediaItemDataSetListLoader> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public DataSetLoader<List<p>, FileDataSetRule> get() {
    // Takes a fresh impl from the provider on every get() and passes it to the module's binding
    // method.
    return bindMediaDataSetListLoader$playback_release(implProvider.get());
  }

  public static MediaPlaybackModule_Companion_BindMediaDataSetListLoader$playback_releaseFactory create(
      zk7<ExoplayerMediaItemDataSetListLoader> implProvider) {
    return new MediaPlaybackModule_Companion_BindMediaDataSetListLoader$playback_releaseFactory(implProvider);
  }

  public static DataSetLoader<List<p>, FileDataSetRule> bindMediaDataSetListLoader$playback_release(
      ExoplayerMediaItemDataSetListLoader impl) {
    return qd7.e(MediaPlaybackModule.Companion.bindMediaDataSetListLoader$playback_release(impl));
  }
}
