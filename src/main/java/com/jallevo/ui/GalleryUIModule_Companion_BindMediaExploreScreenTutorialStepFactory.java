/*
 * Dagger Factory for a String taken from
 * GalleryUIModule.Companion.bindMediaExploreScreenTutorialStep; it holds no state, so create hands
 * back one shared instance.
 */
package com.jallevo.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryUIModule_Companion_BindMediaExploreScreenTutorialStepFactory implements Factory<String> {
  @Override
  public String get() {
    return bindMediaExploreScreenTutorialStep();
  }

  public static GalleryUIModule_Companion_BindMediaExploreScreenTutorialStepFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String bindMediaExploreScreenTutorialStep() {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null.
    return Preconditions.checkNotNullFromProvides(GalleryUIModule.Companion.bindMediaExploreScreenTutorialStep());
  }

  /**
   * Holder idiom: INSTANCE is built when this class is first used, that is on the first create()
   * call.
   */
  public static final class InstanceHolder {
    static final GalleryUIModule_Companion_BindMediaExploreScreenTutorialStepFactory INSTANCE = new GalleryUIModule_Companion_BindMediaExploreScreenTutorialStepFactory();

    private InstanceHolder() {}
  }
}
