/*
 * Dagger factory that builds a ContactsApi from an ApiComposer through the companion of
 * SubscriptionsContactsModule. Only the Provider is kept, and the composer is fetched on each
 * get().
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionsContactsModule_ProvidesContactsApiFactory implements Factory<ContactsApi> {
  private final Provider<ApiComposer> apiComposerProvider;

  public SubscriptionsContactsModule_ProvidesContactsApiFactory(
      Provider<ApiComposer> apiComposerProvider) {
    this.apiComposerProvider = apiComposerProvider;
  }

  @Override
  public ContactsApi get() {
    // Each call runs the module method again, so any caching or scoping has to come from outside
    // this factory.
    return providesContactsApi(apiComposerProvider.get());
  }

  public static SubscriptionsContactsModule_ProvidesContactsApiFactory create(
      Provider<ApiComposer> apiComposerProvider) {
    return new SubscriptionsContactsModule_ProvidesContactsApiFactory(apiComposerProvider);
  }

  public static ContactsApi providesContactsApi(ApiComposer apiComposer) {
    // A null ContactsApi from the module fails here.
    return Preconditions.checkNotNullFromProvides(SubscriptionsContactsModule.Companion.providesContactsApi$contacts(apiComposer));
  }
}
