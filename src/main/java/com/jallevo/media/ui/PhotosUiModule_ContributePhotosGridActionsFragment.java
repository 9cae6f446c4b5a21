/*
 * Declares an abstract bindAndroidInjectorFactory that takes a
 * MediaGridActionsFragmentSubcomponent.Factory as an AndroidInjector.Factory. It also declares
 * that subcomponent and its factory, and both are untyped over Object.
 */
package com.jallevo.media.ui;

import dagger.android.AndroidInjector;

public abstract class PhotosUiModule_ContributePhotosGridActionsFragment {
  private PhotosUiModule_ContributePhotosGridActionsFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MediaGridActionsFragmentSubcomponent.Factory builder);

  public interface MediaGridActionsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
