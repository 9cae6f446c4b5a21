/*
 * A Dagger factory for the latest-files-section entry, a Pair of ComponentKey and
 * ComponentDescription. get() takes a Context from the stored provider and passes it to
 * NavigationModule.Companion.declareLatestFilesSectionComponent. checkNotNull turns a null result
 * into a NullPointerException. Because the factory holds a provider, create() builds a new factory
 * on each call instead of sharing one.
 */
package com.jallevo.ui.files;

import android.content.Context;

import com.jallevo.component.ComponentDescription;
import com.jallevo.component.ComponentKey;

import dagger.internal.Factory;
import kotlin.Pair;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NavigationModule_Companion_DeclareLatestFilesSectionComponentFactory implements Factory<Pair<ComponentKey, ComponentDescription>> {
  private final Provider<Context> contextProvider;

  private NavigationModule_Companion_DeclareLatestFilesSectionComponentFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Pair<ComponentKey, ComponentDescription> get() {
    // Nothing is cached here, so every get() resolves the Context again and builds a fresh Pair
    // through the module method.
    return declareLatestFilesSectionComponent(contextProvider.get());
  }

  public static NavigationModule_Companion_DeclareLatestFilesSectionComponentFactory create(
      Provider<Context> contextProvider) {
    return new NavigationModule_Companion_DeclareLatestFilesSectionComponentFactory(contextProvider);
  }

  public static Pair<ComponentKey, ComponentDescription> declareLatestFilesSectionComponent(
      Context context) {
    return Preconditions.checkNotNull(NavigationModule.Companion.declareLatestFilesSectionComponent(context));
  }
}
