/*
 * Storage plan product: a GooglePlayProduct always typed STORAGE_PLAN that also carries a plan id.
 * Instances are made only through the nested Builder, either from create() or from newBuilder() on
 * an existing plan, which copies the base fields and the plan id so one property can change while
 * the rest stay. The Builder overrides each inherited setter only to narrow the return type, so
 * chained calls stay on StoragePlan.Builder and build() returns a StoragePlan.
 */
package com.jallevo.payments.model;

import com.jallevo.networking.serialization.ParameterValue;
import com.jallevo.payments.inappbilling.PurchaseType;

public class StoragePlan extends GooglePlayProduct {

    private static final long serialVersionUID = 3887862353158662395L;

    @ParameterValue(value = "planid")
    private int planId;

    private StoragePlan() {
    }

    private StoragePlan(Builder builder) {
        // The product type is fixed here rather than taken from the builder, so a StoragePlan
        // cannot carry another type.
        super(ProductType.STORAGE_PLAN, builder);
        planId = builder.planId;
    }

    public static StoragePlan.Builder create() {
        return new StoragePlan.Builder();
    }

    public int planId() {
        return planId;
    }

    @Override
    public Builder newBuilder() {
        return new StoragePlan.Builder(this);
    }

    /**
     * Builder for {@link StoragePlan}.
     * </p>
     * Should be used if a {@link StoragePlan} object needs to be modified.
     */
    public static class Builder extends GooglePlayProduct.Builder {

        /**
         * Stays 0 when planId is never set on a builder from create().
         */
        private int planId;

        private Builder() {}

        private Builder(StoragePlan billingPackage) {
            super(billingPackage);
            // Copies the plan id as well, so a modified copy keeps it unless planId(...) is
            // called.
            planId = billingPackage.planId;
        }

        public StoragePlan.Builder planId(int value) {
            planId = value;
            return this;
        }

        @Override
        public StoragePlan build() {
            return new StoragePlan(this);
        }

        @Override
        public Builder active(boolean active) {
            // The cast relies on the base setter returning this same builder; the override keeps
            // chains on this type so planId(...) stays reachable after it.
            return (Builder) super.active(active);
        }

        @Override
        public Builder available(boolean available) {
            return (Builder) super.available(available);
        }

        @Override
        public Builder billingType(BillingType value) {
            return (Builder) super.billingType(value);
        }

        @Override
        public Builder description(String value) {
            return (Builder) super.description(value);
        }

        @Override
        public Builder price(Price price) {
            return (Builder) super.price(price);
        }

        @Override
        public Builder productId(String value) {
            return (Builder) super.productId(value);
        }

        @Override
        public Builder purchaseType(PurchaseType type) {
            return (Builder) super.purchaseType(type);
        }

        @Override
        public Builder purchased(boolean purchased) {
            return (Builder) super.purchased(purchased);
        }

        @Override
        public Builder takeProperties(InAppBillingProduct storageProduct) {
            return (Builder) super.takeProperties(storageProduct);
        }

        @Override
        public Builder title(String value) {
            return (Builder) super.title(value);
        }

    }
}
