/*
 * Injects the SharesClient and SubscriptionStreamsProvider fields of SharesPagerHolderFragment.
 * Both providers are stored at construction and resolved in injectMembers, client first, so the
 * fragment keeps instances fixed at injection time. Later changes to what the providers return do
 * not reach a fragment that is already injected. The static methods assign one field each without
 * touching any provider.
 */
package com.jallevo.shares;

import com.jallevo.abstraction.networking.clients.SharesClient;
import com.jallevo.subscriptions.SubscriptionStreamsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharesPagerHolderFragment_MembersInjector implements MembersInjector<SharesPagerHolderFragment> {
  private final Provider<SharesClient> sharesClientProvider;

  /**
   * Despite its name this field is a javax Provider wrapping the SubscriptionStreamsProvider, and
   * only the unwrapped value from get reaches the fragment.
   */
  private final Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider;

  public SharesPagerHolderFragment_MembersInjector(Provider<SharesClient> sharesClientProvider,
      Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider) {
    this.sharesClientProvider = sharesClientProvider;
    this.subscriptionStreamsProvider = subscriptionStreamsProvider;
  }

  public static MembersInjector<SharesPagerHolderFragment> create(
      Provider<SharesClient> sharesClientProvider,
      Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider) {
    return new SharesPagerHolderFragment_MembersInjector(sharesClientProvider, subscriptionStreamsProvider);
  }

  public void injectMembers(SharesPagerHolderFragment instance) {
    injectSharesClient(instance, sharesClientProvider.get());
    injectSubscriptionStreamsProvider(instance, subscriptionStreamsProvider.get());
  }

  public static void injectSharesClient(SharesPagerHolderFragment instance,
      SharesClient sharesClient) {
    instance.sharesClient = sharesClient;
  }

  public static void injectSubscriptionStreamsProvider(SharesPagerHolderFragment instance,
      SubscriptionStreamsProvider subscriptionStreamsProvider) {
    instance.subscriptionStreamsProvider = subscriptionStreamsProvider;
  }
}
