/*
 * Holds the promotion cards from the "cards" field; the only constructor is private and marked
 * @Keep, so ordinary callers cannot construct this class.
 */
package com.jallevo.payments;

import androidx.annotation.Keep;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

public final class PromotionConfigurationsResponse extends ApiResponse {
    @ParameterValue("cards")
    private final List<PromotionConfiguration> promotionConfigurations;

    @Keep
    private PromotionConfigurationsResponse(long code, String message, List<PromotionConfiguration> cards) {
        super(code, message);
        this.promotionConfigurations = cards;
    }

    /**
     * Returns the stored list without checking for success or null, so a response that lacks
     * "cards" yields null.
     */
    public final List<PromotionConfiguration> getPromotionConfigurations() {
        return this.promotionConfigurations;
    }
}
