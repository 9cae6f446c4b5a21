/*
 * Hooks MediaExploreFragment into injection: bindAndroidInjectorFactory exposes the nested
 * subcomponent's Factory as a wildcard AndroidInjector.Factory, and that Factory's create takes
 * the fragment and returns the injector that fills it.
 */
package com.jallevo.media.ui.gallery;

import dagger.android.AndroidInjector;

public abstract class MediaGalleryUiModule_ContributeMediaExploreFragment {
  private MediaGalleryUiModule_ContributeMediaExploreFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MediaExploreFragmentSubcomponent.Factory builder);

  public interface MediaExploreFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
