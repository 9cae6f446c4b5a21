/*
 * Binds InviteToFolderActivitySubcomponent.Factory as a wildcard AndroidInjector.Factory. It also
 * declares that subcomponent, whose raw-typed inject accepts any Object.
 */
package com.jallevo.shares;

import dagger.android.AndroidInjector;

public abstract class SharesModule_ContributeInviteToFolderActivity {
  /**
   * Abstract with a private constructor, so no instance or outside subclass can exist.
   */
  private SharesModule_ContributeInviteToFolderActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InviteToFolderActivitySubcomponent.Factory factory);

  public interface InviteToFolderActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
