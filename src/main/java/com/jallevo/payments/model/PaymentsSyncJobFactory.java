/*
 * Job factory whose job syncs purchased products through the products manager. Expected errors are
 * dropped silently and all others go to the default events logger. doOnError only observes the
 * error, so the returned Completable still fails in every case.
 */
package com.jallevo.payments.model;

import android.os.DeadObjectException;

import com.jallevo.networking.api.ApiException;
import com.jallevo.payments.GooglePlayProductsManager;
import com.jallevo.payments.inappbilling.InAppBillingException;
import com.jallevo.sync.JobFactory;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.utils.PCloudIOUtils;

import java.util.Map;

import rx.Completable;

public class PaymentsSyncJobFactory implements JobFactory {

    private GooglePlayProductsManager productsManager;

    public PaymentsSyncJobFactory(GooglePlayProductsManager productsManager) {
        this.productsManager = productsManager;
    }

    @Override
    public Completable createJob(Map<String, ?> params) {
        // Network errors and the listed API and billing errors are ignored, any other error is logged.
        return GooglePlayProductsManagerRx.syncPurchasedProductsCompletable(productsManager)
                .doOnError(throwable -> {
                    // Network failures return first, before any of the type checks below.
                    if (PCloudIOUtils.isNetworkError(throwable)) {
                        return;
                    } else if (throwable instanceof ApiException) {
                        // These three API codes skip logging; any other code falls out of the
                        // switch and is logged.
                        switch (((ApiException) throwable).getErrorCode()) {
                            case 1000:
                            case 2000:
                            case 5002:
                                return;
                        }
                    } else if (throwable instanceof DeadObjectException) {
                        return;
                    } else if (throwable instanceof InAppBillingException) {
                        // OK is also listed, so a billing exception carrying a success code is not
                        // logged. Codes not listed break out of the switch and are logged.
                        switch (((InAppBillingException) throwable).getErrorResultCode()){
                            case USER_CANCELED:
                            case ITEM_NOT_OWNED:
                            case ITEM_ALREADY_OWNED:
                            case OK:
                            case ITEM_UNAVAILABLE:
                            case BILLING_UNAVAILABLE:
                            case SERVICE_UNAVAILABLE:
                            case GENERAL_ERROR:
                                return;
                            default:
                                break;
                        }
                    }
                    // Reached by every throwable that did not return above, logged with no extra
                    // details.
                    EventsLogger.getDefault().logException(throwable, null, null);
                });
    }
}
