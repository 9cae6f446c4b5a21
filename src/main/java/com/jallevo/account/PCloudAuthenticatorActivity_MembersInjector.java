/*
 * Dagger members injector that sets the accountStateProvider field of PCloudAuthenticatorActivity
 * from a Provider.
 */
package com.jallevo.account;

import javax.inject.Provider;
import dagger.MembersInjector;

@SuppressWarnings({
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class PCloudAuthenticatorActivity_MembersInjector implements MembersInjector<PCloudAuthenticatorActivity> {
  private final Provider<AccountStateProvider> accountStateProvider;

  private PCloudAuthenticatorActivity_MembersInjector(
      Provider<AccountStateProvider> accountStateProvider) {
    this.accountStateProvider = accountStateProvider;
  }

  @Override
  public void injectMembers(PCloudAuthenticatorActivity instance) {
    // The Provider is resolved on each injection, so each activity instance gets whatever the
    // binding supplies at that moment.
    injectAccountStateProvider(instance, accountStateProvider.get());
  }

  public static MembersInjector<PCloudAuthenticatorActivity> create(
      Provider<AccountStateProvider> accountStateProvider) {
    return new PCloudAuthenticatorActivity_MembersInjector(accountStateProvider);
  }

  public static void injectAccountStateProvider(PCloudAuthenticatorActivity instance,
      AccountStateProvider accountStateProvider) {
    // This is a direct field write, so the field cannot be private. It is set only when
    // injectMembers or this method runs, not when the activity is constructed.
    instance.accountStateProvider = accountStateProvider;
  }
}
