/*
 * Holds the purchases read from the "purchases" field; getPurchases is the only accessor and
 * refuses to answer unless the response succeeded.
 */
package com.jallevo.payments;

import androidx.annotation.Keep;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlayPurchasesResponse extends ApiResponse {
    @ParameterValue("purchases")
    private List<GooglePlayPurchase> _purchases;

    @Keep
    private PlayPurchasesResponse() {
    }

    public PlayPurchasesResponse(long code, String message, List<GooglePlayPurchase> purchases) {
        super(code, message);
        this._purchases = purchases;
    }

    /**
     * Fails with IllegalStateException for a failed response, and fails the null check if a
     * successful response had no list; the stored list itself is returned.
     */
    public final List<GooglePlayPurchase> getPurchases() {
        if (!isSuccessful()) {
            throw new IllegalStateException("Check failed.");
        }
        List<GooglePlayPurchase> list = this._purchases;
        Intrinsics.checkNotNull(list);
        return list;
    }
}
