/*
 * Dagger factory for a ContentResolver that the module derives from a Context. The Context is
 * resolved through its Provider on each get and passed, together with the module, to the static
 * method.
 */
package com.jallevo.graph;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApplicationModule_ProvideContentResolver$pcloud_googleplay_pCloudReleaseFactory implements Factory<ContentResolver> {
  private final ApplicationModule module;

  /**
   * Kept as a Provider so the Context is requested only when a ContentResolver is.
   */
  private final Provider<Context> contextProvider;

  private ApplicationModule_ProvideContentResolver$pcloud_googleplay_pCloudReleaseFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    // The Context is fetched before the module is called, so a failure in contextProvider stops
    // the call before the module runs.
    return provideContentResolver$pcloud_googleplay_pCloudRelease(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideContentResolver$pcloud_googleplay_pCloudReleaseFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideContentResolver$pcloud_googleplay_pCloudReleaseFactory(module, contextProvider);
  }

  public static ContentResolver provideContentResolver$pcloud_googleplay_pCloudRelease(
      ApplicationModule instance, Context context) {
    // A null ContentResolver from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContentResolver$pcloud_googleplay_pCloudRelease(context));
  }
}
