/*
 * Immutable record of a purchase's user id, user email, product type, micro price and ISO currency
 * code, converted to and from a flat JSON object. toJson writes all five keys, and fromJson reads
 * them back. In fromJson, the user id is enforced by the JSON parser, while the three strings are
 * enforced by null checks that run afterwards. A value written by toJson and read back by fromJson
 * has the same field values.
 */
package com.jallevo.payments;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PurchasePayload {
    private static final String KEY_CURRENCY_ISO_CODE = "currency_iso_code";
    private static final String KEY_PRODUCT_TYPE = "product_type";
    private static final String KEY_USERID = "userid";
    private static final String KEY_USER_LABEL = "email";
    private static final String KEY__MICRO_PRICE = "product_micro_price";
    public static final Companion Companion = new Companion(null);
    private final long userId;
    private final String userEmail;
    private final String productType;
    private final long productMicroPrice;
    private final String currencyISOCode;

    /**
     * Static entry point that forwards to Companion.fromJson, so Java callers need not go through
     * the Companion instance.
     */
    public static final PurchasePayload fromJson(String json) throws JSONException {
        return Companion.fromJson(json);
    }

    public PurchasePayload(long userId, String userEmail, String productType, long productMicroPrice, String currencyISOCode) {
        Intrinsics.checkNotNullParameter(userEmail, "userEmail");
        Intrinsics.checkNotNullParameter(productType, "productType");
        Intrinsics.checkNotNullParameter(currencyISOCode, "currencyISOCode");
        this.userId = userId;
        this.userEmail = userEmail;
        this.productType = productType;
        this.productMicroPrice = productMicroPrice;
        this.currencyISOCode = currencyISOCode;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final String getUserEmail() {
        return this.userEmail;
    }

    public final String getProductType() {
        return this.productType;
    }

    public final long getProductMicroPrice() {
        return this.productMicroPrice;
    }

    public final String getCurrencyISOCode() {
        return this.currencyISOCode;
    }

    /**
     * Numbers are written as JSON numbers rather than strings; for example, userId 7 and price
     * 4990000 appear as "userid":7 and "product_micro_price":4990000. This lets fromJson's getLong
     * and optLong read them back unchanged.
     */
    public final String toJson() throws JSONException {
        JSONObject payloadJson = new JSONObject();
        payloadJson.put(KEY_USERID, this.userId);
        payloadJson.put(KEY_USER_LABEL, this.userEmail);
        payloadJson.put(KEY_PRODUCT_TYPE, this.productType);
        payloadJson.put(KEY__MICRO_PRICE, this.productMicroPrice);
        payloadJson.put(KEY_CURRENCY_ISO_CODE, this.currencyISOCode);
        String result = payloadJson.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final PurchasePayload fromJson(String json) throws JSONException {
            Intrinsics.checkNotNullParameter(json, "json");
            JSONObject jsonObject = new JSONObject(json);
            // getLong throws JSONException when "userid" is missing or cannot be read as a number,
            // so this is the only field whose absence fails inside the JSON library.
            long userId = jsonObject.getLong(KEY_USERID);
            // optString with a null fallback returns null for a missing key, and the not-null
            // check after it then throws. A missing email, product type or currency therefore also
            // fails, but with a null-check exception rather than a JSONException.
            String userEmail = jsonObject.optString(KEY_USER_LABEL, null);
            Intrinsics.checkNotNullExpressionValue(userEmail, "optString(...)");
            String productType = jsonObject.optString(KEY_PRODUCT_TYPE, null);
            Intrinsics.checkNotNullExpressionValue(productType, "optString(...)");
            // optLong returns 0 when the key is missing or cannot be converted, so a payload
            // without a price reads as 0 instead of failing.
            long productMicroPrice = jsonObject.optLong(KEY__MICRO_PRICE);
            String currencyIsoCode = jsonObject.optString(KEY_CURRENCY_ISO_CODE, null);
            Intrinsics.checkNotNullExpressionValue(currencyIsoCode, "optString(...)");
            return new PurchasePayload(userId, userEmail, productType, productMicroPrice, currencyIsoCode);
        }
    }
}
