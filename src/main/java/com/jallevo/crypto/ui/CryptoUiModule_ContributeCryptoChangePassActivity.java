/*
 * Binds CryptoChangePassActivitySubcomponent.Factory as an AndroidInjector.Factory through an
 * abstract method. The private constructor keeps this holder class from ever being instantiated.
 */
package com.jallevo.crypto.ui;

import dagger.android.AndroidInjector;

public abstract class CryptoUiModule_ContributeCryptoChangePassActivity {
  private CryptoUiModule_ContributeCryptoChangePassActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CryptoChangePassActivitySubcomponent.Factory builder);

  /**
   * Uses raw AndroidInjector types, so inject and create accept any Object.
   */
  public interface CryptoChangePassActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
