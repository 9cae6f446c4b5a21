/*
 * Immutable record of the buying user, the product type and the price, converted to and from a
 * flat JSON string. toJson writes all five fields under fixed keys and fromJson reads them back
 * with the same keys, so changing a key constant changes the format on both sides.
 */
package com.jallevo.payments.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchasePayload {
    private static final String KEY_USERID = "userid";
    private static final String KEY_USER_LABEL = "email";

    private static final String KEY__MICRO_PRICE = "product_micro_price";
    private static final String KEY_CURRENCY_ISO_CODE = "currency_iso_code";
    private static final String KEY_PRODUCT_TYPE = "product_type";

    private final long userId;

    private final long productMicroPrice;
    private final String currencyISOCode;

    private final String userEmail;

    private final String productType;


    public PurchasePayload(long userId, String userEmail, String productType, long productMicroPrice, String currencyISOCode) {

        this.userId = userId;
        this.userEmail = userEmail;
        this.productType = productType;
        this.productMicroPrice = productMicroPrice;
        this.currencyISOCode = currencyISOCode;
    }

    public String getCurrencyISOCode() {
        return currencyISOCode;
    }

    public long getProductMicroPrice() {
        return productMicroPrice;
    }

    public String getProductType() {
        return productType;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public long getUserId() {
        return userId;
    }

    public String toJson() throws JSONException {
        JSONObject json = new JSONObject();

        // For example, userId 42, product type "subs", micro price 1990000 and currency "EUR" give
        // an object with userid 42, product_type "subs", product_micro_price 1990000 and
        // currency_iso_code "EUR".
        json.put(KEY_USERID, userId);
        json.put(KEY_USER_LABEL, userEmail);

        json.put(KEY_PRODUCT_TYPE, productType);
        json.put(KEY__MICRO_PRICE, productMicroPrice);
        json.put(KEY_CURRENCY_ISO_CODE, currencyISOCode);

        return json.toString();
    }

    public static PurchasePayload fromJson(String payload) throws JSONException {
        // A string that is not a JSON object already fails here with JSONException.
        JSONObject jsonObject = new JSONObject(payload);
        // Only the user id is required: getLong throws JSONException when userid is absent or not
        // numeric.
        long userId = jsonObject.getLong(KEY_USERID);
        // Absent optional text fields come back as null and an absent price as 0, so a payload
        // holding just userid still parses.
        String userEmail = jsonObject.optString(KEY_USER_LABEL, null);
        String productType = jsonObject.optString(KEY_PRODUCT_TYPE, null);
        long price = jsonObject.optLong(KEY__MICRO_PRICE);
        String currencyISOCode = jsonObject.optString(KEY_CURRENCY_ISO_CODE, null);
        return new PurchasePayload(userId, userEmail, productType, price, currencyISOCode);
    }


}
