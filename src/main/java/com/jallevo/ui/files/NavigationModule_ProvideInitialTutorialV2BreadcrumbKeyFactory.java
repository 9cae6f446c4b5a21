/*
 * A Dagger factory supplies a String key from NavigationModule's static provider. A single
 * stateless factory instance lives in a holder class.
 */
package com.jallevo.ui.files;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NavigationModule_ProvideInitialTutorialV2BreadcrumbKeyFactory implements Factory<String> {
  @Override
  public String get() {
    // Each call re-invokes the provider; nothing is cached here.
    return provideInitialTutorialV2BreadcrumbKey();
  }

  public static NavigationModule_ProvideInitialTutorialV2BreadcrumbKeyFactory create() {
    return NavigationModule_ProvideInitialTutorialV2BreadcrumbKeyFactory.InstanceHolder.INSTANCE;
  }

  public static String provideInitialTutorialV2BreadcrumbKey() {
    // A null result from the provider raises an exception here rather than being injected.
    return Preconditions.checkNotNullFromProvides(NavigationModule.provideInitialTutorialV2BreadcrumbKey());
  }

  public static final class InstanceHolder {
    static final NavigationModule_ProvideInitialTutorialV2BreadcrumbKeyFactory INSTANCE = new NavigationModule_ProvideInitialTutorialV2BreadcrumbKeyFactory();

    private InstanceHolder() {}
  }
}
