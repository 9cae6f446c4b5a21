/*
 * Dagger module that declares a SettingsFragment subcomponent and binds its builder into the
 * class-keyed map of fragment injector factories, so a lookup by SettingsFragment.class yields
 * this builder.
 */
package com.jallevo.settings;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsModule_SettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class SettingsModule_SettingsFragment {
  /**
   * The private constructor blocks instances, because the module only declares bindings.
   */
  private SettingsModule_SettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {}
  }
}
