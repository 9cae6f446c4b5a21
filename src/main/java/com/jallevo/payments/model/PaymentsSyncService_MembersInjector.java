/*
 * Fills the two injected fields of PaymentsSyncService from providers. injectMembers sets both
 * fields, and the static inject methods each set one field.
 */
package com.jallevo.payments.model;

import com.jallevo.pushmessages.handlers.statusbar.StatusBarNotifier;

import com.jallevo.payments.GooglePlayProductsManager;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentsSyncService_MembersInjector implements MembersInjector<PaymentsSyncService> {
  private final Provider<GooglePlayProductsManager> productsManagerProvider;

  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  /**
   * The null checks are Java asserts, so they only run when assertions are enabled.
   */
  public PaymentsSyncService_MembersInjector(
      Provider<GooglePlayProductsManager> productsManagerProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    assert productsManagerProvider != null;
    this.productsManagerProvider = productsManagerProvider;
    assert statusBarNotifierProvider != null;
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  public static MembersInjector<PaymentsSyncService> create(
      Provider<GooglePlayProductsManager> productsManagerProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new PaymentsSyncService_MembersInjector(productsManagerProvider, statusBarNotifierProvider);
  }

  @Override
  public void injectMembers(PaymentsSyncService instance) {
    // A null target fails fast with a message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether the instances are shared depends on the
    // providers' scoping.
    instance.productsManager = productsManagerProvider.get();
    instance.statusBarNotifier = statusBarNotifierProvider.get();
  }

  /**
   * This static helper does not check the instance for null.
   */
  public static void injectProductsManager(
      PaymentsSyncService instance, Provider<GooglePlayProductsManager> productsManagerProvider) {
    instance.productsManager = productsManagerProvider.get();
  }

  public static void injectStatusBarNotifier(
      PaymentsSyncService instance, Provider<StatusBarNotifier> statusBarNotifierProvider) {
    instance.statusBarNotifier = statusBarNotifierProvider.get();
  }
}
