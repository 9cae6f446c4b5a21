/*
 * Declares that CryptoExportAlertDialogFragmentSubcomponent.Factory acts as an
 * AndroidInjector.Factory, via an abstract method on a class whose private constructor blocks
 * instantiation.
 */
package com.jallevo.crypto.ui;

import dagger.android.AndroidInjector;

public abstract class CryptoUiModule_ContributeSupportThirdPartyAlertDialogFragment {
  private CryptoUiModule_ContributeSupportThirdPartyAlertDialogFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CryptoExportAlertDialogFragmentSubcomponent.Factory builder);

  /**
   * Extending raw AndroidInjector means inject and create take any Object.
   */
  public interface CryptoExportAlertDialogFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
