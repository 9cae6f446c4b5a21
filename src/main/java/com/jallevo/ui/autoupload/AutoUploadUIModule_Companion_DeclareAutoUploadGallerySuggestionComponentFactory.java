package com.jallevo.ui.autoupload;

import android.content.Context;

import com.jallevo.component.ComponentDescription;
import com.jallevo.component.ComponentKey;

import unnamed.h9c;
import unnamed.llb;
import unnamed.llc;
import unnamed.pi5;

/**
 * Unlike the stateless key factories, this one holds a context provider, so create() returns a new
 * factory each time.
 */
public final class AutoUploadUIModule_Companion_DeclareAutoUploadGallerySuggestionComponentFactory implements pi5<llb<ComponentKey, ComponentDescription>> {
  private final llc<Context> contextProvider;

  @Override
  public llb<ComponentKey, ComponentDescription> get() {
    // The context is read from the provider on every get(), so each call builds a fresh key and
    // description pair rather than reusing one.
    return declareAutoUploadGallerySuggestionComponent(contextProvider.get());
  }

  private AutoUploadUIModule_Companion_DeclareAutoUploadGallerySuggestionComponentFactory(
      llc<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AutoUploadUIModule_Companion_DeclareAutoUploadGallerySuggestionComponentFactory create(
      llc<Context> contextProvider) {
    return new AutoUploadUIModule_Companion_DeclareAutoUploadGallerySuggestionComponentFactory(contextProvider);
  }

  public static llb<ComponentKey, ComponentDescription> declareAutoUploadGallerySuggestionComponent(
      Context context) {
    // For callers that already hold a Context; the result goes through h9c.e before it is
    // returned.
    return h9c.e(AutoUploadUIModule.Companion.declareAutoUploadGallerySuggestionComponent(context));
  }
}
