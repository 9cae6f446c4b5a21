/*
 * Carries the purchases list of an API response, filled from the "purchases" parameter or set
 * directly through the public constructor.
 */
package com.jallevo.payments.api;

import androidx.annotation.Keep;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PlayPurchasesResponse extends ApiResponse {

    @ParameterValue("purchases")
    private List<GooglePlayPurchase> _purchases;

    @Keep
    private PlayPurchasesResponse() {
    }

    public PlayPurchasesResponse(long apiResultCode, String apiResultMessage, List<GooglePlayPurchase> purchases) {
        super(apiResultCode, apiResultMessage);
        this._purchases = purchases;
    }

    @NotNull
    public final List<GooglePlayPurchase> getPurchases() {
        // Purchases are readable only on a successful response. Otherwise this throws
        // IllegalStateException, and a successful response whose purchases were never set throws
        // NullPointerException.
        if (!isSuccessful()) {
            throw new IllegalStateException("Check failed.".toString());
        }

        List<GooglePlayPurchase> purchases = _purchases;
        Intrinsics.checkNotNull(purchases);
        return purchases;
    }
}
