/*
 * Binds InvitationRequestsFragmentSubcomponent.Factory as a wildcard AndroidInjector.Factory. It
 * also declares that subcomponent, whose raw-typed inject accepts any Object.
 */
package com.jallevo.shares;

import dagger.android.AndroidInjector;

public abstract class SharesModule_ContributeInvitationRequestsFragment {
  /**
   * Abstract with a private constructor, so no instance or outside subclass can exist.
   */
  private SharesModule_ContributeInvitationRequestsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InvitationRequestsFragmentSubcomponent.Factory factory);

  public interface InvitationRequestsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
