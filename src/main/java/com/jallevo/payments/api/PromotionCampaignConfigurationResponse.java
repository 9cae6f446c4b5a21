/*
 * Holds the outcome of a promotion campaign request: whether a campaign is active, light and dark
 * layout configurations, the offered product and free-text notes. Values are fixed at
 * construction. Each getter first checks that the result code is zero and throws
 * IllegalStateException otherwise, so the campaign data can only be read from a zero-code
 * response. Apart from the active flag, any of these values may be null.
 */
package com.jallevo.payments.api;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.payments.model.PromoCampaignLayoutConfiguration;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PromotionCampaignConfigurationResponse extends ApiResponse {

    private final boolean _isCampaignActive;

    private final PromoCampaignLayoutConfiguration _lightConfiguration;

    private final PromoCampaignLayoutConfiguration _darkConfiguration;

    private final ProductData _product;

    private final String _campaignNotes;

    public PromotionCampaignConfigurationResponse(long resultCode, String message, boolean isCampaignActive,
                                                  PromoCampaignLayoutConfiguration lightConfiguration,
                                                  PromoCampaignLayoutConfiguration darkConfiguration,
                                                  ProductData product,
                                                  String campaignNotes) {
        super(resultCode, message);
        _isCampaignActive = isCampaignActive;
        _lightConfiguration = lightConfiguration;
        _darkConfiguration = darkConfiguration;
        _product = product;
        _campaignNotes = campaignNotes;
    }

    /**
     * Bits of i select parameters to replace with null: 8 for the light configuration, 16 for the
     * dark one, 32 for the product and 64 for the notes. Other bits have no effect, and the marker
     * is unused. For example, i = 24 drops both layout configurations and keeps the product and
     * notes.
     */
    public PromotionCampaignConfigurationResponse(long resultCode, String message,
                                                  boolean isCampaignActive,
                                                  PromoCampaignLayoutConfiguration lightConfiguration,
                                                  PromoCampaignLayoutConfiguration darkConfiguration,
                                                  ProductData product,
                                                  String campaignNotes, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(resultCode, message, isCampaignActive,
                (i & 8) != 0 ? null : lightConfiguration,
                (i & 16) != 0 ? null : darkConfiguration,
                (i & 32) != 0 ? null : product,
                (i & 64) != 0 ? null : campaignNotes);
    }

    public final boolean isCampaignActive() {
        // Any nonzero code throws with no message. The same guard repeats in each getter below, so
        // no field is readable on such a response.
        if (resultCode() != 0) {
            throw new IllegalStateException();
        }

        return this._isCampaignActive;
    }

    public final PromoCampaignLayoutConfiguration getLightTheme() {
        if (resultCode() != 0) {
            throw new IllegalStateException();
        }
        return this._lightConfiguration;
    }

    public final PromoCampaignLayoutConfiguration getDarkTheme() {
        if (resultCode() != 0) {
            throw new IllegalStateException();
        }
        return this._darkConfiguration;
    }

    public final ProductData getProduct() {
        if (resultCode() != 0) {
            throw new IllegalStateException();
        }
        return this._product;
    }

    public final String getCampaignNotes() {
        if (resultCode() != 0) {
            throw new IllegalStateException();
        }
        return this._campaignNotes;
    }
}
