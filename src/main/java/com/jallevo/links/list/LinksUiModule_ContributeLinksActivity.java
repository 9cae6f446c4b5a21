/*
 * Adds the LinksActivity subcomponent Factory to the map of AndroidInjector factories under
 * LinksActivity.class. The module's annotation declares that subcomponent so that @Binds can use
 * its Factory.
 */
package com.jallevo.links.list;

import com.jallevo.links.LinksActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LinksUiModule_ContributeLinksActivity.LinksActivitySubcomponent.class
)
public abstract class LinksUiModule_ContributeLinksActivity {
  private LinksUiModule_ContributeLinksActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LinksActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LinksActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LinksActivitySubcomponent extends AndroidInjector<LinksActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LinksActivity> {}
  }
}
