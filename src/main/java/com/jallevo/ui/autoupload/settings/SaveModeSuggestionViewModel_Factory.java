/*
 * Dagger factory for SaveModeSuggestionViewModel. create stores the context and AutoUploadManager
 * providers. Each get pulls one value from each provider and builds a new view model through
 * newInstance, which is also usable directly with ready-made arguments.
 */
package com.jallevo.ui.autoupload.settings;

import android.content.Context;

import com.jallevo.autoupload.AutoUploadManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SaveModeSuggestionViewModel_Factory implements Factory<SaveModeSuggestionViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AutoUploadManager> autoUploadManagerProvider;

  private SaveModeSuggestionViewModel_Factory(Provider<Context> contextProvider,
      Provider<AutoUploadManager> autoUploadManagerProvider) {
    this.contextProvider = contextProvider;
    this.autoUploadManagerProvider = autoUploadManagerProvider;
  }

  @Override
  public SaveModeSuggestionViewModel get() {
    // Both providers are queried on every get, context first. Whether they hand back shared
    // instances depends on their bindings, not on this factory.
    return newInstance(contextProvider.get(), autoUploadManagerProvider.get());
  }

  public static SaveModeSuggestionViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AutoUploadManager> autoUploadManagerProvider) {
    return new SaveModeSuggestionViewModel_Factory(contextProvider, autoUploadManagerProvider);
  }

  public static SaveModeSuggestionViewModel newInstance(Context context,
      AutoUploadManager autoUploadManager) {
    return new SaveModeSuggestionViewModel(context, autoUploadManager);
  }
}
