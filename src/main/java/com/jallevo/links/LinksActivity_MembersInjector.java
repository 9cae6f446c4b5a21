/*
 * Gives a LinksActivity its statusBarNotifier. injectMembers resolves one StatusBarNotifier from
 * the stored Provider per call, and the static injectStatusBarNotifier writes it straight into the
 * field, which therefore must not be private.
 */
package com.jallevo.links;

import com.jallevo.statusbar.StatusBarNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinksActivity_MembersInjector implements MembersInjector<LinksActivity> {
  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  public LinksActivity_MembersInjector(Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  public static MembersInjector<LinksActivity> create(
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new LinksActivity_MembersInjector(statusBarNotifierProvider);
  }

  @Override
  public void injectMembers(LinksActivity instance) {
    injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
  }

  public static void injectStatusBarNotifier(LinksActivity instance,
      StatusBarNotifier statusBarNotifier) {
    instance.statusBarNotifier = statusBarNotifier;
  }
}
