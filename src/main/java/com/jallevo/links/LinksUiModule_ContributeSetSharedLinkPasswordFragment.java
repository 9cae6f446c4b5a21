package com.jallevo.links;

import unnamed.bv3;

/**
 * Holds only the binding and subcomponent for the shared link password fragment. It cannot be
 * instantiated.
 */
public abstract class LinksUiModule_ContributeSetSharedLinkPasswordFragment {
  private LinksUiModule_ContributeSetSharedLinkPasswordFragment() {}

  public abstract bv3.a<?> bindAndroidInjectorFactory(
      SharedLinkPasswordFragmentSubcomponent.Factory builder);

  public interface SharedLinkPasswordFragmentSubcomponent extends bv3 {
    @Override
    void inject(Object instance);

    interface Factory extends bv3.a {
      @Override
      bv3 create(Object instance);
    }
  }
}
