/*
 * Immutable value pairing a subscription flag and a plan id with a list of product ids. Equality,
 * hashing and the text form use all three fields.
 */
package com.jallevo.payments.api;

import java.util.Collections;
import java.util.List;

public class PaymentPlanData {
    public final boolean subscribed;

    public final int planId;

    public final List<String> products;

    public PaymentPlanData(boolean subscribed, int planId, List<String> products) {
        this.subscribed = subscribed;
        this.planId = planId;
        // The caller's list is wrapped in a read-only view, so changes the caller makes to the
        // original list still show through. A null list makes the wrap throw.
        this.products = Collections.unmodifiableList(products);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rules out subclass instances, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        PaymentPlanData that = (PaymentPlanData) o;

        if (subscribed != that.subscribed) return false;
        if (planId != that.planId) return false;
        return products.equals(that.products);

    }

    @Override
    public int hashCode() {
        // Applies the usual 31-multiplier chain. For example, subscribed=true and planId=2 give
        // 31*1+2=33 before the products hash is mixed in.
        int result = (subscribed ? 1 : 0);
        result = 31 * result + planId;
        result = 31 * result + products.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PaymentPlanData{" +
                "subscribed=" + subscribed +
                ", planId=" + planId +
                ", products=" + products +
                '}';
    }
}
