/*
 * Builds the documents client for the injection graph by forwarding to
 * DocumentsProviderModule.bindDocumentsProviderClient. The constructor stores one Provider per
 * module parameter. get() resolves each of them except the default-client Provider, which is
 * passed on unresolved so the module decides whether a default client is built at all. Each get()
 * runs the module method again and so builds new clients; nothing here caches a result. The static
 * create and bindDocumentsProviderClient methods let callers build the factory or make the module
 * call without holding an instance.
 */
package com.jallevo.content.provider;

import android.content.Context;

import com.jallevo.account.AccountEntry;
import com.jallevo.navigation.passcode.ApplicationLockManager;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.utils.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DocumentsProviderModule_BindDocumentsProviderClientFactory implements Factory<DocumentsProviderClient> {
  private final Provider<Context> contextProvider;

  private final Provider<String> authorityProvider;

  /**
   * Kept as a Provider and handed to the module as is; get() is never called on it in this class.
   */
  private final Provider<DefaultDocumentsProviderClient> defaultDocumentsProviderClientProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  private final Provider<ApplicationLockManager> applicationLockManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Feeds the module's compositeDisposable parameter, which collects the clients to dispose later.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  public DocumentsProviderModule_BindDocumentsProviderClientFactory(
      Provider<Context> contextProvider, Provider<String> authorityProvider,
      Provider<DefaultDocumentsProviderClient> defaultDocumentsProviderClientProvider,
      Provider<AccountEntry> accountEntryProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.contextProvider = contextProvider;
    this.authorityProvider = authorityProvider;
    this.defaultDocumentsProviderClientProvider = defaultDocumentsProviderClientProvider;
    this.accountEntryProvider = accountEntryProvider;
    this.applicationLockManagerProvider = applicationLockManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public DocumentsProviderClient get() {
    // Resolves the other six providers at call time, in the module's parameter order, so each call
    // sees their current bindings.
    return bindDocumentsProviderClient(contextProvider.get(), authorityProvider.get(), defaultDocumentsProviderClientProvider, accountEntryProvider.get(), applicationLockManagerProvider.get(), subscriptionManagerProvider.get(), disposableProvider.get());
  }

  public static DocumentsProviderClient bindDocumentsProviderClient(Context context,
      String authority,
      Provider<DefaultDocumentsProviderClient> defaultDocumentsProviderClientProvider,
      AccountEntry accountEntry, ApplicationLockManager applicationLockManager,
      SubscriptionManager subscriptionManager, CompositeDisposable compositeDisposable) {
    // Dagger's checkNotNull throws if the module returns null, so callers of this factory never
    // receive a null client.
    return Preconditions.checkNotNull(DocumentsProviderModule.bindDocumentsProviderClient(context, authority, defaultDocumentsProviderClientProvider, accountEntry, applicationLockManager, subscriptionManager, compositeDisposable));
  }

  public static DocumentsProviderModule_BindDocumentsProviderClientFactory create(
      Provider<Context> contextProvider, Provider<String> authorityProvider,
      Provider<DefaultDocumentsProviderClient> defaultDocumentsProviderClientProvider,
      Provider<AccountEntry> accountEntryProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new DocumentsProviderModule_BindDocumentsProviderClientFactory(contextProvider, authorityProvider, defaultDocumentsProviderClientProvider, accountEntryProvider, applicationLockManagerProvider, subscriptionManagerProvider, disposableProvider);
  }
}
