/*
 * Serves as the Dagger factory for the unqualified MediaBrowserLoader binding. On every get() it
 * resolves a CompositeMediaBrowserLoader from its provider and hands it through the module's
 * companion method, which returns the same object typed as the interface.
 */
package com.jallevo.media.browser;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MediaBrowserLoaderModule_Companion_BindMediaBrowserLoader$browser_releaseFactory implements Factory<MediaBrowserLoader> {
  private final Provider<CompositeMediaBrowserLoader> implProvider;

  private MediaBrowserLoaderModule_Companion_BindMediaBrowserLoader$browser_releaseFactory(
      Provider<CompositeMediaBrowserLoader> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public MediaBrowserLoader get() {
    return bindMediaBrowserLoader$browser_release(implProvider.get());
  }

  public static MediaBrowserLoaderModule_Companion_BindMediaBrowserLoader$browser_releaseFactory create(
      Provider<CompositeMediaBrowserLoader> implProvider) {
    return new MediaBrowserLoaderModule_Companion_BindMediaBrowserLoader$browser_releaseFactory(implProvider);
  }

  public static MediaBrowserLoader bindMediaBrowserLoader$browser_release(
      CompositeMediaBrowserLoader impl) {
    // checkNotNullFromProvides fails at once if the provides method returns null, so a null loader
    // never reaches consumers.
    return Preconditions.checkNotNullFromProvides(MediaBrowserLoaderModule.Companion.bindMediaBrowserLoader$browser_release(impl));
  }
}
