/*
 * Maps CryptoSetupActivitySubcomponent.Factory to AndroidInjector.Factory via an abstract binding
 * method. The private constructor means the class is never instantiated.
 */
package com.jallevo.crypto.ui;

import dagger.android.AndroidInjector;

public abstract class CryptoUiModule_ContributeCryptoIntroActivity {
  private CryptoUiModule_ContributeCryptoIntroActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CryptoSetupActivitySubcomponent.Factory builder);

  /**
   * Inherits the raw AndroidInjector, so its inject and create methods take an untyped Object.
   */
  public interface CryptoSetupActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
