/*
 * Holds a product whose type the application does not support, keeping whatever ProductType it was
 * given instead of a fixed one. The nested Builder takes that type at construction, or copies it
 * from an existing instance in newBuilder, and passes it to the base constructor on build. Each
 * inherited setter is overridden only to return this Builder type for chaining, while build() is
 * declared to return GooglePlayProduct.
 */
package com.jallevo.payments.model;

import com.jallevo.payments.inappbilling.PurchaseType;

/**
 * Class that contains information about a {@link ProductType} that is not supported by the
 * application.
 */
public class UnknownProduct extends GooglePlayProduct {

    private static final long serialVersionUID = 325557753937517084L;

    private UnknownProduct() {
    }

    private UnknownProduct(Builder builder) {
        // The type comes from the builder, so it is whatever create(type) was given or what the
        // copied product held.
        super(builder.type, builder);
    }

    public static Builder create(ProductType type) {
        return new Builder(type);
    }

    @Override
    public GooglePlayProduct.Builder newBuilder() {
        return new Builder(this);
    }

    /**
     * Builder for {@link UnknownProduct}.
     * </p>
     * Should be used if a {@link UnknownProduct} object needs to be modified.
     */
    public static class Builder extends GooglePlayProduct.Builder {

        private ProductType type;

        public Builder(ProductType type) {
            this.type = type;
        }

        public Builder(UnknownProduct unknownProduct) {
            super(unknownProduct);
            // Reads the type through the inherited accessor, so a builder copied from an instance
            // rebuilds with the same type.
            type = unknownProduct.type();
        }

        @Override
        public GooglePlayProduct build() {
            return new UnknownProduct(this);
        }

        @Override
        public Builder active(boolean active) {
            // Same narrowing cast as the other setters; it relies on the base setter returning
            // this builder.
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
