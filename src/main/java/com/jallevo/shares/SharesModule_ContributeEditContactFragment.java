/*
 * Binds EditContactFragmentSubcomponent.Factory as a wildcard AndroidInjector.Factory. It also
 * declares that subcomponent, whose raw-typed inject takes any Object.
 */
package com.jallevo.shares;

import dagger.android.AndroidInjector;

public abstract class SharesModule_ContributeEditContactFragment {
  /**
   * The private constructor on an abstract class blocks instances and outside subclasses.
   */
  private SharesModule_ContributeEditContactFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditContactFragmentSubcomponent.Factory factory);

  public interface EditContactFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
