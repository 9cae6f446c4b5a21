/*
 * Immutable value for one purchasable catalog entry, as the payments code sees it through
 * InAppBillingProduct, together with the billing library's ProductDetails it was built from. Every
 * field is set once in the constructor and read back through a getter. equals and hashCode cover
 * all nine fields, so two entries for the same product id are different items if their offer
 * token, price, trial flag or details differ.
 */
package com.jallevo.payments.inappbilling;

import com.android.billingclient.api.ProductDetails;
import com.jallevo.payments.model.InAppBillingProduct;
import com.jallevo.payments.model.Price;

import java.util.Objects;

public final class GooglePlayCatalogItem implements InAppBillingProduct {

    private final String productId;
    /**
     * Identifies the particular offer being bought; hashCode counts a null token as 0.
     */
    private final String offerToken;
    private final PurchaseType purchaseType;
    private final String title;
    private final String name;
    private final String description;
    private final Price price;
    /**
     * Part of equality, so a trial offer and an otherwise identical regular offer are distinct
     * items.
     */
    private final boolean isTrial;
    /**
     * Reachable only through getProductDetails, which InAppBillingProduct does not declare, so a
     * caller holding the interface type must cast to reach it.
     */
    private final ProductDetails productDetails;

    /**
     * Stores each argument as given; nothing is checked, copied or derived.
     */
    public GooglePlayCatalogItem(PurchaseType purchaseType, String productId,
                          String offerToken, String title, String name, String description, Price price, boolean isTrial,
                          ProductDetails productDetails) {
        this.purchaseType = purchaseType;
        this.productId = productId;
        this.offerToken = offerToken;
        this.title = title;
        this.name = name;
        this.description = description;
        this.price = price;
        this.isTrial = isTrial;
        this.productDetails = productDetails;
    }

    @Override
    public PurchaseType getPurchaseType() {
        return purchaseType;
    }

    @Override
    public String getProductId() {
        return productId;
    }

    @Override
    public String getOfferToken() {
        return offerToken;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public Price getPrice() {
        return price;
    }

    @Override
    public boolean isTrial() {
        return isTrial;
    }

    public final ProductDetails getProductDetails() {
        return productDetails;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GooglePlayCatalogItem)) return false;
        GooglePlayCatalogItem that = (GooglePlayCatalogItem) o;
        // instanceof is enough here because the class is final, so no subclass can make the
        // comparison asymmetric.
        return purchaseType == that.purchaseType
                && Objects.equals(productId, that.productId)
                && Objects.equals(offerToken, that.offerToken)
                && Objects.equals(title, that.title)
                && Objects.equals(name, that.name)
                && Objects.equals(description, that.description)
                && Objects.equals(price, that.price)
                && isTrial == that.isTrial
                && Objects.equals(productDetails, that.productDetails);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the same fields equals compares, so equal items hash
        // alike. For example, two items that differ only in isTrial differ in the second-to-last
        // term: Boolean.hashCode gives 1231 for true and 1237 for false.
        int result = purchaseType.hashCode();
        result = 31 * result + productId.hashCode();
        result = 31 * result + (offerToken != null ? offerToken.hashCode() : 0);
        result = 31 * result + title.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + price.hashCode();
        result = 31 * result + Boolean.hashCode(isTrial);
        result = 31 * result + productDetails.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Debug text listing every field; isTrial is quoted like the string fields, and
        // productDetails contributes its own toString.
        return "GooglePlayCatalogItem(productId='" + productId + "', offerToken='" + offerToken + "', purchaseType="
                + purchaseType + ", title='" + title + "', name='" + name + "', description='" + description
                + "', price=" + price + ", isTrial='" + isTrial + "', productDetails=" + productDetails + ")";
    }

}
