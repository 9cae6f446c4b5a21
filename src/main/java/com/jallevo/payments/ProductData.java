/*
 * Describes a billing product whose fields are bound to the keys named in @ParameterValue, or are
 * set directly by the public constructor. The getters unwrap the boxed fields and throw
 * NullPointerException when a value is missing. The plan id is the exception: when none was
 * supplied, it falls back to a value chosen by product type. toString, equals and hashCode all
 * read through these getters, so they also throw when type, billing type or product id is null.
 * The trial flag is left out of all three.
 */
package com.jallevo.payments;

import androidx.annotation.Keep;

import com.jallevo.networking.serialization.ParameterValue;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class ProductData implements GooglePlayProduct {
    @ParameterValue("productId")
    private String _productId;

    @ParameterValue("type")
    private ProductType _type;

    @ParameterValue("billingtype")
    private BillingType _billingType;

    /**
     * The Boolean flags start as false, so their getters return false instead of throwing unless
     * something overwrites them with null.
     */
    @ParameterValue("active")
    private Boolean _active = false;

    @ParameterValue("available")
    private Boolean _available = false;

    @ParameterValue("purchased")
    private Boolean _purchased = false;

    /**
     * Nullable on purpose: null means no explicit plan id, and getPlanId then derives one from the
     * type.
     */
    @ParameterValue("planid")
    private Integer _planId;

    @ParameterValue("is_trial")
    private Boolean _isTrial = false;

    @Keep
    private ProductData() {

    }

    /**
     * Type, billing type and product id are rejected if null, while the plan id may be null. The
     * trial flag is not a parameter, so it stays false.
     */
    public ProductData(ProductType _type, BillingType _billingType, String productId, boolean active, boolean available, boolean purchased, Integer _planId) {
        Intrinsics.checkNotNullParameter(_type, "type");
        Intrinsics.checkNotNullParameter(_billingType, "billingType");
        Intrinsics.checkNotNullParameter(productId, "productId");
        this._type = _type;
        this._billingType = _billingType;
        this._productId = productId;
        this._active = active;
        this._available = available;
        this._purchased = purchased;
        this._planId = _planId;
    }

    @Override
    public ProductType getType() {
        // Turns a missing field into a NullPointerException at the point of reading rather than
        // letting a null escape.
        return Objects.requireNonNull(_type);
    }

    @Override
    public BillingType getBillingType() {
        return Objects.requireNonNull(_billingType);
    }

    @Override
    public String getProductId() {
        return Objects.requireNonNull(_productId);
    }

    @Override
    public boolean getActive() {
        return Objects.requireNonNull(_active);
    }

    @Override
    public boolean getAvailable() {
        return Objects.requireNonNull(_available);
    }

    @Override
    public boolean getPurchased() {
        return Objects.requireNonNull(_purchased);
    }

    @Override
    public boolean isTrial() {
        return Objects.requireNonNull(_isTrial);
    }

    @Override
    public int getPlanId() {
        // Worked example: with no plan id and type CRYPTO the result is 101; with STORAGE_PLAN or
        // UNKNOWN it is -1. With no type at all it is also -1 instead of throwing.
        if (_planId == null) {
            // Without an explicit plan id, derive it from the product type
            if (_type == null) {
                return -1;
            }
            return switch (_type) {
                case PASSWORDS -> 130;
                case CRYPTO -> 101;
                case STORAGE_PLAN, UNKNOWN -> -1;
                // Reached only by enum constants not listed above.
                default -> throw new NoWhenBranchMatchedException();
            };
        } else {
            return Objects.requireNonNull(_planId);
        }
    }

    @Override
    public String toString() {
        return "ProductData(" +
                "type=" + getType() +
                ", billingType=" + getBillingType() +
                ", productId='" + getProductId() + '\'' +
                ", active=" + getActive() +
                ", available=" + getAvailable() +
                ", purchased=" + getPurchased() +
                ", planId=" + getPlanId() +
                ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductData)) {
            return false;
        }
        // Plan ids are compared as derived values. A record with no plan id and type CRYPTO
        // therefore equals one with explicit plan id 101 when every other compared field matches.
        return (getType() == ((ProductData) other).getType() &&
                getBillingType() == ((ProductData) other).getBillingType() &&
                Objects.equals(getProductId(), ((ProductData) other).getProductId()) &&
                getActive() == ((ProductData) other).getActive() &&
                getAvailable() == ((ProductData) other).getAvailable() &&
                getPurchased() == ((ProductData) other).getPurchased() &&
                getPlanId() == ((ProductData) other).getPlanId());
    }

    @Override
    public int hashCode() {
        // Mixes the same fields that equals compares, using the usual multiplier of 31, so equal
        // records hash alike.
        int hash = getType().hashCode();
        hash = 31 * hash + getBillingType().hashCode();
        hash = 31 * hash + getProductId().hashCode();
        hash = 31 * hash + Boolean.hashCode(getActive());
        hash = 31 * hash + Boolean.hashCode(getAvailable());
        hash = 31 * hash + Boolean.hashCode(getPurchased());
        hash = 31 * hash + Integer.hashCode(getPlanId());

        return hash;
    }

    @SuppressWarnings("unused")
    private static void planIdAnnotations() {
    }
}
