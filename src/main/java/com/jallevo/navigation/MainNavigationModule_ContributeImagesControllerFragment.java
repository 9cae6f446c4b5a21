/*
 * Dagger module that declares a subcomponent for injecting ImagesControllerFragment. It puts that
 * subcomponent's builder into the map of fragment injector factories, keyed by
 * ImagesControllerFragment's class, so dagger.android can look up this fragment's injector from
 * its type.
 */
package com.jallevo.navigation;

import androidx.fragment.app.Fragment;

import com.jallevo.navigation.categories.ImagesControllerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainNavigationModule_ContributeImagesControllerFragment.ImagesControllerFragmentSubcomponent.class)
public abstract class MainNavigationModule_ContributeImagesControllerFragment {
  private MainNavigationModule_ContributeImagesControllerFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ImagesControllerFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ImagesControllerFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ImagesControllerFragmentSubcomponent extends AndroidInjector<ImagesControllerFragment> {
    /**
     * Dagger implements this builder for the subcomponent, and the map entry above hands it out as
     * the injector factory.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImagesControllerFragment> {}
  }
}
