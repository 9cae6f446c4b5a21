/*
 * Supplies the Boolean default for the media explore tutorial step; get() boxes the value returned
 * by GalleryUIModule.Companion.
 */
package com.jallevo.ui;

import dagger.internal.Factory;

public final class GalleryUIModule_Companion_ProvideMediaExploreScreenTutorialStepDefaultValueFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideMediaExploreScreenTutorialStepDefaultValue();
  }

  /**
   * The factory holds no state, so create() hands out one shared instance. The JVM initialises the
   * nested holder class only on first use, so that instance is created lazily and once.
   */
  public static GalleryUIModule_Companion_ProvideMediaExploreScreenTutorialStepDefaultValueFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideMediaExploreScreenTutorialStepDefaultValue(
      ) {
    return GalleryUIModule.Companion.provideMediaExploreScreenTutorialStepDefaultValue();
  }

  public static final class InstanceHolder {
    static final GalleryUIModule_Companion_ProvideMediaExploreScreenTutorialStepDefaultValueFactory INSTANCE = new GalleryUIModule_Companion_ProvideMediaExploreScreenTutorialStepDefaultValueFactory();

    private InstanceHolder() {
    }
  }
}
