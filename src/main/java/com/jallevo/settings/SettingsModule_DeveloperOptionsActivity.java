/*
 * Dagger module that lets dagger.android inject DeveloperOptionsActivity. It declares a
 * subcomponent for the activity and places that subcomponent's builder into the multibound map of
 * activity injector factories.
 */
package com.jallevo.settings;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SettingsModule_DeveloperOptionsActivity.DeveloperOptionsActivitySubcomponent.class
)
public abstract class SettingsModule_DeveloperOptionsActivity {
  /**
   * Private constructor: the module is only read for its annotations, and the class cannot be
   * instantiated from outside.
   */
  private SettingsModule_DeveloperOptionsActivity() {}

  /**
   * Keys the builder by DeveloperOptionsActivity.class, which is how the activity's injector
   * factory is found in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(DeveloperOptionsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      DeveloperOptionsActivitySubcomponent.Builder builder);

  /**
   * Injects a DeveloperOptionsActivity; its Builder is what the map entry above exposes.
   */
  @Subcomponent
  public interface DeveloperOptionsActivitySubcomponent extends
      AndroidInjector<DeveloperOptionsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeveloperOptionsActivity> {}
  }
}
