/*
 * Supplies the boolean from HomeUIModule.Companion.provideDocumentScannerDefaultScreenFlagsValue
 * for injection. The factory takes no inputs, so every create() call returns one shared instance.
 */
package com.jallevo.ui;

import dagger.internal.Factory;

public final class HomeUIModule_Companion_ProvideDocumentScannerDefaultScreenFlagsValueFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is boxed to fit Factory<Boolean>, and the module is asked again on each
    // call.
    return provideDocumentScannerDefaultScreenFlagsValue();
  }

  public static HomeUIModule_Companion_ProvideDocumentScannerDefaultScreenFlagsValueFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideDocumentScannerDefaultScreenFlagsValue() {
    return HomeUIModule.Companion.provideDocumentScannerDefaultScreenFlagsValue();
  }

  /**
   * INSTANCE is built only when this holder is first initialized, which the JVM does once, on the
   * first create().
   */
  public static final class InstanceHolder {
    static final HomeUIModule_Companion_ProvideDocumentScannerDefaultScreenFlagsValueFactory INSTANCE = new HomeUIModule_Companion_ProvideDocumentScannerDefaultScreenFlagsValueFactory();

    private InstanceHolder() {
    }
  }
}
