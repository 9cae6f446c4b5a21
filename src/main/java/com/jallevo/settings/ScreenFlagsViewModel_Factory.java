package com.jallevo.settings;

import unnamed.a32;
import unnamed.dz4;

/**
 * Creates a new ScreenFlagsViewModel on every get(), wrapping whatever ScreenFlags the provider
 * returns at that moment.
 */
public final class ScreenFlagsViewModel_Factory implements a32<ScreenFlagsViewModel> {
  private final dz4<ScreenFlags> screenFlagsProvider;

  public ScreenFlagsViewModel_Factory(dz4<ScreenFlags> screenFlagsProvider) {
    this.screenFlagsProvider = screenFlagsProvider;
  }

  @Override
  public ScreenFlagsViewModel get() {
    return newInstance(screenFlagsProvider.get());
  }

  public static ScreenFlagsViewModel_Factory create(
      dz4<ScreenFlags> screenFlagsProvider) {
    return new ScreenFlagsViewModel_Factory(screenFlagsProvider);
  }

  public static ScreenFlagsViewModel newInstance(ScreenFlags screenFlags) {
    return new ScreenFlagsViewModel(screenFlags);
  }
}
