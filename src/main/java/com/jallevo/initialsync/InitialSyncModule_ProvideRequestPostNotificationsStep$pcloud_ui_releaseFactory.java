/*
 * Dagger factory for the StateKey<Boolean> that InitialSyncModule provides for the
 * post-notifications request step. create always returns one shared instance. get, like the static
 * provide method, calls the module each time and fails with an exception instead of returning
 * null.
 */
package com.jallevo.initialsync;

import com.jallevo.navigation.StateKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InitialSyncModule_ProvideRequestPostNotificationsStep$pcloud_ui_releaseFactory implements Factory<StateKey<Boolean>> {
  @Override
  public StateKey<Boolean> get() {
    return provideRequestPostNotificationsStep$pcloud_ui_release();
  }

  public static InitialSyncModule_ProvideRequestPostNotificationsStep$pcloud_ui_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static StateKey<Boolean> provideRequestPostNotificationsStep$pcloud_ui_release() {
    // checkNotNullFromProvides returns its argument unchanged when it is not null.
    return Preconditions.checkNotNullFromProvides(InitialSyncModule.provideRequestPostNotificationsStep$pcloud_ui_release());
  }

  public static final class InstanceHolder {
    private static final InitialSyncModule_ProvideRequestPostNotificationsStep$pcloud_ui_releaseFactory INSTANCE = new InitialSyncModule_ProvideRequestPostNotificationsStep$pcloud_ui_releaseFactory();

    private InstanceHolder() {}
  }
}
