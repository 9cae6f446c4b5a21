/*
 * Exposes the coroutine scope for the preview slides screen by calling the module companion's
 * provider. There are no inputs, so create() returns one shared instance.
 */
package com.jallevo.ui.files.preview;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreviewSlidesFragmentModule_Companion_ProvidePreviewSlidesScope$files_releaseFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return providePreviewSlidesScope$files_release();
  }

  public static PreviewSlidesFragmentModule_Companion_ProvidePreviewSlidesScope$files_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope providePreviewSlidesScope$files_release() {
    // Every call reaches the companion method again, and a null scope fails at once with a
    // NullPointerException.
    return Preconditions.checkNotNull(PreviewSlidesFragmentModule.Companion.providePreviewSlidesScope$files_release());
  }

  // The holder is loaded on first use, so INSTANCE is built exactly once.
  public static final class InstanceHolder {
    static final PreviewSlidesFragmentModule_Companion_ProvidePreviewSlidesScope$files_releaseFactory INSTANCE = new PreviewSlidesFragmentModule_Companion_ProvidePreviewSlidesScope$files_releaseFactory();

    private InstanceHolder() {
    }
  }
}
