/*
 * Hooks the selection actions fragment into injection: the subcomponent is named after the
 * returned type MediaGridSelectionActionsFragment, not the contributing method, and its Factory is
 * exposed as an AndroidInjector.Factory.
 */
package com.jallevo.media.ui.gallery;

import dagger.android.AndroidInjector;

public abstract class MediaGalleryUiModule_ContributeMediaGridActionsFragment {
  private MediaGalleryUiModule_ContributeMediaGridActionsFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MediaGridSelectionActionsFragmentSubcomponent.Factory builder);

  public interface MediaGridSelectionActionsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
