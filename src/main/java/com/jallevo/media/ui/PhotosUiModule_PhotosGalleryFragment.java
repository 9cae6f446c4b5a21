/*
 * Declares an abstract bindAndroidInjectorFactory that takes a
 * PhotosGalleryFragmentSubcomponent.Factory as an AndroidInjector.Factory. It also declares that
 * subcomponent and its factory, both untyped over Object.
 */
package com.jallevo.media.ui;

import dagger.android.AndroidInjector;

public abstract class PhotosUiModule_PhotosGalleryFragment {
  private PhotosUiModule_PhotosGalleryFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotosGalleryFragmentSubcomponent.Factory builder);

  public interface PhotosGalleryFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
