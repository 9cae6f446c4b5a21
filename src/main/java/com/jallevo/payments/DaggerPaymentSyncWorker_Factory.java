/*
 * Assisted-injection delegate for DaggerPaymentSyncWorker. It holds only the products-manager
 * provider, and get() fetches a manager on every call. The context and worker parameters come from
 * the caller each time, and newInstance is the plain constructor path that get() uses.
 */
package com.jallevo.payments;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

public final class DaggerPaymentSyncWorker_Factory {
  private final Provider<GooglePlayProductsManager> paymentsManagerProvider;

  private DaggerPaymentSyncWorker_Factory(Provider<GooglePlayProductsManager> paymentsManagerProvider) {
    this.paymentsManagerProvider = paymentsManagerProvider;
  }

  public DaggerPaymentSyncWorker get(Context appContext, WorkerParameters params) {
    return newInstance(paymentsManagerProvider.get(), appContext, params);
  }

  public static DaggerPaymentSyncWorker_Factory create(
      Provider<GooglePlayProductsManager> paymentsManagerProvider) {
    return new DaggerPaymentSyncWorker_Factory(paymentsManagerProvider);
  }

  public static DaggerPaymentSyncWorker newInstance(GooglePlayProductsManager paymentsManager,
      Context appContext, WorkerParameters params) {
    return new DaggerPaymentSyncWorker(paymentsManager, appContext, params);
  }
}
