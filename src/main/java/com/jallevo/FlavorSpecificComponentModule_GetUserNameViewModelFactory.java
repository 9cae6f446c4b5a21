/*
 * Dagger factory with no inputs for the UserNameViewModel from the module's getUserNameViewModel.
 * create returns one shared instance kept in a nested holder class. Each get calls the module
 * again and rejects a null result.
 */
package com.jallevo;

import com.jallevo.flavors.UserNameViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlavorSpecificComponentModule_GetUserNameViewModelFactory implements Factory<UserNameViewModel> {
  public static FlavorSpecificComponentModule_GetUserNameViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserNameViewModel getUserNameViewModel() {
    return Preconditions.checkNotNullFromProvides(FlavorSpecificComponentModule.getUserNameViewModel());
  }

  @Override
  public UserNameViewModel get() {
    return getUserNameViewModel();
  }

  public static final class InstanceHolder {
    private static final FlavorSpecificComponentModule_GetUserNameViewModelFactory INSTANCE = new FlavorSpecificComponentModule_GetUserNameViewModelFactory();

    private InstanceHolder() {}
  }
}
