/*
 * Supplies the crypto tutorial key string from NavigationModule.Companion through one shared
 * factory instance. Both get and the static bindCryptoTutorialKey call the module method, and
 * checkNotNullFromProvides throws if that method returns null.
 */
package com.jallevo.ui.files;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_Companion_BindCryptoTutorialKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return bindCryptoTutorialKey();
  }

  public static String bindCryptoTutorialKey() {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Companion.bindCryptoTutorialKey());
  }

  public static NavigationModule_Companion_BindCryptoTutorialKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The holder class is initialised only when create first touches INSTANCE, so the singleton is
   * built lazily and only once, by JVM class-initialisation rules.
   */
  public static final class InstanceHolder {
    private static final NavigationModule_Companion_BindCryptoTutorialKeyFactory INSTANCE = new NavigationModule_Companion_BindCryptoTutorialKeyFactory();

    private InstanceHolder() {}
  }
}
