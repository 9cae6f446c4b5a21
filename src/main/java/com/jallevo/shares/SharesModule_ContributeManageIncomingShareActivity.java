/*
 * Registers ManageIncomingShareActivity for Dagger Android injection. The abstract @Binds method
 * puts that activity class into the injector-factory map, keyed by ActivityKey, with the nested
 * subcomponent's builder as the value. The activity's members are then injected through that
 * subcomponent. The private constructor prevents instantiation, since Dagger only reads this
 * module's annotations.
 */
package com.jallevo.shares;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SharesModule_ContributeManageIncomingShareActivity.ManageIncomingShareActivitySubcomponent.class
)
public abstract class SharesModule_ContributeManageIncomingShareActivity {
  private SharesModule_ContributeManageIncomingShareActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ManageIncomingShareActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ManageIncomingShareActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ManageIncomingShareActivitySubcomponent extends AndroidInjector<ManageIncomingShareActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ManageIncomingShareActivity> {
    }
  }
}
