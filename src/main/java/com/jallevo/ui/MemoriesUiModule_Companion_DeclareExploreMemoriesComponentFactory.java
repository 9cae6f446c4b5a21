/*
 * Dagger factory that yields a Pair of ComponentKey and ComponentDescription. It passes a Context
 * from its provider to MemoriesUiModule.Companion.declareExploreMemoriesComponent. The static
 * create and declareExploreMemoriesComponent let callers build the factory or the pair without an
 * existing instance.
 */
package com.jallevo.ui;

import android.content.Context;

import com.jallevo.component.ComponentDescription;
import com.jallevo.component.ComponentKey;

import dagger.internal.Preconditions;
import kotlin.Pair;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MemoriesUiModule_Companion_DeclareExploreMemoriesComponentFactory implements Factory<Pair<ComponentKey, ComponentDescription>> {
  private final Provider<Context> contextProvider;

  private MemoriesUiModule_Companion_DeclareExploreMemoriesComponentFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Pair<ComponentKey, ComponentDescription> get() {
    // Nothing is cached: each call reads the provider again and builds a new pair through the
    // static method below.
    return declareExploreMemoriesComponent(contextProvider.get());
  }

  public static MemoriesUiModule_Companion_DeclareExploreMemoriesComponentFactory create(
      Provider<Context> contextProvider) {
    return new MemoriesUiModule_Companion_DeclareExploreMemoriesComponentFactory(contextProvider);
  }

  public static Pair<ComponentKey, ComponentDescription> declareExploreMemoriesComponent(
      Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null pair never
    // leaves this factory.
    return Preconditions.checkNotNullFromProvides(MemoriesUiModule.Companion.declareExploreMemoriesComponent(context));
  }
}
