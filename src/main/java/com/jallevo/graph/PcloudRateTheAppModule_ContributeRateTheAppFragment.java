/*
 * Registers a subcomponent that injects RateTheAppFragment and puts its builder into the support
 * fragment injector map under the fragment's class, where support fragment injection looks it up.
 */
package com.jallevo.graph;

import androidx.fragment.app.Fragment;

import com.jallevo.rate.RateTheAppFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PcloudRateTheAppModule_ContributeRateTheAppFragment.RateTheAppFragmentSubcomponent.class)
public abstract class PcloudRateTheAppModule_ContributeRateTheAppFragment {
  /**
   * The class only carries binding declarations and is never instantiated.
   */
  private PcloudRateTheAppModule_ContributeRateTheAppFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(RateTheAppFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RateTheAppFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface RateTheAppFragmentSubcomponent extends AndroidInjector<RateTheAppFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RateTheAppFragment> {}
  }
}
