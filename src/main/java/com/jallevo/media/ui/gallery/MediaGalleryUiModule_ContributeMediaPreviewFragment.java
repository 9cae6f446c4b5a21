package com.jallevo.media.ui.gallery;

import com.jallevo.ui.files.preview.PreviewSlidesScope;

import dagger.android.a;

/**
 * Binds the preview fragment's subcomponent factory as an injector factory. The subcomponent is
 * PreviewSlidesScope-scoped.
 */
public abstract class MediaGalleryUiModule_ContributeMediaPreviewFragment {
  private MediaGalleryUiModule_ContributeMediaPreviewFragment() {}

  public abstract a.a_2<?> bindAndroidInjectorFactory(MediaPreviewFragmentSubcomponent.Factory builder);

  @PreviewSlidesScope
  public interface MediaPreviewFragmentSubcomponent extends a {
    @Override
    void inject(Object instance);

    interface Factory extends a.a_2 {
      @Override
      a create(Object instance);
    }
  }
}
