/*
 * Dagger Android binding for the shared-link password fragment: its subcomponent factory is bound
 * as an AndroidInjector.Factory, and the private constructor prevents instances of this holder
 * class.
 */
package com.jallevo.links;

import dagger.android.AndroidInjector;

public abstract class LinksUiModule_ContributeSetSharedLinkPasswordFragment {
  private LinksUiModule_ContributeSetSharedLinkPasswordFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SharedLinkPasswordFragmentSubcomponent.Factory builder);

  public interface SharedLinkPasswordFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
