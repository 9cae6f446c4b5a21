package com.jallevo.media.ui;

import com.jallevo.navigation.preview.PreviewViewHolder;
import com.jallevo.navigation.preview.ViewHolderFactory;

import java.util.Map;

import unnamed.a32;
import unnamed.dz4;
import unnamed.pt4;

/**
 * Supplies the combined PreviewSlides factory. The map is fetched from factoriesProvider on every
 * get(), and nothing is cached in this class.
 */
public final class VideosPreviewFragmentModule_Companion_BindVideoViewHolderFactory$pcloud_ui_releaseFactory implements a32<ViewHolderFactory<? extends PreviewViewHolder>> {
  private final dz4<Map<Integer, ViewHolderFactory<? extends PreviewViewHolder>>> factoriesProvider;

  public VideosPreviewFragmentModule_Companion_BindVideoViewHolderFactory$pcloud_ui_releaseFactory(dz4<Map<Integer, ViewHolderFactory<? extends PreviewViewHolder>>> factoriesProvider) {
    this.factoriesProvider = factoriesProvider;
  }

  @Override
  public ViewHolderFactory<? extends PreviewViewHolder> get() {
    return bindVideoViewHolderFactory$pcloud_ui_release(factoriesProvider.get());
  }

  /**
   * Static path for callers that already hold the map. The module result passes through pt4.e
   * before it is returned.
   */
  public static ViewHolderFactory<? extends PreviewViewHolder> bindVideoViewHolderFactory$pcloud_ui_release(
      Map<Integer,ViewHolderFactory<? extends PreviewViewHolder>> factories) {
    return pt4.e(VideosPreviewFragmentModule.Companion.bindVideoViewHolderFactory$pcloud_ui_release(factories));
  }

  /**
   * Each call returns a new wrapper around the given provider.
   */
  public static VideosPreviewFragmentModule_Companion_BindVideoViewHolderFactory$pcloud_ui_releaseFactory create(
      dz4<Map<Integer, ViewHolderFactory<? extends PreviewViewHolder>>> factories) {
    return new VideosPreviewFragmentModule_Companion_BindVideoViewHolderFactory$pcloud_ui_releaseFactory(factories);
  }
}
