/*
 * Dagger Factory that exposes the InitialSyncServiceController as a
 * SubscriptionsInitializationAction. get takes the controller from its provider and passes it
 * through the companion method, which returns it unchanged. Preconditions.checkNotNullFromProvides
 * then throws if that value is null, so a null controller never reaches the injection site.
 */
package com.jallevo.initialsync;

import com.jallevo.subscriptions.SubscriptionsInitializationAction;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class InitialSyncModule_Companion_ProvideInitialSyncInitAction$initialsync_releaseFactory implements Factory<SubscriptionsInitializationAction> {
  private final Provider<InitialSyncServiceController> implProvider;

  private InitialSyncModule_Companion_ProvideInitialSyncInitAction$initialsync_releaseFactory(Provider<InitialSyncServiceController> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public SubscriptionsInitializationAction get() {
    // The provider is asked on every call, so the returned action is the very controller instance
    // that provider hands out.
    return provideInitialSyncInitAction$initialsync_release(implProvider.get());
  }

  public static InitialSyncModule_Companion_ProvideInitialSyncInitAction$initialsync_releaseFactory create(
      Provider<InitialSyncServiceController> implProvider) {
    return new InitialSyncModule_Companion_ProvideInitialSyncInitAction$initialsync_releaseFactory(implProvider);
  }

  public static SubscriptionsInitializationAction provideInitialSyncInitAction$initialsync_release(
      InitialSyncServiceController impl) {
    return Preconditions.checkNotNullFromProvides(InitialSyncModule.Companion.provideInitialSyncInitAction$initialsync_release(impl));
  }
}
