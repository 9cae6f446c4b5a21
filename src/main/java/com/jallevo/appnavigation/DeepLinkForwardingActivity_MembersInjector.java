/*
 * A Dagger members injector that fills a DeepLinkForwardingActivity's deep link destination holder
 * and database fields from two providers. injectMembers sets both fields, while the two static
 * helpers each set one field from a provider passed in by the caller. The constructor's null
 * checks are plain asserts, so they only run when assertions are enabled.
 */
package com.jallevo.appnavigation;

import com.jallevo.deeplinks.DeepLinkDestinationHolder;
import com.jallevo.database.DBHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkForwardingActivity_MembersInjector implements MembersInjector<DeepLinkForwardingActivity> {
  private final Provider<DeepLinkDestinationHolder> deepLinkDestinationHolderProvider;

  private final Provider<DBHelper> databaseProvider;

  public DeepLinkForwardingActivity_MembersInjector(
      Provider<DeepLinkDestinationHolder> deepLinkDestinationHolderProvider, Provider<DBHelper> databaseProvider) {
    assert deepLinkDestinationHolderProvider != null;
    this.deepLinkDestinationHolderProvider = deepLinkDestinationHolderProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<DeepLinkForwardingActivity> create(
      Provider<DeepLinkDestinationHolder> deepLinkDestinationHolderProvider, Provider<DBHelper> databaseProvider) {
    return new DeepLinkForwardingActivity_MembersInjector(deepLinkDestinationHolderProvider, databaseProvider);
  }

  @Override
  public void injectMembers(DeepLinkForwardingActivity instance) {
    // A null instance is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on both providers again; whether the same object comes back depends
    // on how those providers are scoped.
    instance.deepLinkDestinationHolder = deepLinkDestinationHolderProvider.get();
    instance.database = databaseProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers do no null check on the instance.
   */
  public static void injectDeepLinkDestinationHolder(DeepLinkForwardingActivity instance, Provider<DeepLinkDestinationHolder> deepLinkDestinationHolderProvider) {
    instance.deepLinkDestinationHolder = deepLinkDestinationHolderProvider.get();
  }

  public static void injectDatabase(DeepLinkForwardingActivity instance, Provider<DBHelper> databaseProvider) {
    instance.database = databaseProvider.get();
  }
}
