/*
 * Registers SharedFoldersActivity for injection by putting the nested
 * SharedFoldersActivitySubcomponent builder into the activity injector map under that class's
 * ActivityKey. When the activity is injected, this subcomponent is built, which is how its
 * StatusBarNotifier and DBHelper fields get filled.
 */
package com.jallevo.shares;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent.class
)
public abstract class SharesModule_ContributeSharesActivity {
  private SharesModule_ContributeSharesActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SharedFoldersActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SharedFoldersActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SharedFoldersActivitySubcomponent extends AndroidInjector<SharedFoldersActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SharedFoldersActivity> {
    }
  }
}
