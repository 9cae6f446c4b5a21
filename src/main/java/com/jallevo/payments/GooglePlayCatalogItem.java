/*
 * Immutable value object for one purchasable Play product offer, exposing the fields it is built
 * from through InAppBillingProduct. The constructor null-checks every reference field except
 * offerToken. hashCode and equals both cover all nine fields, including the raw ProductDetails, so
 * two items are equal only when their details are equal too. toString prints every field.
 */
package com.jallevo.payments;

import com.android.billingclient.api.ProductDetails;

import kotlin.jvm.internal.Intrinsics;

public final class GooglePlayCatalogItem implements InAppBillingProduct {
    private final String description;
    private final String name;
    /**
     * Nullable: the constructor does not check it, and hashCode and equals treat null as a valid
     * value.
     */
    private final String offerToken;
    private final Price price;
    private final ProductDetails productDetails;
    private final String productId;
    private final PurchaseType purchaseType;
    private final String title;
    private final boolean isTrial;

    /**
     * Each Intrinsics check throws at construction if its argument is null, so the getters can
     * return those fields without null handling.
     */
    public GooglePlayCatalogItem(
            PurchaseType purchaseType,
            String productId,
            String offerToken,
            String title,
            String name,
            String description,
            Price price,
            boolean isTrial,
            ProductDetails productDetails) {
        Intrinsics.checkNotNullParameter(purchaseType, "purchaseType");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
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
        return this.purchaseType;
    }

    @Override
    public String getProductId() {
        return this.productId;
    }

    @Override
    public String getOfferToken() {
        return this.offerToken;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public Price getPrice() {
        return this.price;
    }

    @Override
    public boolean isTrial() {
        return this.isTrial;
    }

    /**
     * Returns the same object as getProductDetails, under a name that carries a module suffix.
     */
    public final ProductDetails getProductDetails$operations_release() {
        return this.productDetails;
    }

    public final ProductDetails getProductDetails() {
        return this.productDetails;
    }

    /**
     * isTrial is quoted like the string fields, for example isTrial='true', while purchaseType,
     * price and productDetails are printed unquoted.
     */
    @Override
    public String toString() {
        return new StringBuilder("GooglePlayCatalogItem(productId='")
                .append(getProductId())
                .append("', offerToken='")
                .append(getOfferToken())
                .append("', purchaseType=")
                .append(getPurchaseType())
                .append(", title='")
                .append(getTitle())
                .append("', name='")
                .append(getName())
                .append("', description='")
                .append(getDescription())
                .append("', price=")
                .append(getPrice())
                .append(", isTrial='")
                .append(isTrial())
                .append("', productDetails=")
                .append(this.productDetails)
                .append(')')
                .toString();
    }

    @Override
    public int hashCode() {
        // Folds every field with the usual 31 multiplier, in the same order that equals compares
        // them, so equal items always hash alike.
        int result = getPurchaseType().hashCode();
        result = 31 * result + getProductId().hashCode();
        String offerToken = getOfferToken();
        // A null offerToken contributes 0, so an item without a token still hashes without error.
        result = 31 * result + (offerToken != null ? offerToken.hashCode() : 0);
        result = 31 * result + getTitle().hashCode();
        result = 31 * result + getName().hashCode();
        result = 31 * result + getDescription().hashCode();
        result = 31 * result + getPrice().hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two items that differ only
        // in isTrial usually hash differently.
        result = 31 * result + Boolean.hashCode(isTrial());
        result = 31 * result + this.productDetails.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // The identity shortcut comes first. The instanceof check then also rejects null and other
        // InAppBillingProduct types before the casts below.
        if (this == other) {
            return true;
        }
        if (!(other instanceof GooglePlayCatalogItem)) {
            return false;
        }
        // purchaseType is compared with != by reference, not with equals, so it matches only when
        // both items hold the same instance.
        if (getPurchaseType() != ((GooglePlayCatalogItem) other).getPurchaseType()) {
            return false;
        }
        // Intrinsics.areEqual is a null-safe equals, so two null offer tokens count as equal
        // below.
        if (!Intrinsics.areEqual(getProductId(), ((GooglePlayCatalogItem) other).getProductId())) {
            return false;
        }
        if (!Intrinsics.areEqual(getOfferToken(), ((GooglePlayCatalogItem) other).getOfferToken())) {
            return false;
        }
        if (!Intrinsics.areEqual(getTitle(), ((GooglePlayCatalogItem) other).getTitle())) {
            return false;
        }
        if (!Intrinsics.areEqual(getName(), ((GooglePlayCatalogItem) other).getName())) {
            return false;
        }
        if (!Intrinsics.areEqual(getDescription(), ((GooglePlayCatalogItem) other).getDescription())) {
            return false;
        }
        if (!Intrinsics.areEqual(getPrice(), ((GooglePlayCatalogItem) other).getPrice())) {
            return false;
        }
        if (isTrial() != ((GooglePlayCatalogItem) other).isTrial()) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productDetails, ((GooglePlayCatalogItem) other).productDetails)) {
            return false;
        }
        return true;
    }
}
