/*
 * Serves the media explore tutorial step key as a Factory of String. Both get and the static
 * method read the companion's constant, and create returns one shared instance kept in a nested
 * holder class.
 */
package com.jallevo.media.ui.gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaGalleryUiModule_Companion_BindMediaExploreScreenTutorialStepFactory implements Factory<String> {
  @Override
  public String get() {
    return bindMediaExploreScreenTutorialStep();
  }

  public static MediaGalleryUiModule_Companion_BindMediaExploreScreenTutorialStepFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String bindMediaExploreScreenTutorialStep() {
    // checkNotNullFromProvides throws if the companion method returns null; the companion returns
    // a literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(MediaGalleryUiModule.Companion.bindMediaExploreScreenTutorialStep());
  }

  public static final class InstanceHolder {
    static final MediaGalleryUiModule_Companion_BindMediaExploreScreenTutorialStepFactory INSTANCE = new MediaGalleryUiModule_Companion_BindMediaExploreScreenTutorialStepFactory();

    private InstanceHolder() {}
  }
}
