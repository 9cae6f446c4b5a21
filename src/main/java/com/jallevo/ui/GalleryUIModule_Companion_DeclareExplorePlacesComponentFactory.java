/*
 * Dagger Factory that pairs a ComponentKey with the ComponentDescription of the places component,
 * built by GalleryUIModule.Companion from a Context. Instances come only from create, since the
 * constructor is private, and each get() reads a Context and calls the companion again.
 */
package com.jallevo.ui;

import android.content.Context;

import com.jallevo.component.ComponentDescription;
import com.jallevo.component.ComponentKey;

import dagger.internal.Factory;
import kotlin.Pair;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GalleryUIModule_Companion_DeclareExplorePlacesComponentFactory implements Factory<Pair<ComponentKey, ComponentDescription>> {
  private final Provider<Context> contextProvider;

  private GalleryUIModule_Companion_DeclareExplorePlacesComponentFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Pair<ComponentKey, ComponentDescription> get() {
    return declareExplorePlacesComponent(contextProvider.get());
  }

  public static GalleryUIModule_Companion_DeclareExplorePlacesComponentFactory create(
      Provider<Context> contextProvider) {
    return new GalleryUIModule_Companion_DeclareExplorePlacesComponentFactory(contextProvider);
  }

  public static Pair<ComponentKey, ComponentDescription> declareExplorePlacesComponent(
      Context context) {
    // A null pair from the companion fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(GalleryUIModule.Companion.declareExplorePlacesComponent(context));
  }
}
