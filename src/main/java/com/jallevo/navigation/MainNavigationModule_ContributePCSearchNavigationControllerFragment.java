/*
 * DI module that registers a subcomponent for PCSearchNavigationControllerFragment. It contributes
 * the subcomponent's builder to the map of fragment injector factories, keyed by that fragment
 * class, so the fragment is injected from it.
 */
package com.jallevo.navigation;

import androidx.fragment.app.Fragment;

import com.jallevo.navigation.search.PCSearchNavigationControllerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainNavigationModule_ContributePCSearchNavigationControllerFragment.PCSearchNavigationControllerFragmentSubcomponent.class)
public abstract class MainNavigationModule_ContributePCSearchNavigationControllerFragment {
  private MainNavigationModule_ContributePCSearchNavigationControllerFragment() {}

  /**
   * Keyed by class, so a second binding for PCSearchNavigationControllerFragment would clash in
   * the map.
   */
  @Binds
  @IntoMap
  @FragmentKey(PCSearchNavigationControllerFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PCSearchNavigationControllerFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for our fragment
   */
  @Subcomponent
  public interface PCSearchNavigationControllerFragmentSubcomponent extends dagger.android.AndroidInjector<PCSearchNavigationControllerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PCSearchNavigationControllerFragment> {}
  }
}
