/*
 * Dagger factory that supplies the pair of ComponentKey and ComponentDescription that
 * MemoriesUiModule.Companion declares for the memories home section. create wraps a Context
 * provider. Each get() call reads that provider and hands the Context to the static method, which
 * returns the module's pair.
 */
package com.jallevo.ui;

import android.content.Context;

import com.jallevo.component.ComponentDescription;
import com.jallevo.component.ComponentKey;

import dagger.internal.Preconditions;
import kotlin.Pair;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MemoriesUiModule_Companion_DeclareMemoriesHomeSectionComponentFactory implements Factory<Pair<ComponentKey, ComponentDescription>> {
  private final Provider<Context> contextProvider;

  private MemoriesUiModule_Companion_DeclareMemoriesHomeSectionComponentFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Pair<ComponentKey, ComponentDescription> get() {
    // A Context is requested from the provider on every get(), and no pair is cached, so each call
    // asks the module again.
    return declareMemoriesHomeSectionComponent(contextProvider.get());
  }

  public static MemoriesUiModule_Companion_DeclareMemoriesHomeSectionComponentFactory create(
      Provider<Context> contextProvider) {
    return new MemoriesUiModule_Companion_DeclareMemoriesHomeSectionComponentFactory(contextProvider);
  }

  /**
   * Static entry point that skips the provider and passes the result of the module's declaration
   * through Preconditions.checkNotNullFromProvides.
   */
  public static Pair<ComponentKey, ComponentDescription> declareMemoriesHomeSectionComponent(
      Context context) {
    return Preconditions.checkNotNullFromProvides(MemoriesUiModule.Companion.declareMemoriesHomeSectionComponent(context));
  }
}
