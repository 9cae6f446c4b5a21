/*
 * Supplies the current ServiceLocation straight from UserSessionModule, which needs no other
 * dependencies. Each get() calls the module method again through the static helper, so whatever
 * the module returns at that moment is handed out.
 */
package com.jallevo.account;

import com.jallevo.networking.location.ServiceLocation;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class UserSessionModule_ProvideCurrentServiceLocation$pcloud_googleplay_pCloudReleaseFactory implements Factory<ServiceLocation> {
  private final UserSessionModule module;

  private UserSessionModule_ProvideCurrentServiceLocation$pcloud_googleplay_pCloudReleaseFactory(
      UserSessionModule module) {
    this.module = module;
  }

  @Override
  public ServiceLocation get() {
    // No provider is involved; the stored module is the only input.
    return UserSessionModule_ProvideCurrentServiceLocation$pcloud_googleplay_pCloudReleaseFactory.provideCurrentServiceLocation$pcloud_googleplay_pCloudRelease(module);
  }

  public static UserSessionModule_ProvideCurrentServiceLocation$pcloud_googleplay_pCloudReleaseFactory create(
      UserSessionModule module) {
    return new UserSessionModule_ProvideCurrentServiceLocation$pcloud_googleplay_pCloudReleaseFactory(module);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides.
   */
  public static ServiceLocation provideCurrentServiceLocation$pcloud_googleplay_pCloudRelease(
      UserSessionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentServiceLocation$pcloud_googleplay_pCloudRelease());
  }
}
