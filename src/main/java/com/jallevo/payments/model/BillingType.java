package com.jallevo.payments.model;

import com.jallevo.networking.serialization.ParameterValue;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BillingType {
    /**
     * Subscription based product billed every month
     */
    @ParameterValue("1")
    MONTHLY,
    /**
     * Subs. Based product with a term of an annual year.
     */
    @ParameterValue("2")
    ANNUAL,
    /**
     * A product with a set term on which the purchaser does not gain access to the content once the term
     * has expired unless they re-purchase it for an additional period.
     */
    @ParameterValue("3")
    NONRECURRING,
    /**
     * A product resulting in permanently obtained access to some product feature or content.
     */
    @ParameterValue("4")
    LIFETIME;

    private static final EnumEntries<BillingType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BillingType> getEntries() {
        return $ENTRIES;
    }
}
