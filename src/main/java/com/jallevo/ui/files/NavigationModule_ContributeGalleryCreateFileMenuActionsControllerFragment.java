/*
 * Declares the dagger-android binding that lets GalleryCreateFileMenuActionsControllerFragment
 * receive member injection. It does this through a subcomponent whose factory is bound as an
 * AndroidInjector.Factory. The abstract class has a private constructor and only carries
 * declarations.
 */
package com.jallevo.ui.files;

import com.jallevo.menuactions.GalleryCreateFileMenuActionsControllerFragment;
import dagger.android.AndroidInjector;

public abstract class NavigationModule_ContributeGalleryCreateFileMenuActionsControllerFragment {
  private NavigationModule_ContributeGalleryCreateFileMenuActionsControllerFragment() {
  }

  /**
   * Binds the subcomponent factory under the wildcard AndroidInjector.Factory type, so injection
   * for this fragment goes through that subcomponent.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GalleryCreateFileMenuActionsControllerFragmentSubcomponent.Factory builder);

  public interface GalleryCreateFileMenuActionsControllerFragmentSubcomponent extends AndroidInjector<GalleryCreateFileMenuActionsControllerFragment> {
    interface Factory extends AndroidInjector.Factory<GalleryCreateFileMenuActionsControllerFragment> {
    }
  }
}
