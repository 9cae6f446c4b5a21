/*
 * Adds ManageSharesActivity to the activity injector map. The @Binds method stores the nested
 * subcomponent's Builder under the ActivityKey for that class, so injecting the activity builds
 * this subcomponent. The module is abstract with a private constructor, so it is never
 * instantiated.
 */
package com.jallevo.shares;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SharesModule_ContributeManageSharesActivity.ManageSharesActivitySubcomponent.class
)
public abstract class SharesModule_ContributeManageSharesActivity {
  private SharesModule_ContributeManageSharesActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ManageSharesActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ManageSharesActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ManageSharesActivitySubcomponent extends AndroidInjector<ManageSharesActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ManageSharesActivity> {
    }
  }
}
