/*
 * Declares a Dagger subcomponent that injects members into ApplicationVersionPreference and
 * registers its factory by class.
 */
package com.jallevo.ui.settings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsModule_AppVersionPreference.ApplicationVersionPreferenceSubcomponent.class)
public abstract class SettingsModule_AppVersionPreference {
  private SettingsModule_AppVersionPreference() {}

  /**
   * The class key must name the same type the subcomponent injects. Otherwise a lookup for
   * ApplicationVersionPreference finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ApplicationVersionPreference.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApplicationVersionPreferenceSubcomponent.Factory builder);

  /**
   * Its type argument fixes which class this injector accepts, and Dagger generates the
   * implementation.
   */
  @Subcomponent
  public interface ApplicationVersionPreferenceSubcomponent extends AndroidInjector<ApplicationVersionPreference> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApplicationVersionPreference> {}
  }
}
