/*
 * Declares, for dagger.android, a subcomponent that injects GalleryHostFragment and binds its
 * factory as an AndroidInjector.Factory; the private constructor prevents outside instantiation.
 */
package com.jallevo.ui;

import com.jallevo.ui.gallery.GalleryHostFragment;
import dagger.android.AndroidInjector;

public abstract class GalleryUIModule_ContributeGalleryHostFragment {
  private GalleryUIModule_ContributeGalleryHostFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GalleryHostFragmentSubcomponent.Factory builder);

  public interface GalleryHostFragmentSubcomponent extends AndroidInjector<GalleryHostFragment> {
    interface Factory extends AndroidInjector.Factory<GalleryHostFragment> {
    }
  }
}
