/*
 * Declares a subcomponent that injects DeveloperOptionsActivity and binds its builder, as an
 * AndroidInjector.Factory, into the map keyed by activity class, so dagger.android can find the
 * injector for that class. The module holds only declarations, and its private constructor
 * prevents instances.
 */
package com.jallevo.settings;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      DeveloperOptionsModule_DeveloperOptionsActivity.DeveloperOptionsActivitySubcomponent.class
)
public abstract class DeveloperOptionsModule_DeveloperOptionsActivity {
  private DeveloperOptionsModule_DeveloperOptionsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DeveloperOptionsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      DeveloperOptionsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface DeveloperOptionsActivitySubcomponent
      extends AndroidInjector<DeveloperOptionsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeveloperOptionsActivity> {}
  }
}
