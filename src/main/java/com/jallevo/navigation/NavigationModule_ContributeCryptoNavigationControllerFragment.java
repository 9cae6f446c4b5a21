/*
 * Registers a subcomponent that injects CryptoNavigationControllerFragment, entered into the
 * fragment injector map so the fragment can be injected through its class key.
 */
package com.jallevo.navigation;

import androidx.fragment.app.Fragment;

import com.jallevo.navigation.crypto.CryptoNavigationControllerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NavigationModule_ContributeCryptoNavigationControllerFragment.CryptoNavigationControllerFragmentSubcomponent.class)
public abstract class NavigationModule_ContributeCryptoNavigationControllerFragment {
  private NavigationModule_ContributeCryptoNavigationControllerFragment() {}

  /**
   * Binds the builder as the map value for CryptoNavigationControllerFragment.class; the map's
   * values are factories for androidx Fragment subclasses, matching the import.
   */
  @Binds
  @IntoMap
  @FragmentKey(CryptoNavigationControllerFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CryptoNavigationControllerFragmentSubcomponent.Builder builder);

  /**
   * Each injection builds a fresh subcomponent through this Builder, which receives the fragment
   * instance.
   */
  @Subcomponent
  public interface CryptoNavigationControllerFragmentSubcomponent extends AndroidInjector<CryptoNavigationControllerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CryptoNavigationControllerFragment> {}
  }
}
