/*
 * Supplies a non-null String key by calling NavigationModule.Companion.bindCryptoFilesTutorialKey.
 * Preconditions.checkNotNull throws NullPointerException if that call returns null. The factory
 * keeps no state, so create() always returns the one instance held by InstanceHolder.
 */
package com.jallevo.ui.files;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_Companion_BindCryptoFilesTutorialKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return bindCryptoFilesTutorialKey();
  }

  public static NavigationModule_Companion_BindCryptoFilesTutorialKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String bindCryptoFilesTutorialKey() {
    return Preconditions.checkNotNull(NavigationModule.Companion.bindCryptoFilesTutorialKey());
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialised only on the first create(), which creates the shared
     * instance lazily.
     */
    static final NavigationModule_Companion_BindCryptoFilesTutorialKeyFactory INSTANCE = new NavigationModule_Companion_BindCryptoFilesTutorialKeyFactory();

    private InstanceHolder() {
    }
  }
}
