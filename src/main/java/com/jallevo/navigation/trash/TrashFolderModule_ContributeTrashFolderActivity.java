/*
 * Registers the TrashFolderActivity subcomponent builder, through a Dagger map binding keyed by
 * the activity class, as that activity's AndroidInjector factory. dagger.android can then look up
 * the injector for the activity by its class.
 */
package com.jallevo.navigation.trash;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TrashFolderModule_ContributeTrashFolderActivity.TrashFolderActivitySubcomponent.class)
public abstract class TrashFolderModule_ContributeTrashFolderActivity {
  /**
   * Private constructor: the module is only read for its bindings and is never instantiated.
   */
  private TrashFolderModule_ContributeTrashFolderActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(TrashFolderActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      TrashFolderActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface TrashFolderActivitySubcomponent extends AndroidInjector<TrashFolderActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TrashFolderActivity> {
    }
  }
}
