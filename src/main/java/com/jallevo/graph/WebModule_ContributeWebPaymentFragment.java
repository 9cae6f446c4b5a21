/*
 * Registers a subcomponent that injects WebPaymentFragment and maps its builder under
 * WebPaymentFragment.class in the support fragment injector map that the injection lookup reads.
 */
package com.jallevo.graph;

import androidx.fragment.app.Fragment;

import com.jallevo.payments.ui.WebPaymentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WebModule_ContributeWebPaymentFragment.WebPaymentFragmentSubcomponent.class)
public abstract class WebModule_ContributeWebPaymentFragment {
  private WebModule_ContributeWebPaymentFragment() {}

  /**
   * Exposes the subcomponent builder as the injector factory for that key; a second binding for
   * the same key would clash in the map.
   */
  @Binds
  @IntoMap
  @FragmentKey(WebPaymentFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WebPaymentFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface WebPaymentFragmentSubcomponent extends AndroidInjector<WebPaymentFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebPaymentFragment> {}
  }
}
