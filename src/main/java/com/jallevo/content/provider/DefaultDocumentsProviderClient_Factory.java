/*
 * Builds DefaultDocumentsProviderClient instances for Dagger from nine injected providers. A
 * caller first obtains a factory through create, which only stores the providers. Each later get
 * call pulls one value from every provider, in constructor-argument order, and passes them to
 * newInstance, which calls the constructor directly. Nothing is cached here, so whether two get
 * calls share dependencies depends only on what the individual providers return.
 */
package com.jallevo.content.provider;

import android.content.Context;

import com.jallevo.account.AccountEntry;
import com.jallevo.content.DocumentDescriptorProvider;
import com.jallevo.file.FileOperationsManager;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.user.UserProvider;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultDocumentsProviderClient_Factory implements Factory<DefaultDocumentsProviderClient> {
  /**
   * Each field holds one provider that get reads once per call; none of the resolved values is
   * kept between calls.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the plain String handed to the constructor as its authority argument.
   */
  private final Provider<String> authorityProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  private final Provider<UserProvider> userProvider;

  private final Provider<DocumentDescriptorProvider> descriptorProvider;

  private final Provider<FileOperationsManager> fileOperationsManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<DocumentDescriptorProvider.EditCompleteAction> editCompleteActionProvider;

  /**
   * Private so that instances come only from create; it stores the providers without calling any
   * of them, so no dependency is resolved until get runs.
   */
  private DefaultDocumentsProviderClient_Factory(Provider<Context> contextProvider,
      Provider<String> authorityProvider, Provider<AccountEntry> accountEntryProvider,
      Provider<SupportSQLiteOpenHelper> openHelperProvider, Provider<UserProvider> userProvider,
      Provider<DocumentDescriptorProvider> descriptorProvider,
      Provider<FileOperationsManager> fileOperationsManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<DocumentDescriptorProvider.EditCompleteAction> editCompleteActionProvider) {
    this.contextProvider = contextProvider;
    this.authorityProvider = authorityProvider;
    this.accountEntryProvider = accountEntryProvider;
    this.openHelperProvider = openHelperProvider;
    this.userProvider = userProvider;
    this.descriptorProvider = descriptorProvider;
    this.fileOperationsManagerProvider = fileOperationsManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.editCompleteActionProvider = editCompleteActionProvider;
  }

  @Override
  public DefaultDocumentsProviderClient get() {
    // Calls every provider's get in the constructor's parameter order; if one of those calls
    // throws, construction stops before any client exists.
    return newInstance(contextProvider.get(), authorityProvider.get(), accountEntryProvider.get(), openHelperProvider.get(), userProvider.get(), descriptorProvider.get(), fileOperationsManagerProvider.get(), subscriptionManagerProvider.get(), editCompleteActionProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory; it does not check them for
   * null.
   */
  public static DefaultDocumentsProviderClient_Factory create(
      Provider<Context> contextProvider, Provider<String> authorityProvider,
      Provider<AccountEntry> accountEntryProvider, Provider<SupportSQLiteOpenHelper> openHelperProvider,
      Provider<UserProvider> userProvider,
      Provider<DocumentDescriptorProvider> descriptorProvider,
      Provider<FileOperationsManager> fileOperationsManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<DocumentDescriptorProvider.EditCompleteAction> editCompleteActionProvider) {
    return new DefaultDocumentsProviderClient_Factory(contextProvider, authorityProvider, accountEntryProvider, openHelperProvider, userProvider, descriptorProvider, fileOperationsManagerProvider, subscriptionManagerProvider, editCompleteActionProvider);
  }

  /**
   * Constructs the client from values that are already resolved, so callers such as tests can pass
   * objects directly and skip the providers.
   */
  public static DefaultDocumentsProviderClient newInstance(Context context, String authority,
      AccountEntry accountEntry, SupportSQLiteOpenHelper openHelper, UserProvider userProvider,
      DocumentDescriptorProvider descriptor, FileOperationsManager fileOperationsManager,
      SubscriptionManager subscriptionManager,
      DocumentDescriptorProvider.EditCompleteAction editCompleteAction) {
    return new DefaultDocumentsProviderClient(context, authority, accountEntry, openHelper, userProvider, descriptor, fileOperationsManager, subscriptionManager, editCompleteAction);
  }
}
