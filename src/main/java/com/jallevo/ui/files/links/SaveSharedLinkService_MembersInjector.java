/*
 * Dagger members injector for SaveSharedLinkService: create stores four providers, and
 * injectMembers fills the service's fields from them in a fixed order. The LinksManager provider
 * is wrapped with DoubleCheck.lazy. The service therefore gets a Lazy that builds the manager only
 * on its first get and returns that same object afterwards. The notifier, subscription manager and
 * files loader are fetched immediately, with one get each per injectMembers call.
 */
package com.jallevo.ui.files.links;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.links.model.LinksManager;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.subscriptions.SubscriptionManager;

import dagger.internal.DoubleCheck;
import dagger.Lazy;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SaveSharedLinkService_MembersInjector implements MembersInjector<SaveSharedLinkService> {
  private final Provider<LinksManager> managerProvider;

  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Only a CloudEntryLoader bound for CloudEntry satisfies this generic binding key.
   */
  private final Provider<CloudEntryLoader<CloudEntry>> accountFilesLoaderProvider;

  private SaveSharedLinkService_MembersInjector(Provider<LinksManager> managerProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CloudEntryLoader<CloudEntry>> accountFilesLoaderProvider) {
    this.managerProvider = managerProvider;
    this.statusBarNotifierProvider = statusBarNotifierProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.accountFilesLoaderProvider = accountFilesLoaderProvider;
  }

  public static MembersInjector<SaveSharedLinkService> create(Provider<LinksManager> managerProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CloudEntryLoader<CloudEntry>> accountFilesLoaderProvider) {
    return new SaveSharedLinkService_MembersInjector(managerProvider, statusBarNotifierProvider, subscriptionManagerProvider, accountFilesLoaderProvider);
  }

  @Override
  public void injectMembers(SaveSharedLinkService instance) {
    // A new Lazy is made for each injected instance, so caching is per service object. The field
    // named managerProvider holds a Lazy, not a Provider.
    injectManagerProvider(instance, DoubleCheck.lazy(managerProvider));
    injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectAccountFilesLoader(instance, accountFilesLoaderProvider.get());
  }

  public static void injectManagerProvider(SaveSharedLinkService instance,
      Lazy<LinksManager> managerProvider) {
    instance.managerProvider = managerProvider;
  }

  public static void injectStatusBarNotifier(SaveSharedLinkService instance,
      StatusBarNotifier statusBarNotifier) {
    instance.statusBarNotifier = statusBarNotifier;
  }

  public static void injectSubscriptionManager(SaveSharedLinkService instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  /**
   * Like the other setters, this writes the field directly, so the service's fields must stay
   * non-private.
   */
  public static void injectAccountFilesLoader(SaveSharedLinkService instance,
      CloudEntryLoader<CloudEntry> accountFilesLoader) {
    instance.accountFilesLoader = accountFilesLoader;
  }
}
