/*
 * Declares a Dagger subcomponent that injects members into OfflineAccessDataUsagePreference and
 * registers its factory by class.
 */
package com.jallevo.ui.settings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsModule_OfflineAccessDataUsagePreference.OfflineAccessDataUsagePreferenceSubcomponent.class)
public abstract class SettingsModule_OfflineAccessDataUsagePreference {
  private SettingsModule_OfflineAccessDataUsagePreference() {}

  /**
   * Binds the generated factory into the injector-factory map. The class key must match the
   * injected type exactly, or no factory is found.
   */
  @Binds
  @IntoMap
  @ClassKey(OfflineAccessDataUsagePreference.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OfflineAccessDataUsagePreferenceSubcomponent.Factory builder);

  /**
   * Dagger generates this subcomponent and its factory. The type argument limits injection to
   * OfflineAccessDataUsagePreference.
   */
  @Subcomponent
  public interface OfflineAccessDataUsagePreferenceSubcomponent extends AndroidInjector<OfflineAccessDataUsagePreference> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfflineAccessDataUsagePreference> {}
  }
}
