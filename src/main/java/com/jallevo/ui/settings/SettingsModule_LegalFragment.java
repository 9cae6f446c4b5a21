/*
 * Declares a Dagger subcomponent that injects members into LegalFragment and registers its factory
 * by class.
 */
package com.jallevo.ui.settings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsModule_LegalFragment.LegalFragmentSubcomponent.class)
public abstract class SettingsModule_LegalFragment {
  private SettingsModule_LegalFragment() {}

  /**
   * Adds the factory to the injector-factory map under the LegalFragment key, where Android
   * injection looks it up.
   */
  @Binds
  @IntoMap
  @ClassKey(LegalFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LegalFragmentSubcomponent.Factory builder);

  /**
   * The empty body is filled in by Dagger-generated code.
   */
  @Subcomponent
  public interface LegalFragmentSubcomponent extends AndroidInjector<LegalFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LegalFragment> {}
  }
}
