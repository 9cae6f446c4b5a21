/*
 * Supplies the string from InitialSyncModule.bindAutoUploadSplashKey through a Dagger factory
 * shared as a single instance. checkNotNull throws if the module returns null.
 */
package com.jallevo.initialsync;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InitialSyncModule_BindAutoUploadSplashKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return bindAutoUploadSplashKey();
  }

  public static InitialSyncModule_BindAutoUploadSplashKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String bindAutoUploadSplashKey() {
    return Preconditions.checkNotNull(InitialSyncModule.bindAutoUploadSplashKey());
  }

  /**
   * The holder class creates INSTANCE on its first use, which happens when create() is first
   * called.
   */
  public static final class InstanceHolder {
    private static final InitialSyncModule_BindAutoUploadSplashKeyFactory INSTANCE = new InitialSyncModule_BindAutoUploadSplashKeyFactory();

    private InstanceHolder() {}
  }
}
