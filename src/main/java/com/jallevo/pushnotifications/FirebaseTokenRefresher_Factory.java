/*
 * Creates FirebaseTokenRefresher instances for Dagger from four providers. get resolves the
 * context, user provider and account state provider at call time. It hands over the API provider
 * itself, so the refresher asks for an API instance only when it actually sends a request. Each
 * get builds a new refresher, and each new refresher starts its own account-state subscription in
 * its constructor.
 */
package com.jallevo.pushnotifications;

import android.content.Context;

import com.jallevo.account.AccountStateProvider;
import com.jallevo.user.UserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseTokenRefresher_Factory implements Factory<FirebaseTokenRefresher> {
  private final Provider<Context> contextProvider;

  private final Provider<UserProvider> userProvider;

  private final Provider<AccountStateProvider> accountStateProvider;

  private final Provider<FirebasePushSubscribeApi> apiProvider;

  public FirebaseTokenRefresher_Factory(
      Provider<Context> contextProvider,
      Provider<UserProvider> userProvider,
      Provider<AccountStateProvider> accountStateProvider,
      Provider<FirebasePushSubscribeApi> apiProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails later in get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert accountStateProvider != null;
    this.accountStateProvider = accountStateProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public FirebaseTokenRefresher get() {
    // The API is passed as a provider rather than resolved here, matching the refresher's
    // constructor.
    return new FirebaseTokenRefresher(
        contextProvider.get(), userProvider.get(), accountStateProvider.get(), apiProvider);
  }

  public static Factory<FirebaseTokenRefresher> create(
      Provider<Context> contextProvider,
      Provider<UserProvider> userProvider,
      Provider<AccountStateProvider> accountStateProvider,
      Provider<FirebasePushSubscribeApi> apiProvider) {
    return new FirebaseTokenRefresher_Factory(
        contextProvider, userProvider, accountStateProvider, apiProvider);
  }

  /** Proxies {@link FirebaseTokenRefresher#FirebaseTokenRefresher(Context, UserProvider, AccountStateProvider, Provider)}. */
  public static FirebaseTokenRefresher newFirebaseTokenRefresher(
      Context context,
      UserProvider userProvider,
      AccountStateProvider accountStateProvider,
      Provider<FirebasePushSubscribeApi> apiProvider) {
    // Builds a refresher from values the caller has already resolved, without going through the
    // stored providers.
    return new FirebaseTokenRefresher(context, userProvider, accountStateProvider, apiProvider);
  }
}
