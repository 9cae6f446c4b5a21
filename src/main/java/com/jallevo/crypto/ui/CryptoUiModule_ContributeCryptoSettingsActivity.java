/*
 * Exposes CryptoSettingsActivitySubcomponent.Factory as an AndroidInjector.Factory through an
 * abstract binding method. The private constructor keeps the class uninstantiated.
 */
package com.jallevo.crypto.ui;

import dagger.android.AndroidInjector;

public abstract class CryptoUiModule_ContributeCryptoSettingsActivity {
  private CryptoUiModule_ContributeCryptoSettingsActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CryptoSettingsActivitySubcomponent.Factory builder);

  /**
   * The raw parent type leaves inject and create typed only as Object.
   */
  public interface CryptoSettingsActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
