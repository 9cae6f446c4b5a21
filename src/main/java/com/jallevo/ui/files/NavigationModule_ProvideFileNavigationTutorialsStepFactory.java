/*
 * A Dagger factory supplies a FileNavigationTutorialsStep from NavigationModule's static provider.
 * The factory holds no state and is shared through a holder singleton that is created when first
 * accessed.
 */
package com.jallevo.ui.files;

import com.jallevo.ui.files.tutorial.FileNavigationTutorialsStep;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NavigationModule_ProvideFileNavigationTutorialsStepFactory implements Factory<FileNavigationTutorialsStep> {
  @Override
  public FileNavigationTutorialsStep get() {
    // get does no caching; each call runs the module provider again.
    return provideFileNavigationTutorialsStep();
  }

  public static NavigationModule_ProvideFileNavigationTutorialsStepFactory create() {
    return NavigationModule_ProvideFileNavigationTutorialsStepFactory.InstanceHolder.INSTANCE;
  }

  public static FileNavigationTutorialsStep provideFileNavigationTutorialsStep() {
    // Throws if the provider returns null, instead of passing null into the graph.
    return Preconditions.checkNotNullFromProvides(NavigationModule.provideFileNavigationTutorialsStep());
  }

  public static final class InstanceHolder {
    static final NavigationModule_ProvideFileNavigationTutorialsStepFactory INSTANCE = new NavigationModule_ProvideFileNavigationTutorialsStepFactory();

    private InstanceHolder() {}
  }
}
