/*
 * Supplies the gallery suggestion's key and description pair as a Factory, reading the Context
 * from a provider on each get. Unlike the stateless companion factories, each create call returns
 * a new instance holding the given provider.
 */
package com.jallevo.ui.autoupload;

import android.content.Context;

import com.jallevo.component.ComponentDescription;
import com.jallevo.component.ComponentKey;

import dagger.internal.Preconditions;
import kotlin.Pair;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AutoUploadUIModule_Companion_DeclareAutoUploadGallerySuggestionComponentFactory implements Factory<Pair<ComponentKey, ComponentDescription>> {
  private final Provider<Context> contextProvider;

  @Override
  public Pair<ComponentKey, ComponentDescription> get() {
    // The provider is asked on every get, so each call passes the Context the provider returns at
    // that moment and yields a new Pair.
    return declareAutoUploadGallerySuggestionComponent(contextProvider.get());
  }

  private AutoUploadUIModule_Companion_DeclareAutoUploadGallerySuggestionComponentFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * No shared instance here, since each factory is tied to its own provider.
   */
  public static AutoUploadUIModule_Companion_DeclareAutoUploadGallerySuggestionComponentFactory create(
      Provider<Context> contextProvider) {
    return new AutoUploadUIModule_Companion_DeclareAutoUploadGallerySuggestionComponentFactory(contextProvider);
  }

  public static Pair<ComponentKey, ComponentDescription> declareAutoUploadGallerySuggestionComponent(
      Context context) {
    // For callers that already hold a Context; the result goes through Preconditions.checkNotNullFromProvides before it is
    // returned.
    return Preconditions.checkNotNullFromProvides(AutoUploadUIModule.Companion.declareAutoUploadGallerySuggestionComponent(context));
  }
}
