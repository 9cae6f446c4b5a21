/*
 * Registers the builder of a subcomponent that injects GooglePlayMainActivity into Dagger's
 * activity-injector map, keyed by that activity class, so Android injection can look it up by the
 * activity's class.
 */
package com.jallevo.appnavigation;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module is matched with {@link GooglePlayMainActivity}.
 */
@dagger.Module(
  subcomponents = GooglePlayNavigationModule_ContributeGooglePlayMainActivity.GooglePlayMainActivitySubcomponent.class
)
public abstract class GooglePlayNavigationModule_ContributeGooglePlayMainActivity {
  /**
   * Private constructor: the class only carries binding declarations and is never instantiated.
   */
  private GooglePlayNavigationModule_ContributeGooglePlayMainActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(GooglePlayMainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GooglePlayMainActivitySubcomponent.Builder builder);

  /**
   * The subcomponent's Builder takes the activity instance before it builds the injector.
   */
  @Subcomponent
  public interface GooglePlayMainActivitySubcomponent extends AndroidInjector<GooglePlayMainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GooglePlayMainActivity> {}
  }
}
