/*
 * Declares the dagger-android binding that lets CloudEntryMenuActionsControllerFragment receive
 * member injection. It does this through a subcomponent whose factory is bound as an
 * AndroidInjector.Factory. The class is abstract with a private constructor, so it only carries
 * declarations.
 */
package com.jallevo.ui.files;

import com.jallevo.menuactions.CloudEntryMenuActionsControllerFragment;
import dagger.android.AndroidInjector;

public abstract class NavigationModule_ContributeCloudEntryMenuActionsControllerFragment {
  private NavigationModule_ContributeCloudEntryMenuActionsControllerFragment() {
  }

  /**
   * Binds the subcomponent factory under the wildcard AndroidInjector.Factory type, so injection
   * for this fragment goes through that subcomponent.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CloudEntryMenuActionsControllerFragmentSubcomponent.Factory builder);

  public interface CloudEntryMenuActionsControllerFragmentSubcomponent extends AndroidInjector<CloudEntryMenuActionsControllerFragment> {
    interface Factory extends AndroidInjector.Factory<CloudEntryMenuActionsControllerFragment> {
    }
  }
}
