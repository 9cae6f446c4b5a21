/*
 * DI module that registers a subcomponent for PCCryptoNavigationControllerFragment. It binds the
 * subcomponent builder into the map of fragment injector factories, keyed by that fragment class,
 * so the fragment is injected through it.
 */
package com.jallevo.navigation;

import androidx.fragment.app.Fragment;

import com.jallevo.navigation.crypto.PCCryptoNavigationControllerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainNavigationModule_ContributePCCryptoNavigationControllerFragment.PCCryptoNavigationControllerFragmentSubcomponent.class)
public abstract class MainNavigationModule_ContributePCCryptoNavigationControllerFragment {
  private MainNavigationModule_ContributePCCryptoNavigationControllerFragment() {}

  /**
   * The map key is the fragment class, so only one such binding can exist for
   * PCCryptoNavigationControllerFragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(PCCryptoNavigationControllerFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PCCryptoNavigationControllerFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for our fragment
   */
  @Subcomponent
  public interface PCCryptoNavigationControllerFragmentSubcomponent extends dagger.android.AndroidInjector<PCCryptoNavigationControllerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PCCryptoNavigationControllerFragment> {}
  }
}
