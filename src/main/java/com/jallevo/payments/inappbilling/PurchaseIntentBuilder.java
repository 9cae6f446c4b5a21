package com.jallevo.payments.inappbilling;

import android.app.PendingIntent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The IAB-v3 form of a purchase request (product id, type, developer payload, account identifier,
 * upgrade ids) that hands back the buy-intent to launch. Play Billing gives no such intent: the
 * purchase runs through {@link InAppBillingInteractor#startPurchase} with an Activity, so
 * {@link #getIntent(long, TimeUnit)} fails with {@link IABResult#FEATURE_NOT_SUPPORTED}.
 */
public final class PurchaseIntentBuilder {

    private String productId;
    private PurchaseType purchaseType;
    private String payload;
    private String accountIdentifier;
    private List<String> upgradeProductIds = Collections.emptyList();

    public PurchaseIntentBuilder productId(String productId) {
        this.productId = productId;
        return this;
    }

    public PurchaseIntentBuilder purchaseType(PurchaseType purchaseType) {
        this.purchaseType = purchaseType;
        return this;
    }

    public PurchaseIntentBuilder payload(String payload) {
        this.payload = payload;
        return this;
    }

    public PurchaseIntentBuilder accountIdentifier(String accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
        return this;
    }

    public PurchaseIntentBuilder upgradeProductIds(List<String> upgradeProductIds) {
        this.upgradeProductIds = new ArrayList<>(upgradeProductIds);
        return this;
    }

    public PendingIntent getIntent(long timeout, TimeUnit timeUnit) throws InAppBillingException {
        throw new InAppBillingException(IABResult.FEATURE_NOT_SUPPORTED,
                "No buy intent for " + purchaseType + " " + productId + ": Play Billing starts purchases from an Activity.");
    }
}
