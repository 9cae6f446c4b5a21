/*
 * Response body for a product list request: the products come from the "items" field and can only
 * be read once the base response reports success.
 */
package com.jallevo.payments;

import androidx.annotation.Keep;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlayProductsApiResponse extends ApiResponse {
    @ParameterValue("items")
    private List<GooglePlayProduct> _products;

    @Keep
    private PlayProductsApiResponse() {
    }

    public PlayProductsApiResponse(long code, String message, List<? extends GooglePlayProduct> products) {
        super(code, message);
        this._products = (List<GooglePlayProduct>) products;
    }

    /**
     * Throws IllegalStateException for an unsuccessful response, and the not-null check throws if
     * a successful response carried no "items" list, so check isSuccessful first.
     */
    public final List<GooglePlayProduct> getProducts() {
        if (!isSuccessful()) {
            throw new IllegalStateException("Check failed.");
        }
        List<GooglePlayProduct> list = this._products;
        Intrinsics.checkNotNull(list);
        return list;
    }
}
