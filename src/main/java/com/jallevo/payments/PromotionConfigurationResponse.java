/*
 * Response that says whether a campaign is active ("isactive") and carries its configuration
 * ("promodata"); both fields are final and are set only by the constructor.
 */
package com.jallevo.payments;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionConfigurationResponse extends ApiResponse {
    @ParameterValue("isactive")
    private final boolean isCampaignActive;
    @ParameterValue("promodata")
    private final PromotionConfiguration promotionConfiguration;

    public PromotionConfigurationResponse(long code, String message, boolean isCampaignActive, PromotionConfiguration promotionConfiguration) {
        super(code, message);
        // The configuration is required even when isCampaignActive is false; a null value fails
        // here, before any field is assigned.
        Intrinsics.checkNotNullParameter(promotionConfiguration, "promotionConfiguration");
        this.isCampaignActive = isCampaignActive;
        this.promotionConfiguration = promotionConfiguration;
    }

    /**
     * Unlike the list responses, this accessor makes no success check.
     */
    public final PromotionConfiguration getPromotionConfiguration() {
        return this.promotionConfiguration;
    }

    public final boolean isCampaignActive() {
        return this.isCampaignActive;
    }
}
