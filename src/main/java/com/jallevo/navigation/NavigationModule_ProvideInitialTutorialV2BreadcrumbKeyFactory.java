/*
 * Provides the initial tutorial V2 breadcrumb key String to Dagger, fetched afresh from
 * NavigationModule on each get(). One stateless factory instance, created on first access to the
 * holder class, is returned by every create() call.
 */
package com.jallevo.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideInitialTutorialV2BreadcrumbKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideInitialTutorialV2BreadcrumbKey();
  }

  public static NavigationModule_ProvideInitialTutorialV2BreadcrumbKeyFactory create() {
    return InstanceHolder.instance();
  }

  public static String provideInitialTutorialV2BreadcrumbKey() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(NavigationModule.provideInitialTutorialV2BreadcrumbKey());
  }

  public static final class InstanceHolder {
    private static final NavigationModule_ProvideInitialTutorialV2BreadcrumbKeyFactory INSTANCE = new NavigationModule_ProvideInitialTutorialV2BreadcrumbKeyFactory();

    private InstanceHolder() {}

    public static NavigationModule_ProvideInitialTutorialV2BreadcrumbKeyFactory instance() {
      return INSTANCE;
    }
  }
}
