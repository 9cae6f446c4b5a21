/*
 * DI module that registers a subcomponent for GalleryFragment. Its builder is put into the
 * injector-factory map under the fragment's class, so that fragment can be injected from the map.
 */
package com.jallevo.navigation;

import androidx.fragment.app.Fragment;

import com.jallevo.gallery.GalleryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainNavigationModule_ContributeGalleryFragment.GalleryFragmentSubcomponent.class)
public abstract class MainNavigationModule_ContributeGalleryFragment {
  /**
   * The module only declares bindings and is never instantiated.
   */
  private MainNavigationModule_ContributeGalleryFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(GalleryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      GalleryFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for our fragment
   */
  @Subcomponent
  public interface GalleryFragmentSubcomponent extends dagger.android.AndroidInjector<GalleryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GalleryFragment> {}
  }
}
