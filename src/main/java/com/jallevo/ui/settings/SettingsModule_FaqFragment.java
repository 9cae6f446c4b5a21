/*
 * Declares a Dagger subcomponent that injects members into FAQFragment and registers its factory
 * by class.
 */
package com.jallevo.ui.settings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsModule_FaqFragment.FAQFragmentSubcomponent.class)
public abstract class SettingsModule_FaqFragment {
  private SettingsModule_FaqFragment() {}

  /**
   * Adds the factory to the injector-factory map under the FAQFragment key.
   */
  @Binds
  @IntoMap
  @ClassKey(FAQFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FAQFragmentSubcomponent.Factory builder);

  /**
   * The type argument fixes the injected class, and the empty body is generated by Dagger.
   */
  @Subcomponent
  public interface FAQFragmentSubcomponent extends AndroidInjector<FAQFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FAQFragment> {}
  }
}
