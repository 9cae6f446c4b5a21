/*
 * Dagger Factory that pairs a ComponentKey with an availability check for the face clusters
 * component, built by GalleryUIModule.Companion from an AiFeaturesRepository. Each get() fetches
 * the repository from its provider and calls the companion again, keeping nothing between calls.
 */
package com.jallevo.ui;

import com.jallevo.ai.AiFeaturesRepository;
import com.jallevo.component.ComponentKey;

import kotlin.coroutines.Continuation;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Function1<Continuation<Boolean>, Object> is how a Kotlin suspending function with no parameters
 * and a Boolean result appears from Java; its Object return is either the Boolean or the
 * coroutine-suspended marker.
 */
public final class GalleryUIModule_Companion_DeclareExploreFaceClustersAvailability$gallery_releaseFactory implements Factory<Pair<ComponentKey, Function1<Continuation<Boolean>, Object>>> {
  private final Provider<AiFeaturesRepository> aiFeaturesRepositoryProvider;

  private GalleryUIModule_Companion_DeclareExploreFaceClustersAvailability$gallery_releaseFactory(
      Provider<AiFeaturesRepository> aiFeaturesRepositoryProvider) {
    this.aiFeaturesRepositoryProvider = aiFeaturesRepositoryProvider;
  }

  @Override
  public Pair<ComponentKey, Function1<Continuation<Boolean>, Object>> get() {
    return declareExploreFaceClustersAvailability$gallery_release(aiFeaturesRepositoryProvider.get());
  }

  public static GalleryUIModule_Companion_DeclareExploreFaceClustersAvailability$gallery_releaseFactory create(
      Provider<AiFeaturesRepository> aiFeaturesRepositoryProvider) {
    return new GalleryUIModule_Companion_DeclareExploreFaceClustersAvailability$gallery_releaseFactory(aiFeaturesRepositoryProvider);
  }

  public static Pair<ComponentKey, Function1<Continuation<Boolean>, Object>> declareExploreFaceClustersAvailability$gallery_release(
      AiFeaturesRepository aiFeaturesRepository) {
    // A null from the companion method throws NullPointerException here rather than entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(GalleryUIModule.Companion.declareExploreFaceClustersAvailability$gallery_release(aiFeaturesRepository));
  }
}
