/*
 * Dagger factory that hands out the StateKey<Boolean> produced by InitialSyncModule for the
 * initial-sync step. The factory itself is a stateless singleton. Each get calls the module again,
 * and Preconditions rejects a null result with an exception.
 */
package com.jallevo.initialsync;

import com.jallevo.navigation.StateKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InitialSyncModule_ProvideInitialSyncStep$pcloud_ui_releaseFactory implements Factory<StateKey<Boolean>> {
  @Override
  public StateKey<Boolean> get() {
    return provideInitialSyncStep$pcloud_ui_release();
  }

  public static InitialSyncModule_ProvideInitialSyncStep$pcloud_ui_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static StateKey<Boolean> provideInitialSyncStep$pcloud_ui_release() {
    return Preconditions.checkNotNullFromProvides(InitialSyncModule.provideInitialSyncStep$pcloud_ui_release());
  }

  public static final class InstanceHolder {
    /**
     * Held in a nested class, so the instance is created when InstanceHolder is first loaded,
     * which here happens on the first create call.
     */
    private static final InitialSyncModule_ProvideInitialSyncStep$pcloud_ui_releaseFactory INSTANCE = new InitialSyncModule_ProvideInitialSyncStep$pcloud_ui_releaseFactory();

    private InstanceHolder() {}
  }
}
