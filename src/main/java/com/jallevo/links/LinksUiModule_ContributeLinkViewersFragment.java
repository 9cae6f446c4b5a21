package com.jallevo.links;

import unnamed.bv3;

/**
 * Holds only the binding and subcomponent for the link viewers fragment. It cannot be
 * instantiated.
 */
public abstract class LinksUiModule_ContributeLinkViewersFragment {
  private LinksUiModule_ContributeLinkViewersFragment() {}

  public abstract bv3.a<?> bindAndroidInjectorFactory(
      LinkViewersFragmentSubcomponent.Factory builder);

  public interface LinkViewersFragmentSubcomponent extends bv3 {
    @Override
    void inject(Object instance);

    interface Factory extends bv3.a {
      @Override
      bv3 create(Object instance);
    }
  }
}
