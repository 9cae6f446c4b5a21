/*
 * A Dagger factory supplies a String key from NavigationModule's static provider. A single
 * stateless factory instance lives in a holder class.
 */
package com.jallevo.ui.files;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NavigationModule_ProvideInitialTutorialV2KeyFactory implements Factory<String> {
  @Override
  public String get() {
    // Each call asks the module provider again without caching.
    return provideInitialTutorialV2Key();
  }

  public static NavigationModule_ProvideInitialTutorialV2KeyFactory create() {
    return NavigationModule_ProvideInitialTutorialV2KeyFactory.InstanceHolder.INSTANCE;
  }

  public static String provideInitialTutorialV2Key() {
    // Fails if the provider returns null.
    return Preconditions.checkNotNullFromProvides(NavigationModule.provideInitialTutorialV2Key());
  }

  public static final class InstanceHolder {
    static final NavigationModule_ProvideInitialTutorialV2KeyFactory INSTANCE = new NavigationModule_ProvideInitialTutorialV2KeyFactory();

    private InstanceHolder() {}
  }
}
