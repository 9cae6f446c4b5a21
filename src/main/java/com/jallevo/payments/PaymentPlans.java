/*
 * Names the numeric plan ids and maps them to plan name strings.
 */
package com.jallevo.payments;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class PaymentPlans {
    public static final int CRYPTO = 101;
    public static final int PREMIUM = 1;
    public static final int PREMIUM_PLUS = 3;
    public static final int UNKNOWN = -1;
    public static final PaymentPlans INSTANCE = new PaymentPlans();

    /**
     * Source retention means this marks int plan ids for tooling only and is dropped from compiled
     * classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlanId {
    }

    private PaymentPlans() {
    }

    /**
     * Returns null for UNKNOWN and for any other unlisted id.
     */
    public final String getPlanName(@PlanId int i) {
        if (i == 1) {
            return "premium";
        }
        if (i == 3) {
            return "premium-plus";
        }
        if (i != 101) {
            return null;
        }
        return "crypto";
    }
}
