/*
 * Declares the dagger-android binding that lets DefaultCloudEntrySelectionFragment receive member
 * injection. It does this through a subcomponent whose factory is bound as an
 * AndroidInjector.Factory. The class only carries declarations.
 */
package com.jallevo.ui.files;

import com.jallevo.menuactions.DefaultCloudEntrySelectionFragment;
import dagger.android.AndroidInjector;

public abstract class NavigationModule_ContributeCloudEntrySelectionFragment {
  private NavigationModule_ContributeCloudEntrySelectionFragment() {
  }

  /**
   * Binds the subcomponent factory under the wildcard AndroidInjector.Factory type used for
   * injection lookup.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DefaultCloudEntrySelectionFragmentSubcomponent.Factory builder);

  public interface DefaultCloudEntrySelectionFragmentSubcomponent extends AndroidInjector<DefaultCloudEntrySelectionFragment> {
    interface Factory extends AndroidInjector.Factory<DefaultCloudEntrySelectionFragment> {
    }
  }
}
