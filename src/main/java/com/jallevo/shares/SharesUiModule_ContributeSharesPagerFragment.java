/*
 * Binds SharesPagerFragmentSubcomponent.Factory as a wildcard AndroidInjector.Factory. It also
 * declares that subcomponent, whose raw-typed inject takes any Object.
 */
package com.jallevo.shares;

import dagger.android.AndroidInjector;

public abstract class SharesUiModule_ContributeSharesPagerFragment {
  /**
   * The private constructor on an abstract class blocks instances and outside subclasses.
   */
  private SharesUiModule_ContributeSharesPagerFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SharesPagerFragmentSubcomponent.Factory factory);

  public interface SharesPagerFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
