/*
 * Supplies the string from InitialSyncModule.provideInitialTutorialV2Key through a Dagger factory.
 * get() and the static method call the module each time, and a null result makes checkNotNull
 * throw.
 */
package com.jallevo.initialsync;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InitialSyncModule_ProvideInitialTutorialV2KeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideInitialTutorialV2Key();
  }

  public static InitialSyncModule_ProvideInitialTutorialV2KeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideInitialTutorialV2Key() {
    return Preconditions.checkNotNull(InitialSyncModule.provideInitialTutorialV2Key());
  }

  /**
   * The holder class creates the single shared INSTANCE when create() is first called.
   */
  public static final class InstanceHolder {
    private static final InitialSyncModule_ProvideInitialTutorialV2KeyFactory INSTANCE = new InitialSyncModule_ProvideInitialTutorialV2KeyFactory();

    private InstanceHolder() {}
  }
}
