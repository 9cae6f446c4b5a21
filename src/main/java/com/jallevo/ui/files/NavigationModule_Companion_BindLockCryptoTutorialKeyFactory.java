/*
 * Supplies a non-null String key by calling NavigationModule.Companion.bindLockCryptoTutorialKey.
 * Preconditions.checkNotNull throws NullPointerException if that call returns null. The factory
 * keeps no state, so create() always returns the one shared instance from InstanceHolder.
 */
package com.jallevo.ui.files;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_Companion_BindLockCryptoTutorialKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return bindLockCryptoTutorialKey();
  }

  public static NavigationModule_Companion_BindLockCryptoTutorialKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String bindLockCryptoTutorialKey() {
    return Preconditions.checkNotNull(NavigationModule.Companion.bindLockCryptoTutorialKey());
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialised only on the first create(), which creates the shared
     * instance lazily.
     */
    static final NavigationModule_Companion_BindLockCryptoTutorialKeyFactory INSTANCE = new NavigationModule_Companion_BindLockCryptoTutorialKeyFactory();

    private InstanceHolder() {
    }
  }
}
