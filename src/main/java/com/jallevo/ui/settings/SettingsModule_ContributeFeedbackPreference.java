/*
 * Declares a Dagger subcomponent that injects members into FeedbackPreference and registers its
 * factory by class.
 */
package com.jallevo.ui.settings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsModule_ContributeFeedbackPreference.FeedbackPreferenceSubcomponent.class)
public abstract class SettingsModule_ContributeFeedbackPreference {
  private SettingsModule_ContributeFeedbackPreference() {}

  /**
   * Adds one injector-factory map entry keyed by FeedbackPreference. A second entry with the same
   * key would fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(FeedbackPreference.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedbackPreferenceSubcomponent.Factory builder);

  /**
   * Dagger generates both the subcomponent and its factory implementation.
   */
  @Subcomponent
  public interface FeedbackPreferenceSubcomponent extends AndroidInjector<FeedbackPreference> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackPreference> {}
  }
}
