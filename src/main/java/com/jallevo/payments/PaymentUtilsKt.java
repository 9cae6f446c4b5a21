/*
 * Extension helpers around GooglePlayBillingProduct and purchase results. The getters read either
 * the inner product or the billing data. The other helpers build event attribute maps, translate
 * between BillingType and the contract's BillingPeriod, map a completed purchase state to a
 * contract Result, and produce localized benefit lines for plan listings.
 */
package com.jallevo.payments;

import android.content.Context;

import com.jallevo.ui.payments.PaymentsContract;
import com.jallevo.ui.payments.PurchaseState;
import com.jallevo.utils.SizeConversionUtils;

import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class PaymentUtilsKt {
    /**
     * Adds only the fields whose value differs from its unknown marker: plan id -1, the contract's
     * unknown period, currency "<unknown>" and price -1. For example, plan 3 with an unknown
     * period, currency "EUR" and price -1 yields just plan_id 3 and currency_code "EUR".
     */
    public static final Map<String, Object> buildEventAttributes(PaymentsContract.Result result) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        Map<String, Object> attributes = MapsKt.createMapBuilder();
        // -1 matches PaymentPlans.UNKNOWN, so unknown plans are left out of the event.
        if (result.getTargetPlanId() != -1) {
            attributes.put("plan_id", Integer.valueOf(result.getTargetPlanId()));
        }
        if (result.getSubscriptionPeriod() != PaymentsContract.INSTANCE.getUnknownSubscriptionPeriod()) {
            // The period is stored as its lowercase label from getLabel, not as the enum name.
            attributes.put("billing_period", getLabel(result.getSubscriptionPeriod()));
        }
        if (!Intrinsics.areEqual(result.getCurrencyCode(), "<unknown>")) {
            attributes.put("currency_code", result.getCurrencyCode());
        }
        if (result.getPriceMicroUnits() != -1) {
            attributes.put("price_microunits", Long.valueOf(result.getPriceMicroUnits()));
        }
        // build freezes the builder, so callers receive a read-only map.
        return MapsKt.build(attributes);
    }

    /**
     * Unlike the Result overload, every key is always present: origin as given, the fixed provider
     * "google play", and plan, period, currency and price taken from the product. A billing type
     * outside the four mapped ones makes toBillingPeriod throw, and the whole call fails.
     */
    public static final Map<String, Object> buildEventAttributes(GooglePlayBillingProduct googlePlayBillingProduct, Object origin) {
        Intrinsics.checkNotNullParameter(googlePlayBillingProduct, "<this>");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Map<String, Object> attributes = MapsKt.createMapBuilder();
        attributes.put("origin", origin);
        attributes.put("provider", "google play");
        attributes.put("plan_id", Integer.valueOf(getPlanId(googlePlayBillingProduct)));
        attributes.put("billing_period", getLabel(toBillingPeriod(getBillingType(googlePlayBillingProduct))));
        attributes.put("currency_code", getPrice(googlePlayBillingProduct).getCurrencyISOCode());
        attributes.put("price_microunits", Long.valueOf(getPrice(googlePlayBillingProduct).getPriceMicroUnits()));
        return MapsKt.build(attributes);
    }

    /**
     * Active, available, billing type, plan id, priority and purchased all delegate to the inner
     * product from getProduct.
     */
    public static final boolean getActive(GooglePlayBillingProduct googlePlayBillingProduct) {
        Intrinsics.checkNotNullParameter(googlePlayBillingProduct, "<this>");
        return googlePlayBillingProduct.getProduct().getActive();
    }

    public static final boolean getAvailable(GooglePlayBillingProduct googlePlayBillingProduct) {
        Intrinsics.checkNotNullParameter(googlePlayBillingProduct, "<this>");
        return googlePlayBillingProduct.getProduct().getAvailable();
    }

    public static final BillingType getBillingType(GooglePlayBillingProduct googlePlayBillingProduct) {
        Intrinsics.checkNotNullParameter(googlePlayBillingProduct, "<this>");
        return googlePlayBillingProduct.getProduct().getBillingType();
    }

    /**
     * Labels are lowercase and hyphenated, for example NonRecurring gives "non-recurring". The
     * default branch runs only for a constant not listed.
     */
    public static final String getLabel(PaymentsContract.BillingPeriod billingPeriod) {
        Intrinsics.checkNotNullParameter(billingPeriod, "<this>");
        switch (billingPeriod) {
            case Monthly:
                return "monthly";
            case Annual:
                return "annual";
            case Lifetime:
                return "lifetime";
            case NonRecurring:
                return "non-recurring";
            case Other:
                return "other";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Name, price, product id and purchase type come from getBillingData, not from the inner
     * product.
     */
    public static final String getName(GooglePlayBillingProduct googlePlayBillingProduct) {
        Intrinsics.checkNotNullParameter(googlePlayBillingProduct, "<this>");
        return googlePlayBillingProduct.getBillingData().getName();
    }

    @PaymentPlans.PlanId
    public static final int getPlanId(GooglePlayBillingProduct googlePlayBillingProduct) {
        Intrinsics.checkNotNullParameter(googlePlayBillingProduct, "<this>");
        return googlePlayBillingProduct.getProduct().getPlanId();
    }

    public static final Price getPrice(GooglePlayBillingProduct googlePlayBillingProduct) {
        Intrinsics.checkNotNullParameter(googlePlayBillingProduct, "<this>");
        return googlePlayBillingProduct.getBillingData().getPrice();
    }

    /**
     * Priority can be null, because it is stored boxed and passed through unchanged when the
     * product is built.
     */
    public static final Integer getPriority(GooglePlayBillingProduct googlePlayBillingProduct) {
        Intrinsics.checkNotNullParameter(googlePlayBillingProduct, "<this>");
        return googlePlayBillingProduct.getProduct().getPriority();
    }

    public static final String getProductId(GooglePlayBillingProduct googlePlayBillingProduct) {
        Intrinsics.checkNotNullParameter(googlePlayBillingProduct, "<this>");
        return googlePlayBillingProduct.getBillingData().getProductId();
    }

    public static final PurchaseType getPurchaseType(GooglePlayBillingProduct googlePlayBillingProduct) {
        Intrinsics.checkNotNullParameter(googlePlayBillingProduct, "<this>");
        return googlePlayBillingProduct.getBillingData().getPurchaseType();
    }

    public static final boolean getPurchased(GooglePlayBillingProduct googlePlayBillingProduct) {
        Intrinsics.checkNotNullParameter(googlePlayBillingProduct, "<this>");
        return googlePlayBillingProduct.getProduct().getPurchased();
    }

    /**
     * getQuota, getQuotaAfterBuy and getTraffic apply only to storage plans. For any other product
     * they throw IllegalArgumentException, with a message that starts with the product's string
     * form.
     */
    public static final long getQuota(GooglePlayBillingProduct googlePlayBillingProduct) {
        Intrinsics.checkNotNullParameter(googlePlayBillingProduct, "<this>");
        GooglePlayProduct innerProduct = googlePlayBillingProduct.getProduct();
        GooglePlayProduct.Storage storage = innerProduct instanceof GooglePlayProduct.Storage ? (GooglePlayProduct.Storage) innerProduct : null;
        if (storage != null) {
            return storage.getQuota();
        }
        throw new IllegalArgumentException(googlePlayBillingProduct.getProduct() + " is not storage plan");
    }

    public static final long getQuotaAfterBuy(GooglePlayBillingProduct googlePlayBillingProduct) {
        Intrinsics.checkNotNullParameter(googlePlayBillingProduct, "<this>");
        GooglePlayProduct innerProduct = googlePlayBillingProduct.getProduct();
        GooglePlayProduct.Storage storage = innerProduct instanceof GooglePlayProduct.Storage ? (GooglePlayProduct.Storage) innerProduct : null;
        if (storage != null) {
            return storage.getQuotaAfterBuy();
        }
        throw new IllegalArgumentException(googlePlayBillingProduct.getProduct() + " is not storage plan");
    }

    public static final long getTraffic(GooglePlayBillingProduct googlePlayBillingProduct) {
        Intrinsics.checkNotNullParameter(googlePlayBillingProduct, "<this>");
        GooglePlayProduct innerProduct = googlePlayBillingProduct.getProduct();
        GooglePlayProduct.Storage storage = innerProduct instanceof GooglePlayProduct.Storage ? (GooglePlayProduct.Storage) innerProduct : null;
        if (storage != null) {
            return storage.getTraffic();
        }
        throw new IllegalArgumentException(googlePlayBillingProduct.getProduct() + " is not storage plan");
    }

    /**
     * The type is derived from the inner product by GooglePlayProductKt rather than stored.
     */
    public static final ProductType getType(GooglePlayBillingProduct googlePlayBillingProduct) {
        Intrinsics.checkNotNullParameter(googlePlayBillingProduct, "<this>");
        return GooglePlayProductKt.getType(googlePlayBillingProduct.getProduct());
    }

    /**
     * Plan id, period, currency and price are read from the target product first, so a failure
     * there, such as an unmapped billing type, happens before the state is inspected. The state's
     * class then picks the Result variant: Success and AlreadyOwned both give Success, Cancelled
     * gives Cancelled, Error gives Failed, and Pending and Unspecified keep their names. Any other
     * Completed subtype throws NoWhenBranchMatchedException.
     */
    public static final PaymentsContract.Result invoke(PaymentsContract.Result.Companion companion, PurchaseState.Completed state) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        int planId = getPlanId(state.getTargetProduct());
        PaymentsContract.BillingPeriod billingPeriod = toBillingPeriod(getBillingType(state.getTargetProduct()));
        String currencyISOCode = getPrice(state.getTargetProduct()).getCurrencyISOCode();
        long priceMicroUnits = getPrice(state.getTargetProduct()).getPriceMicroUnits();
        if ((state instanceof PurchaseState.Success) || (state instanceof PurchaseState.AlreadyOwned)) {
            return new PaymentsContract.Result.Success(planId, billingPeriod, currencyISOCode, priceMicroUnits);
        }
        if (state instanceof PurchaseState.Cancelled) {
            return new PaymentsContract.Result.Cancelled(planId, billingPeriod, currencyISOCode, priceMicroUnits);
        }
        if (state instanceof PurchaseState.Error) {
            return new PaymentsContract.Result.Failed(planId, billingPeriod, currencyISOCode, priceMicroUnits);
        }
        if (state instanceof PurchaseState.Pending) {
            return new PaymentsContract.Result.Pending(planId, billingPeriod, currencyISOCode, priceMicroUnits);
        }
        if (state instanceof PurchaseState.Unspecified) {
            return new PaymentsContract.Result.Unspecified(planId, billingPeriod, currencyISOCode, priceMicroUnits);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The four listed types map one to one onto periods, and no BillingType here produces
     * BillingPeriod.Other.
     */
    public static final PaymentsContract.BillingPeriod toBillingPeriod(BillingType billingType) {
        Intrinsics.checkNotNullParameter(billingType, "<this>");
        switch (billingType) {
            case MONTHLY:
                return PaymentsContract.BillingPeriod.Monthly;
            case ANNUAL:
                return PaymentsContract.BillingPeriod.Annual;
            case NONRECURRING:
                return PaymentsContract.BillingPeriod.NonRecurring;
            case LIFETIME:
                return PaymentsContract.BillingPeriod.Lifetime;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Reverses toBillingPeriod for the four shared values, so toBillingType(toBillingPeriod(t))
     * gives back t. Other has no BillingType and returns null, so the result can be null.
     */
    public static final BillingType toBillingType(PaymentsContract.BillingPeriod billingPeriod) {
        Intrinsics.checkNotNullParameter(billingPeriod, "<this>");
        switch (billingPeriod) {
            case Monthly:
                return BillingType.MONTHLY;
            case Annual:
                return BillingType.ANNUAL;
            case Lifetime:
                return BillingType.LIFETIME;
            case NonRecurring:
                return BillingType.NONRECURRING;
            case Other:
                return null;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Storage plans get four bullet lines: space taken from quotaAfterBuy rather than quota,
     * traffic, file versioning and secure sharing. Sizes pass through
     * SizeConversionUtils.processSpaceText before being formatted into the string resources.
     * Crypto plans get four encryption lines in resource order 1, 3, 2, 4. Any other product, such
     * as Passwords or Other, gets an empty list.
     */
    public static final List<String> toPlanBenefits(GooglePlayBillingProduct googlePlayBillingProduct, Context context) {
        Intrinsics.checkNotNullParameter(googlePlayBillingProduct, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        GooglePlayProduct innerProduct = googlePlayBillingProduct.getProduct();
        if (innerProduct instanceof GooglePlayProduct.Storage) {
            return CollectionsKt.listOf("• " + context.getString(com.jallevo.pcloud.R.string.plans_benefit_space, SizeConversionUtils.processSpaceText(getQuotaAfterBuy(googlePlayBillingProduct))), "• " + context.getString(com.jallevo.pcloud.R.string.plans_benefit_traffic, SizeConversionUtils.processSpaceText(getTraffic(googlePlayBillingProduct))), "• " + context.getString(com.jallevo.pcloud.R.string.bullet_file_versioning), "• " + context.getString(com.jallevo.pcloud.R.string.bullet_secure_file_sharing));
        }
        if (innerProduct instanceof GooglePlayProduct.Crypto) {
            return CollectionsKt.listOf("• " + context.getString(com.jallevo.pcloud.R.string.plans_benefit_pcloud_encryption_1), "• " + context.getString(com.jallevo.pcloud.R.string.plans_benefit_pcloud_encryption_3), "• " + context.getString(com.jallevo.pcloud.R.string.plans_benefit_pcloud_encryption_2), "• " + context.getString(com.jallevo.pcloud.R.string.plans_benefit_pcloud_encryption_4));
        }
        return CollectionsKt.emptyList();
    }
}
