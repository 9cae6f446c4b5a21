/*
 * Adds LoginActivity to the activity-keyed map of dagger-android injector factories, which sits
 * apart from the fragment map. The @Binds method stores the subcomponent builder under
 * LoginActivity's class. Injecting the activity then builds that subcomponent to set its fields.
 */
package com.jallevo.login;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = GooglePlayLoginModule_ContributeLoginActivity.LoginActivitySubcomponent.class
)
public abstract class GooglePlayLoginModule_ContributeLoginActivity {
  /**
   * Only declarations live here, so construction is blocked.
   */
  private GooglePlayLoginModule_ContributeLoginActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
