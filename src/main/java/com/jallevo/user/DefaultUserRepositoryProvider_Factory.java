package com.jallevo.user;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.MutableResourceProvider;

import unnamed.Datastore;
import unnamed.llc;
import unnamed.pi5;

/**
 * Builds a new DefaultUserRepositoryProvider on every get() and resolves the datastore provider
 * each time. No instance is kept here.
 */
public final class DefaultUserRepositoryProvider_Factory implements pi5<DefaultUserRepositoryProvider> {
  private final llc<MutableResourceProvider<AccountEntry, Datastore>> datastoreProvider;

  private DefaultUserRepositoryProvider_Factory(
      llc<MutableResourceProvider<AccountEntry, Datastore>> datastoreProvider) {
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public DefaultUserRepositoryProvider get() {
    return newInstance(datastoreProvider.get());
  }

  public static DefaultUserRepositoryProvider_Factory create(
      llc<MutableResourceProvider<AccountEntry, Datastore>> datastoreProvider) {
    return new DefaultUserRepositoryProvider_Factory(datastoreProvider);
  }

  public static DefaultUserRepositoryProvider newInstance(
      MutableResourceProvider<AccountEntry, Datastore> datastoreProvider) {
    return new DefaultUserRepositoryProvider(datastoreProvider);
  }
}
