/*
 * Fills the injectable fields of a PendingShareDialogFragment from five Providers held since
 * construction. When injectMembers runs, it resolves the database helper, API connector and status
 * bar notifier to fixed instances. It hands the token and context Providers to the fragment
 * unresolved, so those two values are looked up only when the fragment calls get on them. Each
 * static inject method sets one field and can be used without an injector instance.
 */
package com.jallevo.shares;

import android.content.Context;

import com.jallevo.database.DBHelper;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingShareDialogFragment_MembersInjector implements MembersInjector<PendingShareDialogFragment> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<String> tokenProvider;

  private final Provider<PCApiConnector> apiConnectorProvider;

  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  private final Provider<Context> contextProvider;

  public PendingShareDialogFragment_MembersInjector(Provider<DBHelper> dbHelperProvider,
      Provider<String> tokenProvider, Provider<PCApiConnector> apiConnectorProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider, Provider<Context> contextProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.tokenProvider = tokenProvider;
    this.apiConnectorProvider = apiConnectorProvider;
    this.statusBarNotifierProvider = statusBarNotifierProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PendingShareDialogFragment> create(
      Provider<DBHelper> dbHelperProvider, Provider<String> tokenProvider,
      Provider<PCApiConnector> apiConnectorProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider,
      Provider<Context> contextProvider) {
    // Wraps the constructor with no caching, so each call yields a separate injector over the same
    // Providers.
    return new PendingShareDialogFragment_MembersInjector(dbHelperProvider, tokenProvider, apiConnectorProvider, statusBarNotifierProvider, contextProvider);
  }

  /**
   * Providers are resolved in this order, and a get that throws stops injection, leaving the
   * fields after it as they were.
   */
  public void injectMembers(PendingShareDialogFragment instance) {
    injectDbHelper(instance, dbHelperProvider.get());
    // Passes the Provider itself rather than its value, so the fragment sees whatever token the
    // provider returns at the moment it asks, not the token at injection time.
    injectTokenProvider(instance, tokenProvider);
    injectApiConnector(instance, apiConnectorProvider.get());
    injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
    // Like the token, the context is handed over as a Provider and resolved only when the fragment
    // calls get.
    injectContextProvider(instance, contextProvider);
  }

  public static void injectDbHelper(PendingShareDialogFragment instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectTokenProvider(PendingShareDialogFragment instance,
      Provider<String> tokenProvider) {
    instance.tokenProvider = tokenProvider;
  }

  public static void injectApiConnector(PendingShareDialogFragment instance,
      PCApiConnector apiConnector) {
    instance.apiConnector = apiConnector;
  }

  public static void injectStatusBarNotifier(PendingShareDialogFragment instance,
      StatusBarNotifier statusBarNotifier) {
    instance.statusBarNotifier = statusBarNotifier;
  }

  public static void injectContextProvider(PendingShareDialogFragment instance,
      Provider<Context> contextProvider) {
    instance.contextProvider = contextProvider;
  }
}
