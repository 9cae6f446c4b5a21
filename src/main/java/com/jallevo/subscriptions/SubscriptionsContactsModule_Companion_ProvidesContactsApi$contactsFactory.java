/*
 * Supplies ContactsApi to the graph. create() stores a provider of ApiComposer. Each get()
 * resolves it and passes the composer to the static method, which has the module's Companion
 * compose the API and throws if the result is null.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SubscriptionsContactsModule_Companion_ProvidesContactsApi$contactsFactory implements Factory<ContactsApi> {
  /**
   * Given once through create(); the factory keeps no other state.
   */
  private final Provider<ApiComposer> apiComposerProvider;

  @Override
  public ContactsApi get() {
    // This factory caches nothing: each get() resolves the ApiComposer and composes a new
    // ContactsApi.
    return providesContactsApi$contacts(apiComposerProvider.get());
  }

  private SubscriptionsContactsModule_Companion_ProvidesContactsApi$contactsFactory(
      Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  public static SubscriptionsContactsModule_Companion_ProvidesContactsApi$contactsFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    return new SubscriptionsContactsModule_Companion_ProvidesContactsApi$contactsFactory(apiComposerProvider);
  }

  /**
   * The composed API passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ContactsApi providesContactsApi$contacts(ApiComposer apiComposer) {
    // A null result from the module becomes a NullPointerException here, so callers never see a
    // null ContactsApi.
    return Preconditions.checkNotNullFromProvides(SubscriptionsContactsModule.Companion.providesContactsApi$contacts(apiComposer));
  }
}
