/*
 * Declares an abstract bindAndroidInjectorFactory that takes a
 * PhotosPreviewFragmentSubcomponent.Factory as an AndroidInjector.Factory. It also declares that
 * subcomponent and its factory, both untyped over Object.
 */
package com.jallevo.media.ui;

import dagger.android.AndroidInjector;

public abstract class PhotosUiModule_PhotosPreviewFragment {
  private PhotosUiModule_PhotosPreviewFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotosPreviewFragmentSubcomponent.Factory builder);

  public interface PhotosPreviewFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
