package com.jallevo.ui.files;

import dagger.android.AndroidInjector;

/**
 * This module is declared, but an instance is not created.
 */
public abstract class NavigationModule_ContributeSaveSharedLinkService {
  private NavigationModule_ContributeSaveSharedLinkService() {}

  /**
   * The subcomponent factory is bound as an AndroidInjector.Factory, so the service's injector is
   * built through SaveSharedLinkServiceSubcomponent.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SaveSharedLinkServiceSubcomponent.Factory builder);

  public interface SaveSharedLinkServiceSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
