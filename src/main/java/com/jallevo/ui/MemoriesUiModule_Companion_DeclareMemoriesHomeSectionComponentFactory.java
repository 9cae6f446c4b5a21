package com.jallevo.ui;

import android.content.Context;

import com.jallevo.component.ComponentDescription;
import com.jallevo.component.ComponentKey;

import unnamed.h9c;
import unnamed.llb;
import unnamed.llc;
import unnamed.pi5;

/**
 * Dagger-style factory that declares the memories home section component from a Context supplied
 * by contextProvider.
 */
public final class MemoriesUiModule_Companion_DeclareMemoriesHomeSectionComponentFactory implements pi5<llb<ComponentKey, ComponentDescription>> {
  private final llc<Context> contextProvider;

  private MemoriesUiModule_Companion_DeclareMemoriesHomeSectionComponentFactory(
      llc<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public llb<ComponentKey, ComponentDescription> get() {
    // The Context is fetched from the provider on every get() call, not once at construction.
    return declareMemoriesHomeSectionComponent(contextProvider.get());
  }

  public static MemoriesUiModule_Companion_DeclareMemoriesHomeSectionComponentFactory create(
      llc<Context> contextProvider) {
    return new MemoriesUiModule_Companion_DeclareMemoriesHomeSectionComponentFactory(contextProvider);
  }

  /**
   * Static entry point that skips the provider and passes the result of the module's declaration
   * through h9c.e.
   */
  public static llb<ComponentKey, ComponentDescription> declareMemoriesHomeSectionComponent(
      Context context) {
    return h9c.e(MemoriesUiModule.Companion.declareMemoriesHomeSectionComponent(context));
  }
}
