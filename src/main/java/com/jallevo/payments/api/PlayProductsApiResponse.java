/*
 * Carries the products list of an API response, filled from the "items" parameter or set directly
 * through the public constructor.
 */
package com.jallevo.payments.api;

import androidx.annotation.Keep;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PlayProductsApiResponse extends ApiResponse {
    @ParameterValue("items")
    private List<ProductData> _products;

    @Keep
    private PlayProductsApiResponse() {
    }

    public PlayProductsApiResponse(long apiResultCode, String apiResultMessage, List<ProductData> products) {
        super(apiResultCode, apiResultMessage);
        this._products = products;
    }

    @NotNull
    public final List<ProductData> getProducts() {
        // Products are readable only on a successful response. Otherwise this throws
        // IllegalStateException, and a successful response whose items were never set throws
        // NullPointerException.
        if (!isSuccessful()) {
            throw new IllegalStateException("Check failed.".toString());
        }

        List<ProductData> products = _products;
        Intrinsics.checkNotNull(products);
        return products;
    }
}
