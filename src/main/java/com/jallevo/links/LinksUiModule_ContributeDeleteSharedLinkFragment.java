/*
 * Dagger Android binding for the delete-shared-link fragment: binds its subcomponent factory as an
 * AndroidInjector.Factory; the private constructor keeps the holder class from being instantiated.
 */
package com.jallevo.links;

import dagger.android.AndroidInjector;

public abstract class LinksUiModule_ContributeDeleteSharedLinkFragment {
  private LinksUiModule_ContributeDeleteSharedLinkFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeleteSharedLinkFragmentSubcomponent.Factory builder);

  public interface DeleteSharedLinkFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
