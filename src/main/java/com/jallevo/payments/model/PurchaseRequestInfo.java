/*
 * Immutable, serializable value holding a plan id and billing period for a purchase request.
 * Equality and hashing use both ints, and the getClass check means a subclass instance never
 * equals a base instance.
 */
package com.jallevo.payments.model;

import java.io.Serializable;

public class PurchaseRequestInfo implements Serializable {

    /**
     * Fixed so that serialized instances stay readable as long as the fields are unchanged.
     */
    private static final long serialVersionUID = -8727920695921922168L;
    private final int planId;
    private final int billingPeriod;

    public PurchaseRequestInfo(int planId, int billingPeriod) {
        this.planId = planId;
        this.billingPeriod = billingPeriod;
    }

    public int billingPeriod() {
        return billingPeriod;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PurchaseRequestInfo that = (PurchaseRequestInfo) o;

        if (planId != that.planId) return false;
        return billingPeriod == that.billingPeriod;

    }

    @Override
    public int hashCode() {
        int result = planId;
        // Example: planId 2 and billingPeriod 12 hash to 31 * 2 + 12 = 74.
        result = 31 * result + billingPeriod;
        return result;
    }

    public int planId() {
        return planId;
    }
}
