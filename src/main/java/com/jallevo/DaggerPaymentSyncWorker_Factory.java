/*
 * Builds DaggerPaymentSyncWorker instances by combining a products manager from the stored
 * Provider with the Context and WorkerParameters given on each call. The static newInstance does
 * the same construction when all three values are already at hand.
 */
package com.jallevo;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.jallevo.payments.model.GooglePlayProductsManager;

import javax.inject.Provider;

public final class DaggerPaymentSyncWorker_Factory {
    private final Provider<GooglePlayProductsManager> paymentsManagerProvider;

    public DaggerPaymentSyncWorker_Factory(Provider<GooglePlayProductsManager> paymentsManagerProvider) {
        this.paymentsManagerProvider = paymentsManagerProvider;
    }

    public static DaggerPaymentSyncWorker_Factory create(Provider<GooglePlayProductsManager> paymentsManagerProvider) {
        return new DaggerPaymentSyncWorker_Factory(paymentsManagerProvider);
    }

    public static DaggerPaymentSyncWorker newInstance(GooglePlayProductsManager googlePlayProductsManager, Context context, WorkerParameters workerParameters) {
        return new DaggerPaymentSyncWorker(googlePlayProductsManager, context, workerParameters);
    }

    public DaggerPaymentSyncWorker get(Context context, WorkerParameters workerParameters) {
        // The provider is asked again on every call, so whether workers share one manager depends
        // on how that provider is bound.
        return newInstance(this.paymentsManagerProvider.get(), context, workerParameters);
    }
}
