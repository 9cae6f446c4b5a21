/*
 * Declares a Dagger subcomponent that injects members into ShowSystemFilesPreference and registers
 * its factory by class.
 */
package com.jallevo.ui.settings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsModule_ShowSystemFilesPreference.ShowSystemFilesPreferenceSubcomponent.class)
public abstract class SettingsModule_ShowSystemFilesPreference {
  private SettingsModule_ShowSystemFilesPreference() {}

  /**
   * Adds one entry keyed by ShowSystemFilesPreference to the injector-factory map. A duplicate key
   * in the same graph would fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(ShowSystemFilesPreference.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShowSystemFilesPreferenceSubcomponent.Factory factory);

  /**
   * Dagger generates this subcomponent's implementation and factory.
   */
  @Subcomponent
  public interface ShowSystemFilesPreferenceSubcomponent extends AndroidInjector<ShowSystemFilesPreference> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShowSystemFilesPreference> {}
  }
}
