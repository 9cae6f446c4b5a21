/*
 * Declares a subcomponent that injects EndpointProviderFragment and binds its builder, as an
 * AndroidInjector.Factory, into the map keyed by fragment class, so dagger.android can find the
 * injector for that class. The module holds only declarations, and its private constructor
 * prevents instances.
 */
package com.jallevo.settings;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DeveloperOptionsModule_EndpointProviderFragment.EndpointProviderFragmentSubcomponent.class)
public abstract class DeveloperOptionsModule_EndpointProviderFragment {
  private DeveloperOptionsModule_EndpointProviderFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EndpointProviderFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      EndpointProviderFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface EndpointProviderFragmentSubcomponent
      extends AndroidInjector<EndpointProviderFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EndpointProviderFragment> {}
  }
}
