/*
 * Injects a ScreenFlags value into NavigationTutorialFragment's screenFlags field. injectMembers
 * takes a value from the stored provider on each call and hands it to the static
 * injectScreenFlags, which callers holding a ScreenFlags can also call directly.
 */
package com.jallevo.navigation.tutorial;

import com.jallevo.ui.ScreenFlags;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NavigationTutorialFragment_MembersInjector implements MembersInjector<NavigationTutorialFragment> {
  private final Provider<ScreenFlags> screenFlagsProvider;

  public NavigationTutorialFragment_MembersInjector(
      Provider<ScreenFlags> screenFlagsProvider) {
    this.screenFlagsProvider = screenFlagsProvider;
  }

  public static MembersInjector<NavigationTutorialFragment> create(
      Provider<ScreenFlags> screenFlagsProvider) {
    return new NavigationTutorialFragment_MembersInjector(screenFlagsProvider);
  }

  @Override
  public void injectMembers(NavigationTutorialFragment instance) {
    // The provider is asked on every injection, so fragments share one ScreenFlags only if that
    // provider returns the same object.
    injectScreenFlags(instance, screenFlagsProvider.get());
  }

  public static void injectScreenFlags(NavigationTutorialFragment instance,
      ScreenFlags screenFlags) {
    // Writes the field directly, so screenFlags must be visible from this package.
    instance.screenFlags = screenFlags;
  }
}
