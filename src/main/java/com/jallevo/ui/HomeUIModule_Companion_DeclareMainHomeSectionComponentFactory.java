/*
 * Dagger factory that produces a pair of ComponentKey and ComponentDescription by passing a
 * provided Context to HomeUIModule.Companion.declareMainHomeSectionComponent. create stores the
 * Context provider, and each get() call resolves the Context and calls the module method again, so
 * a new pair may be built on every call.
 */
package com.jallevo.ui;

import android.content.Context;

import com.jallevo.component.ComponentDescription;
import com.jallevo.component.ComponentKey;

import dagger.internal.Preconditions;
import kotlin.Pair;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class HomeUIModule_Companion_DeclareMainHomeSectionComponentFactory implements Factory<Pair<ComponentKey, ComponentDescription>> {
  private final Provider<Context> contextProvider;

  private HomeUIModule_Companion_DeclareMainHomeSectionComponentFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Pair<ComponentKey, ComponentDescription> get() {
    // The Context is resolved per call, so the declaration always uses whatever Context the graph
    // currently provides.
    return declareMainHomeSectionComponent(contextProvider.get());
  }

  public static HomeUIModule_Companion_DeclareMainHomeSectionComponentFactory create(
      Provider<Context> contextProvider) {
    return new HomeUIModule_Companion_DeclareMainHomeSectionComponentFactory(contextProvider);
  }

  public static Pair<ComponentKey, ComponentDescription> declareMainHomeSectionComponent(
      Context context) {
    // checkNotNullFromProvides throws if the module method returns a null pair; the contents of
    // the pair are not checked.
    return Preconditions.checkNotNullFromProvides(HomeUIModule.Companion.declareMainHomeSectionComponent(context));
  }
}
