/*
 * Registers a subcomponent that injects BaseActivity, so an Android injector lookup keyed by the
 * activity class can build one for each activity instance.
 */
package com.jallevo.navigation;

import android.app.Activity;

import com.jallevo.BaseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NavigationModule_ContributeBaseActivity.BaseActivitySubcomponent.class)
public abstract class NavigationModule_ContributeBaseActivity {
  private NavigationModule_ContributeBaseActivity() {}

  /**
   * Puts the subcomponent's builder into the activity injector-factory map under
   * BaseActivity.class.
   */
  @Binds
  @IntoMap
  @ActivityKey(BaseActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BaseActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BaseActivity> {}
  }
}
