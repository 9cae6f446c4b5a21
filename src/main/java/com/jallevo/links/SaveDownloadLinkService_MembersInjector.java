/*
 * Fills the injected fields of a SaveDownloadLinkService from four providers. The constructor or
 * the static create method stores the providers. Each injectMembers call then reads from them and
 * writes the results into the instance through the static inject methods, which can also be called
 * one at a time. The links manager is handed over as a lazy holder rather than resolved at once.
 * The other three values are fetched from their providers on every injectMembers call.
 */
package com.jallevo.links;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.links.model.LinksManager;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.subscriptions.SubscriptionManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SaveDownloadLinkService_MembersInjector implements MembersInjector<SaveDownloadLinkService> {
  private final Provider<LinksManager> managerProvider;

  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CloudEntryLoader<CloudEntry>> accountFilesLoaderProvider;

  public SaveDownloadLinkService_MembersInjector(Provider<LinksManager> managerProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CloudEntryLoader<CloudEntry>> accountFilesLoaderProvider) {
    this.managerProvider = managerProvider;
    this.statusBarNotifierProvider = statusBarNotifierProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.accountFilesLoaderProvider = accountFilesLoaderProvider;
  }

  public static MembersInjector<SaveDownloadLinkService> create(
      Provider<LinksManager> managerProvider, Provider<StatusBarNotifier> statusBarNotifierProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CloudEntryLoader<CloudEntry>> accountFilesLoaderProvider) {
    return new SaveDownloadLinkService_MembersInjector(managerProvider, statusBarNotifierProvider, subscriptionManagerProvider, accountFilesLoaderProvider);
  }

  @Override
  public void injectMembers(SaveDownloadLinkService instance) {
    // DoubleCheck.lazy defers the provider's get until the service first calls get on the holder,
    // and then reuses that first value. Each injectMembers call makes a new holder.
    injectManagerProvider(instance, DoubleCheck.lazy(managerProvider));
    // These three values are fetched right away, so any failure while building them shows up
    // during injection rather than later.
    injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectAccountFilesLoader(instance, accountFilesLoaderProvider.get());
  }

  public static void injectManagerProvider(SaveDownloadLinkService instance,
      Lazy<LinksManager> managerProvider) {
    // Each setter writes straight to the service's field, so these fields must stay visible from
    // this package.
    instance.managerProvider = managerProvider;
  }

  public static void injectStatusBarNotifier(SaveDownloadLinkService instance,
      StatusBarNotifier statusBarNotifier) {
    instance.statusBarNotifier = statusBarNotifier;
  }

  public static void injectSubscriptionManager(SaveDownloadLinkService instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectAccountFilesLoader(SaveDownloadLinkService instance,
      CloudEntryLoader<CloudEntry> accountFilesLoader) {
    instance.accountFilesLoader = accountFilesLoader;
  }
}
