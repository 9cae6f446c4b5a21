/*
 * Supplies the string from InitialSyncModule.provideInitialTutorialV2BreadcrumbKey through a
 * Dagger factory. Both get() and the static method call the module on each request, and
 * checkNotNull throws if it returns null.
 */
package com.jallevo.initialsync;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InitialSyncModule_ProvideInitialTutorialV2BreadcrumbKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideInitialTutorialV2BreadcrumbKey();
  }

  public static InitialSyncModule_ProvideInitialTutorialV2BreadcrumbKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideInitialTutorialV2BreadcrumbKey() {
    return Preconditions.checkNotNull(InitialSyncModule.provideInitialTutorialV2BreadcrumbKey());
  }

  /**
   * The holder class creates the shared INSTANCE on its first use, which happens when create() is
   * first called.
   */
  public static final class InstanceHolder {
    private static final InitialSyncModule_ProvideInitialTutorialV2BreadcrumbKeyFactory INSTANCE = new InitialSyncModule_ProvideInitialTutorialV2BreadcrumbKeyFactory();

    private InstanceHolder() {}
  }
}
