package com.jallevo.payments.model;

import com.jallevo.payments.inappbilling.PurchaseType;

public interface InAppBillingProduct {


    PurchaseType getPurchaseType();

    String getProductId();

    /**
     * May be null; GooglePlayCatalogItem hashes a null offer token as 0.
     */
    String getOfferToken();

    String getTitle();

    String getName();

    String getDescription();

    Price getPrice();

    boolean isTrial();
}
