/*
 * Worker that adds no behaviour to PaymentsSyncWorker and only hands the products manager, context
 * and parameters to its constructor. The nested Factory lets an assisted factory combine the
 * injected manager with the context and parameters given at creation time.
 */
package com.jallevo.payments;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.jallevo.utils.AssistedWorkerFactory;

/**
 * A {@link PaymentsSyncWorker} whose dependencies are injected by Dagger.
 */
public final class DaggerPaymentSyncWorker extends PaymentsSyncWorker {
    public static final int $stable = 8;

    public DaggerPaymentSyncWorker(GooglePlayProductsManager paymentsManager, Context appContext, WorkerParameters params) {
        super(paymentsManager, appContext, params);
    }

    public interface Factory extends AssistedWorkerFactory<DaggerPaymentSyncWorker> {
    }
}
