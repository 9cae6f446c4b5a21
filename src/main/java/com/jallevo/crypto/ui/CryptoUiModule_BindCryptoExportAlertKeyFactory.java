/*
 * Supplies the export alert key String from CryptoUiModule as a stateless factory. Its single
 * instance sits in a holder class and is created on first access through create().
 */
package com.jallevo.crypto.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CryptoUiModule_BindCryptoExportAlertKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return bindCryptoExportAlertKey();
  }

  public static String bindCryptoExportAlertKey() {
    // Throws NullPointerException if the module method returns null, so no consumer ever receives
    // a null key.
    return Preconditions.checkNotNull(CryptoUiModule.bindCryptoExportAlertKey());
  }

  public static CryptoUiModule_BindCryptoExportAlertKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    private static final CryptoUiModule_BindCryptoExportAlertKeyFactory INSTANCE = new CryptoUiModule_BindCryptoExportAlertKeyFactory();

    private InstanceHolder() {
    }
  }
}
