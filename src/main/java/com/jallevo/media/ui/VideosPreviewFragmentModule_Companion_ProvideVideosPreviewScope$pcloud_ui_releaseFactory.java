/*
 * Supplies the video-preview CoroutineScope. get() and the static method both call the module
 * companion, which builds a fresh scope each time, and both wrap the result in a null check.
 */
package com.jallevo.media.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;

public final class VideosPreviewFragmentModule_Companion_ProvideVideosPreviewScope$pcloud_ui_releaseFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideVideosPreviewScope$pcloud_ui_release();
  }

  public static VideosPreviewFragmentModule_Companion_ProvideVideosPreviewScope$pcloud_ui_releaseFactory create() {
    // The class holds no state, so create() always hands back the one instance kept in
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideVideosPreviewScope$pcloud_ui_release() {
    // Not cached: every call yields a separate scope with its own SupervisorJob.
    return Preconditions.checkNotNullFromProvides(VideosPreviewFragmentModule.Companion.provideVideosPreviewScope$pcloud_ui_release());
  }

  public static final class InstanceHolder {
    private static final VideosPreviewFragmentModule_Companion_ProvideVideosPreviewScope$pcloud_ui_releaseFactory INSTANCE = new VideosPreviewFragmentModule_Companion_ProvideVideosPreviewScope$pcloud_ui_releaseFactory();

    private InstanceHolder() {}

    public static VideosPreviewFragmentModule_Companion_ProvideVideosPreviewScope$pcloud_ui_releaseFactory instance() {
      return INSTANCE;
    }
  }
}
