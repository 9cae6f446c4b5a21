/*
 * DI module that registers a subcomponent for PCHiddenNavigationControllerFragment. The
 * subcomponent builder is bound into the fragment injector-factory map under that class, and the
 * fragment's injection resolves through this entry.
 */
package com.jallevo.navigation;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainNavigationModule_ContributePCHiddenNavigationControllerFragment.PCHiddenNavigationControllerFragmentSubcomponent.class)
public abstract class MainNavigationModule_ContributePCHiddenNavigationControllerFragment {
  private MainNavigationModule_ContributePCHiddenNavigationControllerFragment() {}

  /**
   * The builder serves as the AndroidInjector factory, so each injection of the fragment goes
   * through this subcomponent.
   */
  @Binds
  @IntoMap
  @FragmentKey(PCHiddenNavigationControllerFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PCHiddenNavigationControllerFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for our fragment
   */
  @Subcomponent
  public interface PCHiddenNavigationControllerFragmentSubcomponent extends dagger.android.AndroidInjector<PCHiddenNavigationControllerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PCHiddenNavigationControllerFragment> {}
  }
}
