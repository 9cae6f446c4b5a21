/*
 * Dagger Android binding for the shared-link expiration fragment: its subcomponent factory is
 * bound as an AndroidInjector.Factory, and the private constructor prevents instances of this
 * holder class.
 */
package com.jallevo.links;

import dagger.android.AndroidInjector;

public abstract class LinksUiModule_ContributeSetLinkExpirationFragment {
  private LinksUiModule_ContributeSetLinkExpirationFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SharedLinkExpirationFragmentSubcomponent.Factory builder);

  public interface SharedLinkExpirationFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
