/*
 * GooglePlayProduct variant whose type is fixed to ProductType.CRYPTO. Its Builder narrows each
 * inherited setter's return type, so chained calls stay on CryptoPlan.Builder and build returns a
 * CryptoPlan.
 */
package com.jallevo.payments.model;

import com.jallevo.payments.inappbilling.PurchaseType;

public class CryptoPlan extends GooglePlayProduct {
    /**
     * A fixed serial id keeps serialized CryptoPlan instances readable as long as the class layout
     * stays compatible.
     */
    private static final long serialVersionUID = 2553455749444999798L;

    public static Builder create() {
        return new Builder();
    }

    private CryptoPlan() {}

    private CryptoPlan(Builder builder) {
        // The type is fixed here rather than taken from the builder, which has no type field.
        super(ProductType.CRYPTO, builder);
    }

    @Override
    public Builder newBuilder() {
        // Seeds a builder with this plan's fields so a changed copy can be built, as
        // AvailableProductsProvider does when it merges billing data.
        return new Builder(this);
    }

    public static class Builder extends GooglePlayProduct.Builder {
        private Builder() {
        }

        private Builder(CryptoPlan product) {
            super(product);
        }

        @Override
        public Builder productId(String productId) {
            // The cast holds because the parent setter returns this, and this is a
            // CryptoPlan.Builder.
            return (Builder) super.productId(productId);
        }

        @Override
        public Builder billingType(BillingType billingType) {
            return (Builder) super.billingType(billingType);
        }

        @Override
        public Builder active(boolean active) {
            return (Builder) super.active(active);
        }

        @Override
        public Builder available(boolean available) {
            return (Builder) super.available(available);
        }

        @Override
        public Builder purchased(boolean purchased) {
            return (Builder) super.purchased(purchased);
        }

        @Override
        public Builder purchaseType(PurchaseType purchaseType) {
            return (Builder) super.purchaseType(purchaseType);
        }

        @Override
        public Builder title(String title) {
            return (Builder) super.title(title);
        }

        @Override
        public Builder description(String description) {
            return (Builder) super.description(description);
        }

        @Override
        public Builder price(Price price) {
            return (Builder) super.price(price);
        }

        @Override
        public Builder takeProperties(InAppBillingProduct product) {
            return (Builder) super.takeProperties(product);
        }

        @Override
        public CryptoPlan build() {
            // Always yields a CryptoPlan, whichever setters were called before.
            return new CryptoPlan(this);
        }
    }
}
