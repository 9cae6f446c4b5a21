package com.jallevo.links;

import unnamed.bv3;

/**
 * Holds only the binding and subcomponent for the link expiration fragment. It cannot be
 * instantiated.
 */
public abstract class LinksUiModule_ContributeSetLinkExpirationFragment {
  private LinksUiModule_ContributeSetLinkExpirationFragment() {}

  public abstract bv3.a<?> bindAndroidInjectorFactory(
      SharedLinkExpirationFragmentSubcomponent.Factory builder);

  public interface SharedLinkExpirationFragmentSubcomponent extends bv3 {
    @Override
    void inject(Object instance);

    interface Factory extends bv3.a {
      @Override
      bv3 create(Object instance);
    }
  }
}
