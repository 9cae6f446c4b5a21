/*
 * Describes one product offered for purchase, with its fields filled from named response
 * parameters or through the public constructor. The getters unwrap nullable backing fields and
 * throw NullPointerException where a required value is missing. The exception is getPlanId, which
 * falls back to a value chosen by product type. equals, hashCode and toString are built on those
 * getters, so they also throw when type, billing type or product id is missing.
 */
package com.jallevo.payments.api;

import androidx.annotation.Keep;

import com.jallevo.networking.serialization.ParameterValue;
import com.jallevo.payments.model.BillingType;
import com.jallevo.payments.model.ProductType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProductData implements GooglePlayProduct {

    @ParameterValue("type")
    private ProductType _type;

    @ParameterValue("billingtype")
    private BillingType _billingType;

    @ParameterValue("productId")
    private String _productId;

    /**
     * The boolean flags start as false, so a response that omits one reads as false rather than
     * failing in its getter.
     */
    @ParameterValue("active")
    private Boolean _active = Boolean.FALSE;

    @ParameterValue("available")
    private Boolean _available = Boolean.FALSE;

    @ParameterValue("purchased")
    private Boolean _purchased = Boolean.FALSE;

    /**
     * Left null when absent, in which case getPlanId derives a value from the product type.
     */
    @ParameterValue("planid")
    private Integer _planId;

    @ParameterValue("is_trial")
    private Boolean _isTrial = Boolean.FALSE;

    @Keep
    private ProductData(){}

    /**
     * isTrial is not a parameter here and keeps its default of false. planId may be null.
     */
    public ProductData(ProductType type, BillingType billingType, String productId, boolean active, boolean available, boolean purchased, Integer planId) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(billingType, "billingType");
        Intrinsics.checkNotNullParameter(productId, "productId");
        this._type = type;
        this._billingType = billingType;
        this._productId = productId;
        this._active = active;
        this._available = available;
        this._purchased = purchased;
        this._planId = planId;
    }

    @Override
    @NotNull
    public ProductType getType() {
        ProductType type = this._type;
        Intrinsics.checkNotNull(type);
        return type;
    }

    @Override
    @NotNull
    public BillingType getBillingType() {
        BillingType billingType = this._billingType;
        Intrinsics.checkNotNull(billingType);
        return billingType;
    }

    @Override
    @NotNull
    public String getProductId() {
        String productId = this._productId;
        Intrinsics.checkNotNull(productId);
        return productId;
    }

    @Override
    public boolean getActive() {
        Boolean active = this._active;
        Intrinsics.checkNotNull(active);
        return active;
    }

    @Override
    public boolean getAvailable() {
        Boolean available = this._available;
        Intrinsics.checkNotNull(available);
        return available;
    }

    @Override
    public boolean getPurchased() {
        Boolean purchased = this._purchased;
        Intrinsics.checkNotNull(purchased);
        return purchased;
    }

    // Without an explicit plan id, the plan is derived from the product type.
    public int getPlanId() {
        Integer planId = this._planId;
        if (planId != null) {
            return planId;
        }
        // With no type either, this returns -1 instead of throwing as getType would.
        ProductType type = this._type;
        if (type == null) {
            return -1;
        }
        // For example, a STORAGE_PLAN product with no plan id gives 13, the same as UNKNOWN;
        // CRYPTO gives 101 and PASSWORDS gives 130.
        switch (type) {
            case UNKNOWN:
            case STORAGE_PLAN:
                return 13;
            case CRYPTO:
                return 101;
            case PASSWORDS:
                return 130;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public boolean isTrial() {
        Boolean isTrial = this._isTrial;
        Intrinsics.checkNotNull(isTrial);
        return isTrial;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals, multiplying the running value by 31
        // before adding each one. isTrial is left out, matching equals. The effective plan id is
        // used, so an explicit id equal to the derived one hashes the same as a null id.
        return (((((((((((getType().hashCode() * 31) + getBillingType().hashCode()) * 31) + getProductId().hashCode()) * 31) + Boolean.hashCode(getActive())) * 31) + Boolean.hashCode(getAvailable())) * 31) + Boolean.hashCode(getPurchased())) * 31) + Integer.hashCode(getPlanId());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductData)) {
            return false;
        }
        ProductType type = getType();
        ProductData productDataForEqual = (ProductData) other;
        // Enum values are compared by identity, and the product id below by string equality.
        if (type != productDataForEqual.getType()) {
            return false;
        }
        if (getBillingType() != productDataForEqual.getBillingType()) {
            return false;
        }
        if (!Intrinsics.areEqual(getProductId(), productDataForEqual.getProductId())) {
            return false;
        }
        if (getActive() != productDataForEqual.getActive()) {
            return false;
        }
        if (getAvailable() != productDataForEqual.getAvailable()) {
            return false;
        }
        if (getPurchased() != productDataForEqual.getPurchased()) {
            return false;
        }
        // Compares effective plan ids. For example, a STORAGE_PLAN product with plan id null
        // equals an otherwise identical one with explicit plan id 13.
        return getPlanId() == productDataForEqual.getPlanId();
    }

    @NotNull
    public String toString() {
        ProductType type = getType();
        BillingType billingType = getBillingType();
        String productId = getProductId();
        boolean active = getActive();
        boolean available = getAvailable();
        boolean purchased = getPurchased();
        int planId = getPlanId();
        return "ProductData(type=" + type + ", billingType=" + billingType + ", productId='" + productId + "', active=" + active + ", available=" + available + ", purchased=" + purchased + ", planId=" + planId + ")";
    }
}
