/*
 * Maps ManageOutgoingShareActivity to its own injector. @Binds with @IntoMap and ActivityKey adds
 * the nested subcomponent builder as that activity's factory in the Android injector map, and the
 * subcomponent declared here is what performs the injection. Dagger uses the class only through
 * its annotations, so its constructor is private.
 */
package com.jallevo.shares;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SharesModule_ContributeManageOutgoingShareActivity.ManageOutgoingShareActivitySubcomponent.class
)
public abstract class SharesModule_ContributeManageOutgoingShareActivity {
  private SharesModule_ContributeManageOutgoingShareActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ManageOutgoingShareActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ManageOutgoingShareActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ManageOutgoingShareActivitySubcomponent extends AndroidInjector<ManageOutgoingShareActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ManageOutgoingShareActivity> {
    }
  }
}
