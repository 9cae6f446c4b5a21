package com.jallevo.ui.payments;

import com.jallevo.payments.GooglePlayBillingProduct;

/**
 * Receives the product that the user chose to buy.
 */
public interface GooglePlayProductsListener {
    void onPurchaseRequest(GooglePlayBillingProduct product);

}
