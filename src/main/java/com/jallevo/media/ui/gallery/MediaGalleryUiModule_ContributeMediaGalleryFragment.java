package com.jallevo.media.ui.gallery;

import dagger.android.a;

/**
 * Binds the gallery fragment's subcomponent factory as an injector factory. Its inject accepts any
 * Object.
 */
public abstract class MediaGalleryUiModule_ContributeMediaGalleryFragment {
  private MediaGalleryUiModule_ContributeMediaGalleryFragment() {}

  public abstract a.a_2<?> bindAndroidInjectorFactory(MediaGalleryFragmentSubcomponent.Factory builder);

  public interface MediaGalleryFragmentSubcomponent extends a {
    @Override
    void inject(Object instance);

    interface Factory extends a.a_2 {
      @Override
      a create(Object instance);
    }
  }
}
