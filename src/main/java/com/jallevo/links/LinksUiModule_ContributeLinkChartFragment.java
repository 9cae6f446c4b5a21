/*
 * Dagger Android binding for the link chart fragment: its subcomponent factory is bound as an
 * AndroidInjector.Factory; the private constructor blocks instances of the holder class.
 */
package com.jallevo.links;

import dagger.android.AndroidInjector;

public abstract class LinksUiModule_ContributeLinkChartFragment {
  private LinksUiModule_ContributeLinkChartFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LinkChartFragmentSubcomponent.Factory builder);

  public interface LinkChartFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
