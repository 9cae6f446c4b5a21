/*
 * Declares a Dagger subcomponent that injects members into AboutFragment and registers its factory
 * for lookup.
 */
package com.jallevo.ui.settings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsModule_AboutFragment.AboutFragmentSubcomponent.class)
public abstract class SettingsModule_AboutFragment {
  private SettingsModule_AboutFragment() {}

  /**
   * Puts the subcomponent factory into the injector-factory map under the AboutFragment class key,
   * which is where Android injection looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutFragmentSubcomponent.Factory builder);

  /**
   * The interface has an empty body because Dagger generates its implementation.
   */
  @Subcomponent
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutFragment> {}
  }
}
