/*
 * Declares the injection binding for SaveSharedLinkService. The nested subcomponent's Factory is
 * offered as an AndroidInjector.Factory, so each service instance gets its own subcomponent that
 * injects it.
 */
package com.jallevo.ui.files;

import com.jallevo.ui.files.links.SaveSharedLinkService;
import dagger.android.AndroidInjector;

/**
 * This module is declared, but an instance is not created.
 */
public abstract class NavigationModule_ContributeSaveSharedLinkService {
  private NavigationModule_ContributeSaveSharedLinkService() {}

  /**
   * The parameter's Factory becomes the injector factory that is used for this service type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SaveSharedLinkServiceSubcomponent.Factory builder);

  public interface SaveSharedLinkServiceSubcomponent extends AndroidInjector<SaveSharedLinkService> {
    @Override
    void inject(SaveSharedLinkService instance);

    public interface Factory extends AndroidInjector.Factory<SaveSharedLinkService> {
      @Override
      AndroidInjector<SaveSharedLinkService> create(SaveSharedLinkService instance);
    }
  }
}
