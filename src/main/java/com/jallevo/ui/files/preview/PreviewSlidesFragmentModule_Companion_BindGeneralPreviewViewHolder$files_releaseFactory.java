/*
 * Supplies the general preview view-holder factory by calling the module companion's method. It
 * needs no inputs, so create() returns a single shared instance for every request.
 */
package com.jallevo.ui.files.preview;

import com.jallevo.ui.ViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreviewSlidesFragmentModule_Companion_BindGeneralPreviewViewHolder$files_releaseFactory implements Factory<ViewHolderFactory<? extends PreviewViewHolder>> {
  @Override
  public ViewHolderFactory<? extends PreviewViewHolder> get() {
    return bindGeneralPreviewViewHolder$files_release();
  }

  public static PreviewSlidesFragmentModule_Companion_BindGeneralPreviewViewHolder$files_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ViewHolderFactory<? extends PreviewViewHolder> bindGeneralPreviewViewHolder$files_release(
      ) {
    // A null result from the companion method becomes an immediate NullPointerException instead of
    // reaching the caller.
    return Preconditions.checkNotNull(PreviewSlidesFragmentModule.Companion.bindGeneralPreviewViewHolder$files_release());
  }

  // The JVM initialises this holder only on first access, which gives a lazy, thread-safe
  // singleton without synchronisation.
  public static final class InstanceHolder {
    static final PreviewSlidesFragmentModule_Companion_BindGeneralPreviewViewHolder$files_releaseFactory INSTANCE = new PreviewSlidesFragmentModule_Companion_BindGeneralPreviewViewHolder$files_releaseFactory();

    private InstanceHolder() {
    }
  }
}
