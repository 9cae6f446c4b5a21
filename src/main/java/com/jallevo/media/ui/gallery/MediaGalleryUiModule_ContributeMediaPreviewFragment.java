/*
 * Hooks MediaPreviewFragment into injection; the subcomponent carries PreviewSlidesScope, matching
 * the module's contribute method, so bindings in that scope belong to each preview fragment's
 * injector.
 */
package com.jallevo.media.ui.gallery;

import com.jallevo.ui.files.preview.PreviewSlidesScope;

import dagger.android.AndroidInjector;

public abstract class MediaGalleryUiModule_ContributeMediaPreviewFragment {
  private MediaGalleryUiModule_ContributeMediaPreviewFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MediaPreviewFragmentSubcomponent.Factory builder);

  @PreviewSlidesScope
  public interface MediaPreviewFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
