/*
 * Fills the package-visible entry and viewModelFactory fields of a DeveloperOptionsActivity.
 * Unlike an injector that stores a Provider, injectMembers calls get() on both providers during
 * injection, so the account entry and the factory are resolved at that moment, entry first. Each
 * static inject method sets one field and can be called on its own; create() only captures the two
 * providers.
 */
package com.jallevo.settings;

import androidx.lifecycle.ViewModelProvider;

import com.jallevo.account.AccountEntry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeveloperOptionsActivity_MembersInjector
    implements MembersInjector<DeveloperOptionsActivity> {
  private final Provider<AccountEntry> entryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DeveloperOptionsActivity_MembersInjector(
      Provider<AccountEntry> entryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.entryProvider = entryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeveloperOptionsActivity> create(
      Provider<AccountEntry> entryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DeveloperOptionsActivity_MembersInjector(entryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeveloperOptionsActivity instance) {
    // Each call of injectMembers asks the providers again, so whether the same objects come back
    // depends on how they are bound.
    injectEntry(instance, entryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectEntry(DeveloperOptionsActivity instance, AccountEntry entry) {
    instance.entry = entry;
  }

  public static void injectViewModelFactory(
      DeveloperOptionsActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
