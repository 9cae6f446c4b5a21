/*
 * Supplies a UserNameViewModel as a Dagger Factory by calling the static
 * FlavorComponentModule.getUserNameViewModel method. create returns a single shared factory
 * instance.
 */
package com.jallevo.flavors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlavorComponentModule_GetUserNameViewModelFactory implements Factory<UserNameViewModel> {
  public static FlavorComponentModule_GetUserNameViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserNameViewModel getUserNameViewModel() {
    return Preconditions.checkNotNullFromProvides(FlavorComponentModule.getUserNameViewModel());
  }

  /**
   * Each get calls the module method again, so any sharing of view models is decided there. A null
   * result throws a NullPointerException.
   */
  @Override
  public UserNameViewModel get() {
    return getUserNameViewModel();
  }

  public static final class InstanceHolder {
    private static final FlavorComponentModule_GetUserNameViewModelFactory INSTANCE = new FlavorComponentModule_GetUserNameViewModelFactory();

    private InstanceHolder() {
    }
  }
}
