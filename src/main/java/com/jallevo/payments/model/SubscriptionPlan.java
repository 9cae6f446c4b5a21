/*
 * Holds one subscription option: a server plan id joined with one store product's title, formatted
 * price, micro-unit price, currency and billing period in months, plus whether the user is
 * subscribed to it. Instances are Serializable, and a billing period below 1 is rejected at
 * construction.
 */
package com.jallevo.payments.model;

import com.jallevo.payments.PaymentPlans;

import java.io.Serializable;

public class SubscriptionPlan implements Serializable {

    private static final long serialVersionUID = 4211759493170109387L;


    private final String title;
    private final String price;
    private final long priceMicroUnits;
    private final String currencyISOCode;
    private final String productId;
    private final int billingPeriodMonths;
    @PaymentPlans.PlanId
    private final int planId;
    private boolean subscribed;


    public SubscriptionPlan(int planId, String title, String price, long priceMicroUnits, String currencyISOCode, String productId, int billingPeriodMonths, boolean subscribed) {
        // Zero and negative periods throw IllegalArgumentException, so a product id ending in .0
        // makes plan creation in the data provider fail.
        if (billingPeriodMonths < 1) {
            throw new IllegalArgumentException("Billing period must be a positive number");
        }
        this.title = title;
        this.price = price;
        this.priceMicroUnits = priceMicroUnits;
        this.currencyISOCode = currencyISOCode;
        this.productId = productId;
        this.billingPeriodMonths = billingPeriodMonths;
        this.planId = planId;
        this.subscribed = subscribed;
    }

    public boolean subscribed() {
        return subscribed;
    }

    public int billingPeriod() {
        return billingPeriodMonths;
    }


    public String title() {
        return title;
    }

    public String price() {
        return price;
    }

    public long priceMicroUnits() {
        return priceMicroUnits;
    }

    public String currencyISOCode() {
        return currencyISOCode;
    }

    public String productId() {
        return productId;
    }

    @PaymentPlans.PlanId
    public int planId() {
        return planId;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SubscriptionPlan that = (SubscriptionPlan) o;

        // Equality ignores priceMicroUnits and currencyISOCode, so plans differing only in those
        // are equal. A null title, price or productId throws NullPointerException here.
        return billingPeriodMonths == that.billingPeriodMonths
                && planId == that.planId && subscribed == that.subscribed
                && title.equals(that.title)
                && price.equals(that.price)
                && productId.equals(that.productId);

    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, each step multiplying by 31, so equal
        // plans always hash alike.
        int result = title.hashCode();
        result = 31 * result + price.hashCode();
        result = 31 * result + productId.hashCode();
        result = 31 * result + billingPeriodMonths;
        result = 31 * result + planId;
        result = 31 * result + (subscribed ? 1 : 0);
        return result;
    }
}
