/*
 * Supplies the combined @PreviewSlides ViewHolderFactory for video previews on demand. get() pulls
 * the map from the stored Provider and passes it to the static method, which calls the module
 * companion and null-checks the result.
 */
package com.jallevo.media.ui;

import com.jallevo.navigation.preview.PreviewViewHolder;
import com.jallevo.navigation.preview.ViewHolderFactory;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class VideosPreviewFragmentModule_Companion_BindVideoViewHolderFactory$pcloud_ui_releaseFactory implements Factory<ViewHolderFactory<? extends PreviewViewHolder>> {
  /**
   * Held unresolved, so the map is requested only when get() runs, not at construction.
   */
  private final Provider<Map<Integer, ViewHolderFactory<? extends PreviewViewHolder>>> factoriesProvider;

  public VideosPreviewFragmentModule_Companion_BindVideoViewHolderFactory$pcloud_ui_releaseFactory(Provider<Map<Integer, ViewHolderFactory<? extends PreviewViewHolder>>> factoriesProvider) {
    this.factoriesProvider = factoriesProvider;
  }

  @Override
  public ViewHolderFactory<? extends PreviewViewHolder> get() {
    // Each call asks the provider for the map again and builds a new ViewHolderFactory from it,
    // and nothing is cached in this class.
    return bindVideoViewHolderFactory$pcloud_ui_release(factoriesProvider.get());
  }

  /**
   * Static path for callers that already hold the map. The module result passes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static ViewHolderFactory<? extends PreviewViewHolder> bindVideoViewHolderFactory$pcloud_ui_release(
      Map<Integer,ViewHolderFactory<? extends PreviewViewHolder>> factories) {
    return Preconditions.checkNotNullFromProvides(VideosPreviewFragmentModule.Companion.bindVideoViewHolderFactory$pcloud_ui_release(factories));
  }

  /**
   * Only wraps the provider, so a null provider is not noticed until get() dereferences it.
   */
  public static VideosPreviewFragmentModule_Companion_BindVideoViewHolderFactory$pcloud_ui_releaseFactory create(
      Provider<Map<Integer, ViewHolderFactory<? extends PreviewViewHolder>>> factories) {
    return new VideosPreviewFragmentModule_Companion_BindVideoViewHolderFactory$pcloud_ui_releaseFactory(factories);
  }
}
