package com.jallevo.payments.api;

import com.jallevo.payments.model.BillingType;
import com.jallevo.payments.model.ProductType;

import org.jetbrains.annotations.NotNull;

/**
 * A product offer's flags, billing type, plan and trial status, as read from API responses.
 */
public interface GooglePlayProduct {

    boolean getActive();

    boolean getAvailable();

    @NotNull
    BillingType getBillingType();

    int getPlanId();

    @NotNull
    String getProductId();

    boolean getPurchased();

    @NotNull
    ProductType getType();

    boolean isTrial();
}
