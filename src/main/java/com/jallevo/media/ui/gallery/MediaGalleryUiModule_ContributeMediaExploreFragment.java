package com.jallevo.media.ui.gallery;

import dagger.android.a;

/**
 * Binds the explore fragment's subcomponent factory as an injector factory. Its inject accepts any
 * Object.
 */
public abstract class MediaGalleryUiModule_ContributeMediaExploreFragment {
  private MediaGalleryUiModule_ContributeMediaExploreFragment() {}

  public abstract a.a_2<?> bindAndroidInjectorFactory(MediaExploreFragmentSubcomponent.Factory builder);

  public interface MediaExploreFragmentSubcomponent extends a {
    @Override
    void inject(Object instance);

    interface Factory extends a.a_2 {
      @Override
      a create(Object instance);
    }
  }
}
