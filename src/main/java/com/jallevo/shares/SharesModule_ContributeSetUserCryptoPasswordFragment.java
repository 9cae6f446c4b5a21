/*
 * Binds SetUserCryptoPasswordFragmentSubcomponent.Factory as a wildcard AndroidInjector.Factory.
 * It also declares that subcomponent, whose raw-typed inject accepts any Object instance.
 */
package com.jallevo.shares;

import dagger.android.AndroidInjector;

public abstract class SharesModule_ContributeSetUserCryptoPasswordFragment {
  /**
   * Abstract with a private constructor, so no instance or outside subclass can exist.
   */
  private SharesModule_ContributeSetUserCryptoPasswordFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SetUserCryptoPasswordFragmentSubcomponent.Factory factory);

  public interface SetUserCryptoPasswordFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
