/*
 * Supplies the document preview view-holder factory by calling the module companion's method. It
 * takes no inputs, so create() hands back one shared instance for every request.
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
public final class PreviewSlidesFragmentModule_Companion_BindDocumentPreviewViewHolder$files_releaseFactory implements Factory<ViewHolderFactory<? extends PreviewViewHolder>> {
  @Override
  public ViewHolderFactory<? extends PreviewViewHolder> get() {
    return bindDocumentPreviewViewHolder$files_release();
  }

  public static PreviewSlidesFragmentModule_Companion_BindDocumentPreviewViewHolder$files_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ViewHolderFactory<? extends PreviewViewHolder> bindDocumentPreviewViewHolder$files_release(
      ) {
    // Preconditions.checkNotNull throws a NullPointerException if the companion method returns
    // null, so get() never yields null.
    return Preconditions.checkNotNull(PreviewSlidesFragmentModule.Companion.bindDocumentPreviewViewHolder$files_release());
  }

  // The JVM loads this nested class only when create() first reads INSTANCE, so the single
  // instance is built once and without locking.
  public static final class InstanceHolder {
    static final PreviewSlidesFragmentModule_Companion_BindDocumentPreviewViewHolder$files_releaseFactory INSTANCE = new PreviewSlidesFragmentModule_Companion_BindDocumentPreviewViewHolder$files_releaseFactory();

    private InstanceHolder() {
    }
  }
}
