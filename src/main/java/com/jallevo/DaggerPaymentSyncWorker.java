/*
 * A PaymentsSyncWorker subclass that adds no work of its own and passes its products manager,
 * context and worker parameters straight to the parent. Its nested Factory, an
 * AssistedWorkerFactory, lets callers create it from only a Context and WorkerParameters.
 */
package com.jallevo;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.jallevo.payments.PaymentsSyncWorker;
import com.jallevo.payments.model.GooglePlayProductsManager;
import com.jallevo.utils.AssistedWorkerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class DaggerPaymentSyncWorker extends PaymentsSyncWorker {
    public static final int $stable = 0;

    public interface Factory extends AssistedWorkerFactory<DaggerPaymentSyncWorker> {
    }

    public DaggerPaymentSyncWorker(GooglePlayProductsManager paymentsManager, Context appContext, WorkerParameters params) {
        super(paymentsManager, appContext, params);
        Intrinsics.checkNotNullParameter(paymentsManager, "paymentsManager");
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(params, "params");
    }
}
