/*
 * Fills the one injected field of a SharedLinksActivity, its StatusBarNotifier. injectMembers
 * fetches an instance from the provider on each call and assigns it through the static setter,
 * which can also be used directly.
 */
package com.jallevo.ui.links;

import com.jallevo.statusbar.StatusBarNotifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SharedLinksActivity_MembersInjector implements MembersInjector<SharedLinksActivity> {
  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  public SharedLinksActivity_MembersInjector(
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  public static MembersInjector<SharedLinksActivity> create(
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new SharedLinksActivity_MembersInjector(statusBarNotifierProvider);
  }

  @Override
  public void injectMembers(SharedLinksActivity instance) {
    // A new get() on each injection takes whatever instance the provider's binding yields.
    injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
  }

  public static void injectStatusBarNotifier(SharedLinksActivity instance,
      StatusBarNotifier statusBarNotifier) {
    instance.statusBarNotifier = statusBarNotifier;
  }
}
