/*
 * Registers a subcomponent that injects HandleIntentActivity, keyed by its class in the activity
 * injector-factory map, in the same way as for BaseActivity.
 */
package com.jallevo.navigation;

import android.app.Activity;

import com.jallevo.HandleIntentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NavigationModule_ContributeHandleIntentActivity.HandleIntentActivitySubcomponent.class)
public abstract class NavigationModule_ContributeHandleIntentActivity {
  private NavigationModule_ContributeHandleIntentActivity() {}

  /**
   * Without this map entry, an injection request for HandleIntentActivity would find no factory
   * for its class.
   */
  @Binds
  @IntoMap
  @ActivityKey(HandleIntentActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HandleIntentActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface HandleIntentActivitySubcomponent extends AndroidInjector<HandleIntentActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HandleIntentActivity> {}
  }
}
