/*
 * Supplies FileNavigationTutorialsStep to Dagger by calling the static
 * NavigationModule.provideFileNavigationTutorialsStep on each get() and failing on a null result.
 * create() hands out one shared factory held in the nested holder class, which the JVM initializes
 * lazily and thread-safely on first use. The factory keeps no state of its own.
 */
package com.jallevo.navigation;

import com.jallevo.navigation.tutorial.FileNavigationTutorialsStep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideFileNavigationTutorialsStepFactory implements Factory<FileNavigationTutorialsStep> {
  @Override
  public FileNavigationTutorialsStep get() {
    return provideFileNavigationTutorialsStep();
  }

  public static NavigationModule_ProvideFileNavigationTutorialsStepFactory create() {
    return InstanceHolder.instance();
  }

  public static FileNavigationTutorialsStep provideFileNavigationTutorialsStep() {
    return Preconditions.checkNotNullFromProvides(NavigationModule.provideFileNavigationTutorialsStep());
  }

  public static final class InstanceHolder {
    private static final NavigationModule_ProvideFileNavigationTutorialsStepFactory INSTANCE = new NavigationModule_ProvideFileNavigationTutorialsStepFactory();

    private InstanceHolder() {}

    public static NavigationModule_ProvideFileNavigationTutorialsStepFactory instance() {
      return INSTANCE;
    }
  }
}
