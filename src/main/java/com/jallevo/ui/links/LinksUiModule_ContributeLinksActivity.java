/*
 * Declares the SharedLinksActivity injector subcomponent and its factory, and binds that factory
 * as an injector factory for SharedLinksActivity.
 */
package com.jallevo.ui.links;

import dagger.android.AndroidInjector;

public abstract class LinksUiModule_ContributeLinksActivity {
  private LinksUiModule_ContributeLinksActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SharedLinksActivitySubcomponent.Factory builder);

  public interface SharedLinksActivitySubcomponent extends AndroidInjector<SharedLinksActivity> {
    interface Factory extends AndroidInjector.Factory<SharedLinksActivity> {
    }
  }
}
