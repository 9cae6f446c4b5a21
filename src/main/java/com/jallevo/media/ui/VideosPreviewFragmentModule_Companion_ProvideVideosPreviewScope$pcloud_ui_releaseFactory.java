package com.jallevo.media.ui;

import unnamed.a32;
import unnamed.pt4;
import unnamed.vq0;

/**
 * Holds no state, so the single InstanceHolder instance serves every create() call.
 */
public final class VideosPreviewFragmentModule_Companion_ProvideVideosPreviewScope$pcloud_ui_releaseFactory implements a32<vq0> {
  @Override
  public vq0 get() {
    // Every get() calls the module method again and so returns a new value.
    return provideVideosPreviewScope$pcloud_ui_release();
  }

  public static VideosPreviewFragmentModule_Companion_ProvideVideosPreviewScope$pcloud_ui_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static vq0 provideVideosPreviewScope$pcloud_ui_release() {
    return pt4.e(VideosPreviewFragmentModule.Companion.provideVideosPreviewScope$pcloud_ui_release());
  }

  /**
   * The holder class defers building INSTANCE until create() or instance() first touches it.
   */
  public static final class InstanceHolder {
    private static final VideosPreviewFragmentModule_Companion_ProvideVideosPreviewScope$pcloud_ui_releaseFactory INSTANCE = new VideosPreviewFragmentModule_Companion_ProvideVideosPreviewScope$pcloud_ui_releaseFactory();

    private InstanceHolder() {}

    public static VideosPreviewFragmentModule_Companion_ProvideVideosPreviewScope$pcloud_ui_releaseFactory instance() {
      return INSTANCE;
    }
  }
}
