/*
 * Declares an abstract bindAndroidInjectorFactory that takes a
 * PhotosGridFragmentSubcomponent.Factory as an AndroidInjector.Factory. It also declares that
 * subcomponent and its factory, both untyped over Object.
 */
package com.jallevo.media.ui;

import dagger.android.AndroidInjector;

public abstract class PhotosUiModule_PhotosGridFragment {
  private PhotosUiModule_PhotosGridFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotosGridFragmentSubcomponent.Factory builder);

  public interface PhotosGridFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
