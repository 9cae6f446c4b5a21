/*
 * Dagger Factory for the initial sync step key. It has no dependencies, so create hands out one
 * shared instance kept in InstanceHolder, and get returns the module's fixed InitialSyncStep key
 * after a null check.
 */
package com.jallevo.initialsync;

import com.jallevo.utils.StateKey;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class InitialSyncModule_Companion_ProvideInitialSyncStep$initialsync_releaseFactory implements Factory<StateKey<Boolean>> {
  @Override
  public StateKey<Boolean> get() {
    return provideInitialSyncStep$initialsync_release();
  }

  public static InitialSyncModule_Companion_ProvideInitialSyncStep$initialsync_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StateKey<Boolean> provideInitialSyncStep$initialsync_release() {
    return Preconditions.checkNotNullFromProvides(InitialSyncModule.Companion.provideInitialSyncStep$initialsync_release());
  }

  /**
   * The holder defers building the shared factory until create first reads INSTANCE, relying on
   * JVM class initialization to build it exactly once.
   */
  public static final class InstanceHolder {
    static final InitialSyncModule_Companion_ProvideInitialSyncStep$initialsync_releaseFactory INSTANCE = new InitialSyncModule_Companion_ProvideInitialSyncStep$initialsync_releaseFactory();

    private InstanceHolder() {}
  }
}
