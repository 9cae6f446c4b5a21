/*
 * Dagger Android binding for the link viewers fragment: its subcomponent factory is bound as an
 * AndroidInjector.Factory; the private constructor blocks instances of the holder class.
 */
package com.jallevo.links;

import dagger.android.AndroidInjector;

public abstract class LinksUiModule_ContributeLinkViewersFragment {
  private LinksUiModule_ContributeLinkViewersFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LinkViewersFragmentSubcomponent.Factory builder);

  public interface LinkViewersFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
