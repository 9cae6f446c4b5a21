/*
 * Binds ShareRequestActivitySubcomponent.Factory as a wildcard AndroidInjector.Factory. It also
 * declares that subcomponent, whose raw-typed inject accepts any Object.
 */
package com.jallevo.shares;

import dagger.android.AndroidInjector;

public abstract class SharesModule_ContributeAcceptPendingShareActivity {
  /**
   * Abstract with a private constructor, so no instance or outside subclass can exist.
   */
  private SharesModule_ContributeAcceptPendingShareActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShareRequestActivitySubcomponent.Factory factory);

  public interface ShareRequestActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
