/*
 * Builds the concrete GooglePlayProduct variant for a decoded product type. Every variant gets the
 * shared fields, and only storage plans also get storage sizes. Missing storage sizes abort with
 * SerializationException instead of producing a partial product. A null isDefault or expiring flag
 * falls back to false.
 */
package com.jallevo.payments;

import com.jallevo.networking.protocol.SerializationException;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class GooglePlayProductTypeAdapterFactoryKt {
    /**
     * companion is only null-checked; it is the receiver, so this reads as a factory call on the
     * companion. A null type fails at the switch with a NullPointerException before any branch
     * runs.
     */
    static final GooglePlayProduct invoke(
            GooglePlayProduct.Companion companion,
            ProductType type,
            BillingType billingType,
            String productId,
            boolean active,
            boolean available,
            boolean purchased,
            @PaymentPlans.PlanId int planId,
            Boolean isDefault,
            Integer priority,
            Long quota,
            Long traffic,
            Long quotaAfterBuy,
            Boolean expiring) throws SerializationException {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        switch (type) {
            case STORAGE_PLAN:
                boolean defaultPlan = isDefault != null ? isDefault.booleanValue() : false;
                // Checks run in the order quota, traffic, quotaAfterBuy, so with several nulls the
                // message names the first one. priority is passed on even when null.
                if (quota == null) {
                    throw new SerializationException("Storage plan quota is null.");
                }
                long quotaValue = quota.longValue();
                if (traffic == null) {
                    throw new SerializationException("Storage plan traffic is null.");
                }
                long trafficValue = traffic.longValue();
                if (quotaAfterBuy == null) {
                    throw new SerializationException("Storage quota after buy is null.");
                }
                return new GooglePlayProduct.Storage(billingType, productId, active, available, purchased, planId, defaultPlan, priority, quotaValue, trafficValue, quotaAfterBuy.longValue(), expiring != null ? expiring.booleanValue() : false);
            case CRYPTO:
                // Crypto, passwords and unknown types take no storage fields, so quota, traffic,
                // quotaAfterBuy and expiring are ignored for them.
                return new GooglePlayProduct.Crypto(billingType, productId, active, available, purchased, planId, isDefault != null ? isDefault.booleanValue() : false, priority);
            case PASSWORDS:
                return new GooglePlayProduct.Passwords(billingType, productId, active, available, purchased, planId, isDefault != null ? isDefault.booleanValue() : false, priority);
            case UNKNOWN:
                return new GooglePlayProduct.Other(billingType, productId, active, available, purchased, planId, isDefault != null ? isDefault.booleanValue() : false, priority);
            // Reached only for a ProductType constant not listed above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
