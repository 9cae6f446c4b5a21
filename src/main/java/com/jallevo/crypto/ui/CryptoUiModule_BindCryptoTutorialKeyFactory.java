/*
 * Supplies the tutorial key String from CryptoUiModule as a stateless factory. The lone instance
 * is held in a nested holder and built lazily on first access.
 */
package com.jallevo.crypto.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CryptoUiModule_BindCryptoTutorialKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return bindCryptoTutorialKey();
  }

  public static String bindCryptoTutorialKey() {
    // Fails with NullPointerException when the module yields null, instead of passing a null key
    // onward.
    return Preconditions.checkNotNull(CryptoUiModule.bindCryptoTutorialKey());
  }

  public static CryptoUiModule_BindCryptoTutorialKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    private static final CryptoUiModule_BindCryptoTutorialKeyFactory INSTANCE = new CryptoUiModule_BindCryptoTutorialKeyFactory();

    private InstanceHolder() {
    }
  }
}
