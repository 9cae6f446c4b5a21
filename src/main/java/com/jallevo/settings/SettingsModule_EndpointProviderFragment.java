/*
 * Dagger module that lets dagger.android inject EndpointProviderFragment. It declares a
 * subcomponent for the fragment and places that subcomponent's builder into the multibound map of
 * fragment injector factories.
 */
package com.jallevo.settings;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SettingsModule_EndpointProviderFragment.EndpointProviderFragmentSubcomponent.class
)
public abstract class SettingsModule_EndpointProviderFragment {
  /**
   * Private constructor: the module is only read for its annotations and cannot be instantiated
   * from outside.
   */
  private SettingsModule_EndpointProviderFragment() {}

  /**
   * Keys the builder by EndpointProviderFragment.class, which is how the fragment's injector
   * factory is found in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(EndpointProviderFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      EndpointProviderFragmentSubcomponent.Builder builder);

  /**
   * Injects an EndpointProviderFragment; its Builder is what the map entry above exposes.
   */
  @Subcomponent
  public interface EndpointProviderFragmentSubcomponent extends
      AndroidInjector<EndpointProviderFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EndpointProviderFragment> {}
  }
}
