package com.jallevo.ui.payments;

import com.jallevo.payments.GooglePlayBillingProduct;

/**
 * Receives the product that the user chose to buy.
 */
public interface GooglePlayProductsListener {
    void onPurchaseRequest(GooglePlayBillingProduct product);

    /**
     * Receives a failure to load the products (the payment tabs pass their load errors up); nothing
     * by default.
     */
    default void onLoadError(Throwable error) {
    }

}
