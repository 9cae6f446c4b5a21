/*
 * Supplies a DocumentsProviderClient to Dagger by forwarding to the module's companion method
 * bindDocumentsProviderClient. Each get call resolves the context, authority, account entry and
 * disposable container right away. The default client, lock manager and subscription manager go
 * over as Providers, so the module method decides whether and when to fetch them. The static
 * bindDocumentsProviderClient lets callers skip the instance and pass values directly. Because the
 * constructor is private, create is the only way to build the factory.
 */
package com.jallevo.content;

import android.content.Context;

import com.jallevo.account.AccountEntry;
import com.jallevo.content.provider.DocumentsProviderClient;
import com.jallevo.navigation.passcode.ApplicationLockManager;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Preconditions;
import dagger.Lazy;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DocumentsProviderModule_Companion_BindDocumentsProviderClientFactory implements Factory<DocumentsProviderClient> {
  private final Provider<Context> contextProvider;

  private final Provider<String> authorityProvider;

  /**
   * Has the same type as the result. It is handed on unresolved, so no default client is built
   * unless the module method calls get on it.
   */
  private final Provider<DocumentsProviderClient> defaultDocumentsProviderClientProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  private final Provider<ApplicationLockManager> applicationLockManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  @Override
  public DocumentsProviderClient get() {
    // Nothing is cached: every call fetches fresh values from the four eager providers and builds
    // a new result through the module.
    return bindDocumentsProviderClient(contextProvider.get(), authorityProvider.get(), defaultDocumentsProviderClientProvider, accountEntryProvider.get(), applicationLockManagerProvider, subscriptionManagerProvider, disposableProvider.get());
  }

  private DocumentsProviderModule_Companion_BindDocumentsProviderClientFactory(
      Provider<Context> contextProvider, Provider<String> authorityProvider,
      Provider<DocumentsProviderClient> defaultDocumentsProviderClientProvider,
      Provider<AccountEntry> accountEntryProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Only stores the seven providers and calls none of them, so nothing is resolved until get
    // runs.
    this.contextProvider = contextProvider;
    this.authorityProvider = authorityProvider;
    this.defaultDocumentsProviderClientProvider = defaultDocumentsProviderClientProvider;
    this.accountEntryProvider = accountEntryProvider;
    this.applicationLockManagerProvider = applicationLockManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.disposableProvider = disposableProvider;
  }

  public static DocumentsProviderClient bindDocumentsProviderClient(Context context,
      String authority, Provider<DocumentsProviderClient> defaultDocumentsProviderClient,
      AccountEntry accountEntry, Provider<ApplicationLockManager> applicationLockManager,
      Provider<SubscriptionManager> subscriptionManager, CompositeDisposable disposable) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null client is never handed back from here.
    return Preconditions.checkNotNullFromProvides(DocumentsProviderModule.Companion.bindDocumentsProviderClient(context, authority, defaultDocumentsProviderClient, accountEntry, applicationLockManager, subscriptionManager, disposable));
  }

  public static DocumentsProviderModule_Companion_BindDocumentsProviderClientFactory create(
      Provider<Context> contextProvider, Provider<String> authorityProvider,
      Provider<DocumentsProviderClient> defaultDocumentsProviderClientProvider,
      Provider<AccountEntry> accountEntryProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new DocumentsProviderModule_Companion_BindDocumentsProviderClientFactory(contextProvider, authorityProvider, defaultDocumentsProviderClientProvider, accountEntryProvider, applicationLockManagerProvider, subscriptionManagerProvider, disposableProvider);
  }
}
