package com.jallevo.media.ui.gallery;

import dagger.android.a;

/**
 * Binds the selection-actions fragment's subcomponent factory as an injector factory. Its inject
 * accepts any Object.
 */
public abstract class MediaGalleryUiModule_ContributeMediaGridActionsFragment {
  private MediaGalleryUiModule_ContributeMediaGridActionsFragment() {}

  public abstract a.a_2<?> bindAndroidInjectorFactory(
      MediaGridSelectionActionsFragmentSubcomponent.Factory builder);

  public interface MediaGridSelectionActionsFragmentSubcomponent extends a {
    @Override
    void inject(Object instance);

    interface Factory extends a.a_2 {
      @Override
      a create(Object instance);
    }
  }
}
