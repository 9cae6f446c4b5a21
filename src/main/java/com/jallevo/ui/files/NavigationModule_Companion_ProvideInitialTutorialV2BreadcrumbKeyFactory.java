/*
 * Supplies a non-null String key by calling
 * NavigationModule.Companion.provideInitialTutorialV2BreadcrumbKey. A null result throws
 * NullPointerException from checkNotNull. The factory keeps no state, so create() always returns
 * the single instance held by InstanceHolder.
 */
package com.jallevo.ui.files;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_Companion_ProvideInitialTutorialV2BreadcrumbKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideInitialTutorialV2BreadcrumbKey();
  }

  public static NavigationModule_Companion_ProvideInitialTutorialV2BreadcrumbKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideInitialTutorialV2BreadcrumbKey() {
    return Preconditions.checkNotNull(NavigationModule.Companion.provideInitialTutorialV2BreadcrumbKey());
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialised on the first create(), so the shared instance is built only
     * when it is first needed.
     */
    static final NavigationModule_Companion_ProvideInitialTutorialV2BreadcrumbKeyFactory INSTANCE = new NavigationModule_Companion_ProvideInitialTutorialV2BreadcrumbKeyFactory();

    private InstanceHolder() {
    }
  }
}
