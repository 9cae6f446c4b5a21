/*
 * Dagger factory that supplies a String by delegating to
 * HomeUIModule.Companion.bindDocumentScannerTutorialKey. It is stateless, so create always returns
 * the single instance held lazily by InstanceHolder.
 */
package com.jallevo.ui;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class HomeUIModule_Companion_BindDocumentScannerTutorialKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return bindDocumentScannerTutorialKey();
  }

  public static HomeUIModule_Companion_BindDocumentScannerTutorialKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String bindDocumentScannerTutorialKey() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(HomeUIModule.Companion.bindDocumentScannerTutorialKey());
  }

  public static final class InstanceHolder {
    static final HomeUIModule_Companion_BindDocumentScannerTutorialKeyFactory INSTANCE = new HomeUIModule_Companion_BindDocumentScannerTutorialKeyFactory();

    private InstanceHolder() {}
  }
}
