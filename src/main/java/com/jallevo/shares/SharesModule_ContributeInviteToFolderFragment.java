/*
 * Binds InviteToFolderInputFragmentSubcomponent.Factory as a wildcard AndroidInjector.Factory. It
 * also declares that subcomponent, whose raw-typed inject accepts any Object.
 */
package com.jallevo.shares;

import dagger.android.AndroidInjector;

public abstract class SharesModule_ContributeInviteToFolderFragment {
  /**
   * Abstract with a private constructor, so no instance or outside subclass can exist.
   */
  private SharesModule_ContributeInviteToFolderFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InviteToFolderInputFragmentSubcomponent.Factory factory);

  public interface InviteToFolderInputFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
