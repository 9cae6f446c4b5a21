/*
 * Declares a Dagger subcomponent that injects members into ThemeModeActivityLifecycleCallback, an
 * object that is not a fragment, and registers its factory by class.
 */
package com.jallevo.ui.settings;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SettingsModule_ContributeThemeModeActivityLifecycleCallback.ThemeModeActivityLifecycleCallbackSubcomponent.class)
public abstract class SettingsModule_ContributeThemeModeActivityLifecycleCallback {
  private SettingsModule_ContributeThemeModeActivityLifecycleCallback() {}

  /**
   * The map entry is keyed by ThemeModeActivityLifecycleCallback, so its dependencies can only be
   * injected when the class key is looked up.
   */
  @Binds
  @IntoMap
  @ClassKey(ThemeModeActivityLifecycleCallback.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ThemeModeActivityLifecycleCallbackSubcomponent.Factory builder);

  /**
   * The type argument ties this injector to the callback class. The empty body is filled in by
   * Dagger.
   */
  @Subcomponent
  public interface ThemeModeActivityLifecycleCallbackSubcomponent extends AndroidInjector<ThemeModeActivityLifecycleCallback> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ThemeModeActivityLifecycleCallback> {}
  }
}
