/*
 * Ties ImagePreviewFragment to dagger.android. A subcomponent injects the given instance, and its
 * factory is bound as an AndroidInjector.Factory. The private constructor prevents instantiation.
 */
package com.jallevo.navigation.imagepreview;

import dagger.android.AndroidInjector;

public abstract class ImagePreviewModule_ContributeImagePreviewFragment {
  private ImagePreviewModule_ContributeImagePreviewFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ImagePreviewFragmentSubcomponent.Factory builder);

  public interface ImagePreviewFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
