/*
 * Builds ScreenFlagsViewModel objects. get() takes a ScreenFlags from the stored Provider on each
 * call and wraps it in a new view model. create builds the factory, and newInstance builds a view
 * model directly.
 */
package com.jallevo.settings;

import com.jallevo.ui.ScreenFlags;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenFlagsViewModel_Factory implements Factory<ScreenFlagsViewModel> {
  private final Provider<ScreenFlags> screenFlagsProvider;

  public ScreenFlagsViewModel_Factory(Provider<ScreenFlags> screenFlagsProvider) {
    this.screenFlagsProvider = screenFlagsProvider;
  }

  @Override
  public ScreenFlagsViewModel get() {
    return newInstance(screenFlagsProvider.get());
  }

  public static ScreenFlagsViewModel_Factory create(
      Provider<ScreenFlags> screenFlagsProvider) {
    return new ScreenFlagsViewModel_Factory(screenFlagsProvider);
  }

  public static ScreenFlagsViewModel newInstance(ScreenFlags screenFlags) {
    return new ScreenFlagsViewModel(screenFlags);
  }
}
