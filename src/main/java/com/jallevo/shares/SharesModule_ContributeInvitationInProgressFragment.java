/*
 * Binds InvitationInProgressFragmentSubcomponent.Factory as a wildcard AndroidInjector.Factory. It
 * also declares that subcomponent, whose raw-typed inject accepts any Object instance.
 */
package com.jallevo.shares;

import dagger.android.AndroidInjector;

public abstract class SharesModule_ContributeInvitationInProgressFragment {
  /**
   * Abstract with a private constructor, so no instance or outside subclass can exist.
   */
  private SharesModule_ContributeInvitationInProgressFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InvitationInProgressFragmentSubcomponent.Factory factory);

  public interface InvitationInProgressFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
