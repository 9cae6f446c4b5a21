package com.jallevo.ui.files;

import unnamed.l52;
import unnamed.q45;

public final class NavigationModule_Companion_BindCryptoTutorialKeyFactory implements l52<String> {
  @Override
  public String get() {
    return bindCryptoTutorialKey();
  }

  public static String bindCryptoTutorialKey() {
    return q45.e(NavigationModule.Companion.bindCryptoTutorialKey());
  }

  public static NavigationModule_Companion_BindCryptoTutorialKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Holder class creates the shared stateless factory only when INSTANCE is first accessed.
   */
  public static final class InstanceHolder {
    private static final NavigationModule_Companion_BindCryptoTutorialKeyFactory INSTANCE = new NavigationModule_Companion_BindCryptoTutorialKeyFactory();

    private InstanceHolder() {}
  }
}
