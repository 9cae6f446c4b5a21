/*
 * Fills the helper field of PCloudFirebaseInstanceIDService from a provider. It writes the
 * package-private field directly, so it must stay in the same package as the service.
 */
package com.jallevo.pushnotifications;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link PCloudFirebaseInstanceIDService}
 */
public final class PCloudFirebaseInstanceIDService_MembersInjector
    implements MembersInjector<PCloudFirebaseInstanceIDService> {
  private final Provider<FirebaseTokenRefresher> helperProvider;

  public PCloudFirebaseInstanceIDService_MembersInjector(
      Provider<FirebaseTokenRefresher> helperProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<PCloudFirebaseInstanceIDService> create(
      Provider<FirebaseTokenRefresher> helperProvider) {
    return new PCloudFirebaseInstanceIDService_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(PCloudFirebaseInstanceIDService instance) {
    // A null target is rejected explicitly rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.helper = helperProvider.get();
    }
  }

  /**
   * Sets only the helper field, with no null check on the instance.
   */
  public static void injectHelper(
      PCloudFirebaseInstanceIDService instance, Provider<FirebaseTokenRefresher> helperProvider) {
    instance.helper = helperProvider.get();
  }
}
