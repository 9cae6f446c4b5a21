/*
 * Builds DuplicateScanWorker objects that need two values known only at run time, the Context and
 * the WorkerParameters, alongside four injected services. The services come from providers stored
 * at creation, while the context and parameters arrive with each get call. For that reason this
 * class does not implement Dagger's no-argument Factory, and DuplicateScanWorker_Factory_Impl
 * wraps it to satisfy the worker's own Factory interface.
 */
package com.jallevo.content;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.jallevo.file.DuplicateFilesScanner;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.user.UserManager;

import javax.inject.Provider;

public final class DuplicateScanWorker_Factory {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<DuplicateFilesScanner> duplicateFilesScannerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  private DuplicateScanWorker_Factory(Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<DuplicateFilesScanner> duplicateFilesScannerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.duplicateFilesScannerProvider = duplicateFilesScannerProvider;
    this.userManagerProvider = userManagerProvider;
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  public static DuplicateScanWorker_Factory create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<DuplicateFilesScanner> duplicateFilesScannerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new DuplicateScanWorker_Factory(subscriptionManagerProvider, duplicateFilesScannerProvider, userManagerProvider, statusBarNotifierProvider);
  }

  /**
   * The injected services come first and the run-time context and parameters last, matching the
   * worker constructor's order.
   */
  public static DuplicateScanWorker newInstance(SubscriptionManager subscriptionManager,
      DuplicateFilesScanner duplicateFilesScanner, UserManager userManager,
      StatusBarNotifier statusBarNotifier, Context context, WorkerParameters params) {
    return new DuplicateScanWorker(subscriptionManager, duplicateFilesScanner, userManager, statusBarNotifier, context, params);
  }

  /**
   * Each call asks all four providers again, eagerly, and builds a new worker around the given
   * context and parameters.
   */
  public DuplicateScanWorker get(Context context, WorkerParameters params) {
    return newInstance(subscriptionManagerProvider.get(), duplicateFilesScannerProvider.get(), userManagerProvider.get(), statusBarNotifierProvider.get(), context, params);
  }
}
