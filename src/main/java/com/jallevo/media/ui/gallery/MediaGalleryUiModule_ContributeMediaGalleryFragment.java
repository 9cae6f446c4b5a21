/*
 * Hooks MediaGalleryFragment into injection: the subcomponent's Factory builds an injector from
 * the fragment instance, and bindAndroidInjectorFactory exposes that Factory under the wider
 * AndroidInjector.Factory type.
 */
package com.jallevo.media.ui.gallery;

import dagger.android.AndroidInjector;

public abstract class MediaGalleryUiModule_ContributeMediaGalleryFragment {
  private MediaGalleryUiModule_ContributeMediaGalleryFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MediaGalleryFragmentSubcomponent.Factory builder);

  public interface MediaGalleryFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
