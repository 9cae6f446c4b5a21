/*
 * Declares the dagger-android binding that lets CreateFileMenuActionsControllerFragment receive
 * member injection. It does this through a subcomponent whose factory is bound as an
 * AndroidInjector.Factory. The class only carries declarations.
 */
package com.jallevo.ui.files;

import com.jallevo.menuactions.CreateFileMenuActionsControllerFragment;
import dagger.android.AndroidInjector;

public abstract class NavigationModule_ContributeCreateFileMenuActionsControllerFragment {
  private NavigationModule_ContributeCreateFileMenuActionsControllerFragment() {
  }

  /**
   * Binds the subcomponent factory under the wildcard AndroidInjector.Factory type, so injection
   * for this fragment goes through that subcomponent.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateFileMenuActionsControllerFragmentSubcomponent.Factory builder);

  public interface CreateFileMenuActionsControllerFragmentSubcomponent extends AndroidInjector<CreateFileMenuActionsControllerFragment> {
    interface Factory extends AndroidInjector.Factory<CreateFileMenuActionsControllerFragment> {
    }
  }
}
