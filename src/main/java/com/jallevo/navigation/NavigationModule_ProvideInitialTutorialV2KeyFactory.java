/*
 * Provides the initial tutorial V2 key String to Dagger by calling
 * NavigationModule.provideInitialTutorialV2Key on every get() and rejecting a null result.
 * create() always returns the single holder-owned instance.
 */
package com.jallevo.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideInitialTutorialV2KeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideInitialTutorialV2Key();
  }

  public static NavigationModule_ProvideInitialTutorialV2KeyFactory create() {
    return InstanceHolder.instance();
  }

  public static String provideInitialTutorialV2Key() {
    return Preconditions.checkNotNullFromProvides(NavigationModule.provideInitialTutorialV2Key());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, that is, on the first create() or
     * instance() call.
     */
    private static final NavigationModule_ProvideInitialTutorialV2KeyFactory INSTANCE = new NavigationModule_ProvideInitialTutorialV2KeyFactory();

    private InstanceHolder() {}

    public static NavigationModule_ProvideInitialTutorialV2KeyFactory instance() {
      return INSTANCE;
    }
  }
}
