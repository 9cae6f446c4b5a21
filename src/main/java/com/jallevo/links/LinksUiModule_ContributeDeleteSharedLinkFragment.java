package com.jallevo.links;

import unnamed.bv3;

/**
 * Holds only the binding and subcomponent for the delete shared link fragment. It cannot be
 * instantiated.
 */
public abstract class LinksUiModule_ContributeDeleteSharedLinkFragment {
  private LinksUiModule_ContributeDeleteSharedLinkFragment() {}

  public abstract bv3.a<?> bindAndroidInjectorFactory(
      DeleteSharedLinkFragmentSubcomponent.Factory builder);

  public interface DeleteSharedLinkFragmentSubcomponent extends bv3 {
    @Override
    void inject(Object instance);

    interface Factory extends bv3.a {
      @Override
      bv3 create(Object instance);
    }
  }
}
