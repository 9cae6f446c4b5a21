/*
 * Dagger factory for the media session CoroutineScope. It has no dependencies, so one shared
 * factory instance serves all callers, yet each get() asks the Companion for a new scope and
 * thread.
 */
package com.jallevo.media;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PCloudMediaBrowserServiceModule_Companion_ProvideMediaSessionScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideMediaSessionScope();
  }

  public static PCloudMediaBrowserServiceModule_Companion_ProvideMediaSessionScopeFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideMediaSessionScope() {
    return Preconditions.checkNotNullFromProvides(PCloudMediaBrowserServiceModule.Companion.provideMediaSessionScope());
  }

  /**
   * Holder class, so the shared instance is created on first use of create.
   */
  public static final class InstanceHolder {
    static final PCloudMediaBrowserServiceModule_Companion_ProvideMediaSessionScopeFactory INSTANCE = new PCloudMediaBrowserServiceModule_Companion_ProvideMediaSessionScopeFactory();

    private InstanceHolder() {
    }
  }
}
