/*
 * Serves the tutorial step's default flag as a Factory of Boolean, reading the companion method on
 * each call; create returns one shared instance from a nested holder, built on first use of that
 * holder.
 */
package com.jallevo.media.ui.gallery;

import dagger.internal.Factory;

public final class MediaGalleryUiModule_Companion_ProvideMediaExploreScreenTutorialStepDefaultValueFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive false from the companion is boxed to Boolean here; a primitive can't be null,
    // so no null check is needed.
    return provideMediaExploreScreenTutorialStepDefaultValue();
  }

  public static MediaGalleryUiModule_Companion_ProvideMediaExploreScreenTutorialStepDefaultValueFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideMediaExploreScreenTutorialStepDefaultValue() {
    return MediaGalleryUiModule.Companion.provideMediaExploreScreenTutorialStepDefaultValue();
  }

  public static final class InstanceHolder {
    static final MediaGalleryUiModule_Companion_ProvideMediaExploreScreenTutorialStepDefaultValueFactory INSTANCE = new MediaGalleryUiModule_Companion_ProvideMediaExploreScreenTutorialStepDefaultValueFactory();

    private InstanceHolder() {}
  }
}
