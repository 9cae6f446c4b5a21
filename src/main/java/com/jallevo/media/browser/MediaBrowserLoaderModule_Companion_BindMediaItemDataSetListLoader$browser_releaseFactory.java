/*
 * Serves as the Dagger factory that exposes a MediaItemDataSetListLoader as a DataSetLoader of
 * media item lists keyed by FileDataSetRule. Each get() resolves the implementation from its
 * provider and passes it through the module's companion method, which returns the same object
 * under the interface type.
 */
package com.jallevo.media.browser;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.cloudentry.FileDataSetRule;

import java.util.List;

import androidx.media3.common.MediaItem;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MediaBrowserLoaderModule_Companion_BindMediaItemDataSetListLoader$browser_releaseFactory implements Factory<DataSetLoader<List<MediaItem>, FileDataSetRule>> {
  private final Provider<MediaItemDataSetListLoader> implProvider;

  private MediaBrowserLoaderModule_Companion_BindMediaItemDataSetListLoader$browser_releaseFactory(
      Provider<MediaItemDataSetListLoader> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public DataSetLoader<List<MediaItem>, FileDataSetRule> get() {
    return bindMediaItemDataSetListLoader$browser_release(implProvider.get());
  }

  public static MediaBrowserLoaderModule_Companion_BindMediaItemDataSetListLoader$browser_releaseFactory create(
      Provider<MediaItemDataSetListLoader> implProvider) {
    return new MediaBrowserLoaderModule_Companion_BindMediaItemDataSetListLoader$browser_releaseFactory(implProvider);
  }

  public static DataSetLoader<List<MediaItem>, FileDataSetRule> bindMediaItemDataSetListLoader$browser_release(
      MediaItemDataSetListLoader impl) {
    // A provides method must not return null, and checkNotNullFromProvides turns a null result
    // into an immediate failure. This factory caches nothing itself, so the @UserScope reuse comes
    // from how the component holds it.
    return Preconditions.checkNotNullFromProvides(MediaBrowserLoaderModule.Companion.bindMediaItemDataSetListLoader$browser_release(impl));
  }
}
