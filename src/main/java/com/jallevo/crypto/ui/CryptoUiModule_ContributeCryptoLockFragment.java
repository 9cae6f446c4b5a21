/*
 * Registers CryptoLockFragmentSubcomponent.Factory as an AndroidInjector.Factory through an
 * abstract declaration on a class that cannot be instantiated.
 */
package com.jallevo.crypto.ui;

import dagger.android.AndroidInjector;

public abstract class CryptoUiModule_ContributeCryptoLockFragment {
  private CryptoUiModule_ContributeCryptoLockFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CryptoLockFragmentSubcomponent.Factory builder);

  /**
   * Because the parent type is raw, both inject and create accept any Object.
   */
  public interface CryptoLockFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
