package com.jallevo.payments.ui;

import com.jallevo.payments.model.GooglePlayBillingProduct;

/**
 * Listener for purchase requests of Google Play products.
 */
public interface GooglePlayProductsListener {
    /**
     * Invoked when a purchase of a product is requested.
     * @param product The product that is requested to be purchased.
     */
    void onPurchaseRequest(GooglePlayBillingProduct product);
}
