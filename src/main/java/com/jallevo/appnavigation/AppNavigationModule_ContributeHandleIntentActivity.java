/*
 * Registers an injector for HandleIntentActivity: the subcomponent builder is bound into the map
 * of injector factories keyed by activity class, so Dagger Android can find it from the activity's
 * class.
 */
package com.jallevo.appnavigation;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Provides a subcomponent for the activity.
 */
@dagger.Module(subcomponents = AppNavigationModule_ContributeHandleIntentActivity.HandleIntentActivitySubcomponent.class)
public abstract class AppNavigationModule_ContributeHandleIntentActivity {
  /**
   * Private and abstract, so this class is never instantiated and serves only as annotations.
   */
  private AppNavigationModule_ContributeHandleIntentActivity() {}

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
