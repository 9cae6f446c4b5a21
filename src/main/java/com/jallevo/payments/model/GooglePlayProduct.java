/*
 * Serializable base for a purchasable product with two groups of fields. The server-side group is
 * the type, id, billing type and the active, available and purchased flags, tagged with
 * ParameterValue keys. The billing group is the purchase type, title, description and price,
 * filled from in-app billing. To change a product, newBuilder copies every field except type,
 * setters or takeProperties replace some, and build makes a new object whose subclass sets the
 * type. equals and hashCode cover every field.
 */
package com.jallevo.payments.model;

import com.jallevo.networking.serialization.ParameterValue;
import com.jallevo.payments.inappbilling.PurchaseType;

import java.io.Serializable;

public abstract class GooglePlayProduct implements Serializable {

    private static final long serialVersionUID = 7190484098916408650L;

    @ParameterValue("type")
    private ProductType type;
    @ParameterValue("productId")
    private String productId;
    @ParameterValue("billingtype")
    private BillingType billingType;
    @ParameterValue("active")
    private boolean active;
    @ParameterValue("available")
    private boolean available;
    @ParameterValue("purchased")
    private boolean purchased;

    /**
     * These four fields carry no ParameterValue key and are set from billing data through the
     * builder.
     */
    private PurchaseType purchaseType;
    private String title;
    private String description;
    private Price price;

    public GooglePlayProduct() {}

    /**
     * The type comes from the subclass and every other field from the builder.
     */
    public GooglePlayProduct(ProductType type, final Builder builder) {
        this.type = type;
        productId = builder.productId;
        billingType = builder.billingType;
        active = builder.active;
        available = builder.available;
        purchased = builder.purchased;
        purchaseType = builder.purchaseType;
        title = builder.title;
        description = builder.description;
        price = builder.price;
    }

    public boolean active() {
        return active;
    }

    public boolean available() {
        return available;
    }

    public BillingType billingType() {
        return billingType;
    }

    public String description() {
        return description;
    }

    public abstract Builder newBuilder();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof allows products of different subclasses to be compared; they still differ
        // when their type fields differ.
        if (!(o instanceof GooglePlayProduct)) return false;

        GooglePlayProduct that = (GooglePlayProduct) o;

        if (active != that.active) return false;
        if (available != that.available) return false;
        if (purchased != that.purchased) return false;
        if (type != that.type) return false;
        if (billingType != that.billingType) return false;
        // productId is dereferenced without a null check, so both products need an id here.
        if (!productId.equals(that.productId)) return false;
        if (purchaseType != that.purchaseType) return false;
        if (title != null ? !title.equals(that.title) : that.title != null)
            return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        return price != null ? price.equals(that.price) : that.price == null;

    }

    @Override
    public int hashCode() {
        // type, billingType and productId are hashed without null checks, so they must be set. A
        // missing title, description or price adds 0 at its step, as in 31*result + 0.
        int result = type.hashCode();
        result = 31 * result + billingType.hashCode();
        result = 31 * result + productId.hashCode();
        result = 31 * result + (active ? 1 : 0);
        result = 31 * result + (available ? 1 : 0);
        result = 31 * result + (purchased ? 1 : 0);
        result = 31 * result + (purchaseType != null ? purchaseType.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (price != null ? price.hashCode() : 0);
        return result;
    }

    public Price price() {
        return price;
    }

    public String productId() {
        return productId;
    }

    public PurchaseType purchaseType() {
        return purchaseType;
    }

    public boolean purchased() {
        return purchased;
    }

    public String title() {
        return title;
    }

    @Override
    public String toString() {
        // The class-name prefix shows the subclass, as in CryptoPlan{productId=...}. Billing type,
        // description and purchase type are left out.
        return getClass().getSimpleName() + "{" +
                "productId='" + productId + '\'' +
                ", active=" + active +
                ", purchased=" + purchased +
                ", title='" + title + '\'' +
                ", price='" + price + '\'' +
                '}';
    }

    public ProductType type() {
        return type;
    }

    /**
     * Holds every field except type; each subclass decides the type in its build method.
     */
    public abstract static class Builder {
        private String productId;
        private BillingType billingType;
        private boolean active;
        private boolean available;
        private boolean purchased;
        private PurchaseType purchaseType;
        private String title;
        private String description;
        private Price price;

        public Builder() {
        }

        /**
         * Copies all nine fields, so calling build right away on a subclass builder gives an equal
         * product.
         */
        public Builder(GooglePlayProduct product) {
            productId = product.productId;
            billingType = product.billingType;
            active = product.active;
            available = product.available;
            purchased = product.purchased;
            purchaseType = product.purchaseType;
            title = product.title;
            description = product.description;
            price = product.price;
        }

        public Builder productId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder billingType(BillingType billingType) {
            this.billingType = billingType;
            return this;
        }

        public Builder active(boolean active) {
            this.active = active;
            return this;
        }

        public Builder available(boolean available) {
            this.available = available;
            return this;
        }

        public Builder purchased(boolean purchased) {
            this.purchased = purchased;
            return this;
        }

        public Builder purchaseType(PurchaseType purchaseType) {
            this.purchaseType = purchaseType;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder price(Price price) {
            this.price = price;
            return this;
        }

        public abstract GooglePlayProduct build();

        /**
         * Overwrites only the four billing fields; the server-side fields and flags such as
         * purchased stay as they were.
         */
        public Builder takeProperties(InAppBillingProduct billingProduct) {
            purchaseType = billingProduct.getPurchaseType();
            title = billingProduct.getTitle();
            description = billingProduct.getDescription();
            price = billingProduct.getPrice();
            return this;
        }
    }
}
