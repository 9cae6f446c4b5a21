/*
 * Declares a Dagger subcomponent that injects members into NightModePreference and registers its
 * factory by class.
 */
package com.jallevo.ui.settings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsModule_ContributeDarkModePreference.NightModePreferenceSubcomponent.class)
public abstract class SettingsModule_ContributeDarkModePreference {
  private SettingsModule_ContributeDarkModePreference() {}

  /**
   * Keyed by NightModePreference, the type the subcomponent injects, rather than by the name used
   * in the module's class name.
   */
  @Binds
  @IntoMap
  @ClassKey(NightModePreference.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NightModePreferenceSubcomponent.Factory builder);

  /**
   * Dagger generates the implementation and the factory used to create it.
   */
  @Subcomponent
  public interface NightModePreferenceSubcomponent extends AndroidInjector<NightModePreference> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NightModePreference> {}
  }
}
