package com.jallevo.media.ui.gallery;

import dagger.android.a;

/**
 * Binds the grid fragment's subcomponent factory as an injector factory. Its inject accepts any
 * Object.
 */
public abstract class MediaGalleryUiModule_ContributeMediaGridFragment {
  private MediaGalleryUiModule_ContributeMediaGridFragment() {}

  public abstract a.a_2<?> bindAndroidInjectorFactory(MediaGridFragmentSubcomponent.Factory builder);

  public interface MediaGridFragmentSubcomponent extends a {
    @Override
    void inject(Object instance);

    interface Factory extends a.a_2 {
      @Override
      a create(Object instance);
    }
  }
}
