/*
 * Builds the top-level view-holder factory from a map of integer-keyed view-holder factories. Each
 * get() pulls the map from factoriesProvider and passes it to the module companion's method. This
 * factory holds a provider, unlike its parameterless neighbours, so create() returns a new
 * instance every time.
 */
package com.jallevo.ui.files.preview;

import com.jallevo.ui.ViewHolderFactory;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreviewSlidesFragmentModule_Companion_BindViewHolderFactory$files_releaseFactory implements Factory<ViewHolderFactory<? extends PreviewViewHolder>> {
  // The map is not resolved when this object is built; it is fetched again on each get() call.
  private final Provider<Map<Integer, ViewHolderFactory<? extends PreviewViewHolder>>> factoriesProvider;

  private PreviewSlidesFragmentModule_Companion_BindViewHolderFactory$files_releaseFactory(
      Provider<Map<Integer, ViewHolderFactory<? extends PreviewViewHolder>>> factoriesProvider) {
    this.factoriesProvider = factoriesProvider;
  }

  @Override
  public ViewHolderFactory<? extends PreviewViewHolder> get() {
    return bindViewHolderFactory$files_release(factoriesProvider.get());
  }

  public static PreviewSlidesFragmentModule_Companion_BindViewHolderFactory$files_releaseFactory create(
      Provider<Map<Integer, ViewHolderFactory<? extends PreviewViewHolder>>> factoriesProvider) {
    return new PreviewSlidesFragmentModule_Companion_BindViewHolderFactory$files_releaseFactory(factoriesProvider);
  }

  public static ViewHolderFactory<? extends PreviewViewHolder> bindViewHolderFactory$files_release(
      Map<Integer, ViewHolderFactory<? extends PreviewViewHolder>> factories) {
    // checkNotNull turns a null result from the companion method into a NullPointerException, so a
    // missing factory fails here rather than later.
    return Preconditions.checkNotNull(PreviewSlidesFragmentModule.Companion.bindViewHolderFactory$files_release(factories));
  }
}
