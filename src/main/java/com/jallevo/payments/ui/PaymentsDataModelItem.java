/*
 * An immutable value for one row of the plan list: a title, a monthly and an annual
 * SubscriptionPlan, and a subscribed flag for each. PaymentPlanLayout reads it to draw a row.
 * Sorting looks only at the monthly plan's id, while equals and hashCode compare all five fields,
 * so compareTo can return 0 for two items that are not equal.
 */
package com.jallevo.payments.ui;

import androidx.annotation.NonNull;

import com.jallevo.payments.model.SubscriptionPlan;

import java.io.Serializable;

/**
 * One plan of the subscriptions list (PaymentsDataModel): its monthly and annual subscription
 * plans (the same plan id), and whether each of them is subscribed. Items order by plan id.
 */
public class PaymentsDataModelItem implements Serializable, Comparable<PaymentsDataModelItem> {

    private final String title;
    private final SubscriptionPlan monthlyPlan;
    private final SubscriptionPlan annualPlan;
    private final boolean subscribedMonthly;
    private final boolean subscribedAnnual;

    /**
     * The two plans are stored as given, with no check that they share a plan id; title may be
     * null, which equals and hashCode both allow for.
     */
    public PaymentsDataModelItem(String title, @NonNull SubscriptionPlan monthlyPlan, @NonNull SubscriptionPlan annualPlan,
                                 boolean subscribedMonthly, boolean subscribedAnnual) {
        this.title = title;
        this.monthlyPlan = monthlyPlan;
        this.annualPlan = annualPlan;
        this.subscribedMonthly = subscribedMonthly;
        this.subscribedAnnual = subscribedAnnual;
    }

    public String title() {
        return title;
    }

    @NonNull
    public SubscriptionPlan monthlyPlan() {
        return monthlyPlan;
    }

    @NonNull
    public SubscriptionPlan annualPlan() {
        return annualPlan;
    }

    public boolean subscribedMonthly() {
        return subscribedMonthly;
    }

    public boolean subscribedAnnual() {
        return subscribedAnnual;
    }

    /**
     * Subscribed with either billing period.
     */
    public boolean subscribed() {
        return subscribedMonthly || subscribedAnnual;
    }

    /**
     * Taken from the monthly plan only; the annual plan's id is never read here.
     */
    public int planId() {
        return monthlyPlan.planId();
    }

    @Override
    public int compareTo(@NonNull PaymentsDataModelItem other) {
        // Integer.compare rather than subtraction, so very large or negative ids cannot overflow
        // into the wrong sign.
        return Integer.compare(planId(), other.planId());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PaymentsDataModelItem that = (PaymentsDataModelItem) o;
        return subscribedMonthly == that.subscribedMonthly
                && subscribedAnnual == that.subscribedAnnual
                && (title != null ? title.equals(that.title) : that.title == null)
                && monthlyPlan.equals(that.monthlyPlan)
                && annualPlan.equals(that.annualPlan);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, folded with the usual 31 multiplier; a null title
        // counts as 0 and each flag as 1 or 0.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + monthlyPlan.hashCode();
        result = 31 * result + annualPlan.hashCode();
        result = 31 * result + (subscribedMonthly ? 1 : 0);
        result = 31 * result + (subscribedAnnual ? 1 : 0);
        return result;
    }
}
