/*
 * Dagger factory that supplies an UploadController. Each get() takes a current UserManager and
 * RateTheAppController from their providers and passes them to
 * FlavorSpecificComponentModule.getUploadController. Nothing is cached here, so every get() calls
 * the module method again. A null result from the module becomes a NullPointerException with the
 * message given in proxyGetUploadController.
 */
package com.jallevo;

import com.jallevo.actioncontrollers.UploadController;
import com.jallevo.rate.RateTheAppController;
import com.jallevo.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorSpecificComponentModule_GetUploadControllerFactory implements Factory<UploadController> {
  private final Provider<UserManager> userManagerProvider;
  
  private final Provider<RateTheAppController> rateTheAppControllerProvider;

  public FlavorSpecificComponentModule_GetUploadControllerFactory(Provider<UserManager> userManagerProvider, Provider<RateTheAppController> rateTheAppControllerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.rateTheAppControllerProvider = rateTheAppControllerProvider;
  }

  @Override
  public UploadController get() {
    return provideInstance(userManagerProvider, rateTheAppControllerProvider);
  }

  public static UploadController provideInstance(Provider<UserManager> userManagerProvider, Provider<RateTheAppController> rateTheAppControllerProvider) {
    return proxyGetUploadController(userManagerProvider.get(), rateTheAppControllerProvider.get());
  }

  /**
   * Only wraps the providers; neither is called until get().
   */
  public static FlavorSpecificComponentModule_GetUploadControllerFactory create(Provider<UserManager> userManagerProvider, Provider<RateTheAppController> rateTheAppControllerProvider) {
    return new FlavorSpecificComponentModule_GetUploadControllerFactory(userManagerProvider, rateTheAppControllerProvider);
  }

  /**
   * Can be called directly with ready instances, which skips the providers but keeps the null
   * check.
   */
  public static UploadController proxyGetUploadController(UserManager userManager, RateTheAppController rateTheAppController) {
    return Preconditions.checkNotNull(FlavorSpecificComponentModule.getUploadController(userManager, rateTheAppController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
