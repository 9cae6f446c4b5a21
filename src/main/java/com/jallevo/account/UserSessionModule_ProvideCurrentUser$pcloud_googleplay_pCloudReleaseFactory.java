/*
 * Supplies the current user's AccountEntry from UserSessionModule, with no other dependencies;
 * each get() asks the module again.
 */
package com.jallevo.account;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class UserSessionModule_ProvideCurrentUser$pcloud_googleplay_pCloudReleaseFactory implements Factory<AccountEntry> {
  private final UserSessionModule module;

  private UserSessionModule_ProvideCurrentUser$pcloud_googleplay_pCloudReleaseFactory(
      UserSessionModule module) {
    this.module = module;
  }

  @Override
  public AccountEntry get() {
    return UserSessionModule_ProvideCurrentUser$pcloud_googleplay_pCloudReleaseFactory.provideCurrentUser$pcloud_googleplay_pCloudRelease(module);
  }

  public static UserSessionModule_ProvideCurrentUser$pcloud_googleplay_pCloudReleaseFactory create(
      UserSessionModule module) {
    return new UserSessionModule_ProvideCurrentUser$pcloud_googleplay_pCloudReleaseFactory(module);
  }

  /**
   * What get() delegates to; a null from the module fails here instead of reaching consumers.
   */
  public static AccountEntry provideCurrentUser$pcloud_googleplay_pCloudRelease(
      UserSessionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentUser$pcloud_googleplay_pCloudRelease());
  }
}
