/*
 * Fills the two injected fields of a HomeActivity from providers. injectMembers asks each provider
 * for one instance per call and hands it to a static setter, which writes straight to the
 * activity's field. The static setters can also be called on their own with ready-made instances,
 * for example in tests. Since they assign fields directly, those fields must stay non-private in
 * HomeActivity.
 */
package com.jallevo.ui.home;

import com.jallevo.statusbar.StatusBarNotifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Supplies the DeepLinkDestinationHolder; get() is called once on each injection.
   */
  private final Provider<DeepLinkDestinationHolder> deepLinkDestinationHolderProvider;

  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  public HomeActivity_MembersInjector(
      Provider<DeepLinkDestinationHolder> deepLinkDestinationHolderProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.deepLinkDestinationHolderProvider = deepLinkDestinationHolderProvider;
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DeepLinkDestinationHolder> deepLinkDestinationHolderProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new HomeActivity_MembersInjector(deepLinkDestinationHolderProvider, statusBarNotifierProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The deep link holder is set before the status bar notifier. A fresh get() on each call means
    // each injection receives whatever instance the binding provides at that moment.
    injectDeepLinkDestinationHolder(instance, deepLinkDestinationHolderProvider.get());
    injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
  }

  public static void injectDeepLinkDestinationHolder(HomeActivity instance,
      DeepLinkDestinationHolder deepLinkDestinationHolder) {
    instance.deepLinkDestinationHolder = deepLinkDestinationHolder;
  }

  public static void injectStatusBarNotifier(HomeActivity instance,
      StatusBarNotifier statusBarNotifier) {
    instance.statusBarNotifier = statusBarNotifier;
  }
}
