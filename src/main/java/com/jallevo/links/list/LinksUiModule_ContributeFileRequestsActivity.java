/*
 * Makes FileRequestsActivity injectable by placing its subcomponent's Factory into the class-keyed
 * AndroidInjector factory map. The subcomponent is declared in this module's annotation, and the
 * private constructor rules out instances.
 */
package com.jallevo.links.list;

import com.jallevo.links.FileRequestsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LinksUiModule_ContributeFileRequestsActivity.FileRequestsActivitySubcomponent.class
)
public abstract class LinksUiModule_ContributeFileRequestsActivity {
  private LinksUiModule_ContributeFileRequestsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FileRequestsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FileRequestsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FileRequestsActivitySubcomponent extends AndroidInjector<FileRequestsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FileRequestsActivity> {}
  }
}
