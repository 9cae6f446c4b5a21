/*
 * Supplies a non-null String key by calling
 * NavigationModule.Companion.provideInitialTutorialV2Key. A null result throws
 * NullPointerException from checkNotNull. The factory keeps no state, so create() always returns
 * the one instance from InstanceHolder.
 */
package com.jallevo.ui.files;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_Companion_ProvideInitialTutorialV2KeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideInitialTutorialV2Key();
  }

  public static NavigationModule_Companion_ProvideInitialTutorialV2KeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideInitialTutorialV2Key() {
    return Preconditions.checkNotNull(NavigationModule.Companion.provideInitialTutorialV2Key());
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialised on the first create(), which creates this instance lazily.
     */
    static final NavigationModule_Companion_ProvideInitialTutorialV2KeyFactory INSTANCE = new NavigationModule_Companion_ProvideInitialTutorialV2KeyFactory();

    private InstanceHolder() {
    }
  }
}
