/*
 * Serves as the Dagger factory that exposes a MediaItemDataSetLoader as a DataSetLoader of single
 * media items keyed by FileDataSetRule. Each get() resolves the implementation from its provider
 * and returns it through the module's companion method unchanged.
 */
package com.jallevo.media.browser;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.cloudentry.FileDataSetRule;

import androidx.media3.common.MediaItem;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MediaBrowserLoaderModule_Companion_BindMediaItemDataSetLoader$browser_releaseFactory implements Factory<DataSetLoader<MediaItem, FileDataSetRule>> {
  private final Provider<MediaItemDataSetLoader> implProvider;

  private MediaBrowserLoaderModule_Companion_BindMediaItemDataSetLoader$browser_releaseFactory(
      Provider<MediaItemDataSetLoader> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public DataSetLoader<MediaItem, FileDataSetRule> get() {
    return bindMediaItemDataSetLoader$browser_release(implProvider.get());
  }

  public static MediaBrowserLoaderModule_Companion_BindMediaItemDataSetLoader$browser_releaseFactory create(
      Provider<MediaItemDataSetLoader> implProvider) {
    return new MediaBrowserLoaderModule_Companion_BindMediaItemDataSetLoader$browser_releaseFactory(implProvider);
  }

  public static DataSetLoader<MediaItem, FileDataSetRule> bindMediaItemDataSetLoader$browser_release(
      MediaItemDataSetLoader impl) {
    // checkNotNullFromProvides rejects a null result from the provides method immediately. The
    // factory caches nothing, so the @UserScope reuse depends on the component that holds it.
    return Preconditions.checkNotNullFromProvides(MediaBrowserLoaderModule.Companion.bindMediaItemDataSetLoader$browser_release(impl));
  }
}
