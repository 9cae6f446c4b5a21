package com.jallevo.links;

import unnamed.bv3;

/**
 * Holds only the binding and subcomponent for the link chart fragment. It cannot be instantiated.
 */
public abstract class LinksUiModule_ContributeLinkChartFragment {
  private LinksUiModule_ContributeLinkChartFragment() {}

  public abstract bv3.a<?> bindAndroidInjectorFactory(
      LinkChartFragmentSubcomponent.Factory builder);

  public interface LinkChartFragmentSubcomponent extends bv3 {
    @Override
    void inject(Object instance);

    interface Factory extends bv3.a {
      @Override
      bv3 create(Object instance);
    }
  }
}
