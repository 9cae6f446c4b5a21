/*
 * Integer plan ids, restricted at source level by the PlanId annotation, plus a singleton that
 * turns an id into a lowercase plan name.
 */
package com.jallevo.payments.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class PaymentPlans {
    /**
     * Source retention means the annotation only guides lint checks on int arguments and is gone
     * at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            UNKNOWN,
            PREMIUM,
            PREMIUM_PLUS,
            CRYPTO
    })
    public @interface PlanId {
    }


    public static final int UNKNOWN = -1;
    public static final int PREMIUM = 0x00000001;
    public static final int PREMIUM_PLUS = 0x00000003;
    public static final int CRYPTO = 0x00000065;

    public static final PaymentPlans INSTANCE = new PaymentPlans();

    private PaymentPlans() {

    }

    /**
     * Returns null for UNKNOWN and for any value other than the three named plans; for example,
     * PREMIUM_PLUS yields "premium-plus".
     */
    public String getPlanName(@PlanId int planId) {
        switch (planId) {
            case PREMIUM:
                return "premium";
            case PREMIUM_PLUS:
                return "premium-plus";
            case CRYPTO:
                return "crypto";
        }
        return null;
    }
}
